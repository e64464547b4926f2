/*
 * Bottom popup that lets the user pick a province and then a city on two NumberPicker wheels, or
 * take the current located city instead. onCreate binds the views, then starts loadRegions, whose
 * answer goes to showProvinces to build the provinces list; turning the first wheel calls
 * showCities to refill the second. The provinces list is the state the wheels and onConfirm share:
 * onConfirm maps the two wheel indexes back into it to get a Region. Mode, listeners and options
 * must be set before show, and onDestroy nulls binding, which late network and location callbacks
 * check first.
 */
package cn.renravex.szjob.widget.citypicker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.location.AMapLocation;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.ArrayList;
import java.util.List;

import app.remote.RegionService;
import app.ui.binding.CityPickerBinding;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.LocationCache;
import cn.renravex.lib_common.util.PermissionHelper;
import cn.renravex.lib_common.util.StringUtils;
import cn.renravex.lib_common.util.ToastUtil;

import location.LocationManager;

/**
 * 城市选择：省、市两级滚轮（默认模式第一项为“全国”、每省第一项为“全省”），
 * 顶部显示当前定位，点击定位结果直接选中，没有定位权限时可去设置开启。
 */
@SuppressLint("ViewConstructor")
public class CityPicker extends BottomPopupView {

    /**
     * 默认模式：可以选全国、全省
     */
    public static final int MODE_ALL = 0;
    /**
     * 只能选到具体城市
     */
    public static final int MODE_CITY = 1;

    /**
     * Receives the chosen region, which is the nationwide region, a province (its 全省 row) or a
     * city; the popup closes right after.
     */
    public interface OnPickResultListener {
        void onPickResult(Region region);
    }

    /**
     * Gets only the located province and city names, not a Region; the picker does not map them
     * onto a wheel row.
     */
    public interface OnLocationResultListener {
        void onLocationResult(String province, String city);
    }

    /**
     * Called when the user taps the permission text; the picker opens no settings itself, so the
     * host does that and later calls refreshLocation.
     */
    public interface OnOpenPermissionSettingListener {
        void onOpenPermissionSetting();
    }

    /**
     * Region to preselect once regions arrive; null leaves both wheels at index 0.
     */
    private final Region expectRegion;
    /**
     * Read in onCreate and showProvinces, so changing it after the popup is shown has no effect on
     * the wheels already built.
     */
    private int mode = MODE_ALL;
    private boolean autoFirstCity = false;
    private Fragment fragment;
    private Activity activity;
    private OnPickResultListener pickResultListener;
    private OnLocationResultListener locationResultListener;
    private OnOpenPermissionSettingListener permissionSettingListener;

    private CityPickerBinding binding;
    /**
     * 滚轮上的省份，每个省份的child为滚轮上的城市
     */
    private final List<Region> provinces = new ArrayList<>();
    /**
     * Last good fix; it stays null until a callback reports errorCode 0 with a city name, and
     * onLocationClick does nothing while it is null.
     */
    private AMapLocation location;

    public CityPicker(@NonNull Context context, @Nullable Region expectRegion) {
        super(context);
        this.expectRegion = expectRegion;
    }

    /**
     * isDestroyOnDismiss(true) destroys the popup on dismiss, which runs onDestroy and nulls
     * binding, so each showing needs a new CityPicker.
     */
    public static void show(CityPicker picker) {
        new XPopup.Builder(picker.getContext())
                .isDestroyOnDismiss(true)
                .asCustom(picker)
                .show();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * 期望地区为省份时，是否直接选中该省第一个城市
     */
    public void setAutoFirstCity(boolean autoFirstCity) {
        // Honored only in MODE_ALL, where row 1 is the first real city after the 全省 row.
        this.autoFirstCity = autoFirstCity;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setOnPickResultListener(OnPickResultListener listener) {
        this.pickResultListener = listener;
    }

    public void setOnLocationResultListener(OnLocationResultListener listener) {
        this.locationResultListener = listener;
    }

    public void setOnOpenPermissionSettingListener(OnOpenPermissionSettingListener listener) {
        this.permissionSettingListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return cn.renravex.szjob.R.layout.city_picker_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = CityPickerBinding.bind(getChildAt(0));
        binding.title.setText("选择城市");
        binding.locationLabel.setText("当前定位");
        // In MODE_CITY the 全国 shortcut is hidden, since only a specific city may be picked.
        binding.allLabel.setText(mode == MODE_ALL ? "全国" : "");
        binding.allLabel.setVisibility(mode == MODE_ALL ? View.VISIBLE : View.GONE);
        binding.allLabel.setOnClickListener(v -> pick(Region.getNationwideRegion()));
        binding.cancelButton.setText("取消");
        binding.confirmButton.setText("确定");
        binding.cancelButton.setOnClickListener(v -> dismiss());
        binding.closeIcon.setOnClickListener(v -> dismiss());
        binding.confirmButton.setOnClickListener(v -> onConfirm());
        binding.location.setOnClickListener(v -> onLocationClick());
        binding.permissionText.setText("开启定位权限");
        binding.permissionText.setOnClickListener(v -> {
            if (permissionSettingListener != null) {
                permissionSettingListener.onOpenPermissionSetting();
            }
        });
        Region last = LocationCache.INSTANCE.getLocationRegion();
        binding.lastLocation.setText(last == null ? "" : "上次定位：" + last.getSafeName());
        // Turning the province wheel always resets the city wheel to row 0, which is the 全省 row in
        // MODE_ALL.
        binding.firstWheel.setOnValueChangedListener((picker, oldVal, newVal) -> showCities(newVal, 0));
        binding.thirdWheel.setVisibility(View.GONE);
        // Regions load asynchronously, so the wheels stay empty until showProvinces runs; locating
        // starts at the same time.
        loadRegions();
        refreshLocation();
    }

    /**
     * 重新检查定位权限并定位（从权限设置页返回后调用）
     */
    public void refreshLocation() {
        // Ignores calls before onCreate has bound the views and after onDestroy.
        if (binding == null) {
            return;
        }
        // Only fine location is checked; without it the city text is cleared and the permission
        // link shown, but an earlier location fix is kept.
        if (!PermissionHelper.hasPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            binding.gpsHint.setText("未开启定位权限");
            binding.permissionText.setVisibility(View.VISIBLE);
            binding.location.setText("");
            return;
        }
        binding.permissionText.setVisibility(View.GONE);
        binding.gpsHint.setText("正在定位…");
        // The callback may arrive after the popup is gone, which the binding check catches; a fix
        // without a city name counts as failure and leaves the previous location unchanged.
        LocationManager.getInstance().setCallback((location, errorCode) -> {
            if (binding == null) {
                return;
            }
            if (errorCode == 0 && location != null && StringUtils.isNotEmpty(location.getCity())) {
                this.location = location;
                binding.gpsHint.setText("");
                binding.location.setText(location.getCity());
            } else {
                binding.gpsHint.setText("定位失败");
            }
        }).start();
    }

    /**
     * Bypasses pickResultListener and hands out names only; the popup closes even when no listener
     * is set.
     */
    private void onLocationClick() {
        if (location == null) {
            return;
        }
        if (locationResultListener != null) {
            locationResultListener.onLocationResult(location.getProvince(), location.getCity());
        }
        dismiss();
    }

    /**
     * On failure only a toast appears and provinces stays empty, so onConfirm later just
     * dismisses.
     */
    private void loadRegions() {
        new RegionService().queryAllCities()
                .compose(RxScheduler.flo_io_main())
                .subscribe(new NetSubscriber<List<Region>>() {
                    @Override
                    public void onSuccess(List<Region> result) {
                        showProvinces(result);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        ToastUtil.makeFromText(e.getDisplayMessage()).show();
                    }
                });
    }

    /**
     * Rebuilds provinces so each province's child list is exactly the rows of the second wheel,
     * then works out which province and city row expectRegion selects.
     */
    private void showProvinces(List<Region> result) {
        if (binding == null || result == null) {
            return;
        }
        // Cleared first so a repeated answer does not add the entries twice.
        provinces.clear();
        if (mode == MODE_ALL) {
            // The synthetic nationwide entry's only child is itself, so its second wheel has one
            // row and confirming returns the nationwide region.
            Region nationwide = Region.getNationwideRegion();
            List<Region> only = new ArrayList<>();
            only.add(nationwide);
            nationwide.setChild(only);
            provinces.add(nationwide);
        }
        for (Region province : result) {
            // the answer's own 全国 and whole-province rows are left out: they are added here by mode
            if (province.isNationwide()) continue;
            province.setLevel(1);
            List<Region> cities = new ArrayList<>();
            // In MODE_ALL the province is row 0 of its own city list, shown by showCities as 全省,
            // so confirming that row returns the whole province.
            if (mode == MODE_ALL) {
                cities.add(province);
            }
            if (province.getChild() != null) {
                for (Region city : province.getChild()) {
                    // Compared with Objects.equals, so a child whose id is null like its
                    // province's is skipped too.
                    if (java.util.Objects.equals(city.getId(), province.getId())) continue;
                    city.setLevel(2);
                    // A kept city records its province's name in pname, so a picked city carries
                    // it.
                    city.setPname(province.getName());
                    cities.add(city);
                }
            }
            province.setChild(cities);
            provinces.add(province);
        }
        // One pass fills the wheel labels and looks for expectRegion; a later match overwrites an
        // earlier one, and with no match both indexes stay 0.
        String[] names = new String[provinces.size()];
        int provinceIndex = 0;
        int cityIndex = 0;
        for (int i = 0; i < provinces.size(); i++) {
            Region p = provinces.get(i);
            names[i] = p.getSafeName();
            if (expectRegion == null) {
                continue;
            }
            if (expectRegion.isNationwide() && p.isNationwide()) {
                provinceIndex = i;
            } else if (expectRegion.isProvince() && p.isProvince() && sameName(p, expectRegion.getName())) {
                provinceIndex = i;
                // Example: a province with rows [全省, A, B] and autoFirstCity in MODE_ALL gives
                // size 3 > 1, so row 1, city A; otherwise row 0, the 全省 row. In MODE_CITY row 0 is
                // already the first city.
                cityIndex = autoFirstCity && mode == MODE_ALL && p.getChild().size() > 1 ? 1 : 0;
            } else if (!expectRegion.isNationwide() && !expectRegion.isProvince() && p.isProvince()
                    && (sameName(p, expectRegion.getPname()) || containsCity(p, expectRegion.getName()) >= 0)) {
                // The condition lets any province holding a city of that name through, but the
                // indexes change only if this province has the city, so a pname match alone keeps
                // the earlier ones.
                int found = containsCity(p, expectRegion.getName());
                if (found >= 0) {
                    provinceIndex = i;
                    cityIndex = found;
                }
            }
        }
        setValues(binding.firstWheel, names);
        binding.firstWheel.setValue(provinceIndex);
        // NumberPicker.setValue does not fire the value-changed listener, so the city wheel is
        // filled here directly with the chosen row.
        showCities(provinceIndex, cityIndex);
    }

    private void showCities(int provinceIndex, int cityIndex) {
        if (provinceIndex < 0 || provinceIndex >= provinces.size()) {
            return;
        }
        List<Region> cities = provinces.get(provinceIndex).getChild();
        String[] names = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            Region city = cities.get(i);
            // A row that is itself a province is the whole-province choice and is labelled 全省.
            names[i] = city.isProvince() ? "全省" : city.getSafeName();
        }
        setValues(binding.secondWheel, names);
        // Clamped so a cityIndex larger than this province's list still lands on its last row.
        binding.secondWheel.setValue(Math.min(cityIndex, names.length - 1));
    }

    private static void setValues(android.widget.NumberPicker wheel, String[] names) {
        // 更换显示项前先缩小范围，避免旧的最大值超出新数组
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // Max is kept at least 0 so it never drops below min, and an empty names array leaves a
        // single row with no labels of its own.
        wheel.setMaxValue(Math.max(0, names.length - 1));
        wheel.setDisplayedValues(names.length == 0 ? null : names);
        wheel.setWrapSelectorWheel(false);
    }

    private static boolean sameName(Region region, String name) {
        // A null or empty name never matches; otherwise the region's matchName or an exact match
        // on its safe name counts.
        return StringUtils.isNotEmpty(name) && (region.matchName(name) || name.equals(region.getSafeName()));
    }

    /**
     * Only city rows count, so the 全省 row is skipped; the answer is the row index on the second
     * wheel, or -1. Every entry of provinces has its child list set by showProvinces, so it is
     * never null here.
     */
    private static int containsCity(Region province, String cityName) {
        List<Region> cities = province.getChild();
        for (int i = 0; i < cities.size(); i++) {
            Region city = cities.get(i);
            if (city.isCity() && sameName(city, cityName)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads both wheel indexes back into provinces; with no data loaded p fails the range check
     * and the popup closes without a result.
     */
    private void onConfirm() {
        int p = binding.firstWheel.getValue();
        if (p < 0 || p >= provinces.size()) {
            dismiss();
            return;
        }
        List<Region> cities = provinces.get(p).getChild();
        int c = binding.secondWheel.getValue();
        // A city index out of range falls back to the province itself.
        pick(c >= 0 && c < cities.size() ? cities.get(c) : provinces.get(p));
    }

    private void pick(Region region) {
        if (pickResultListener != null) {
            pickResultListener.onPickResult(region);
        }
        dismiss();
    }

    /**
     * Nulling binding marks the popup as gone for refreshLocation, the location callback and
     * showProvinces, which all check it before touching views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
