/*
 * Lets the user pick a region from a grouped list whose first group holds the current location
 * followed by recently visited regions, with the presenter's groups appended after it. A side bar
 * of first letters scrolls the list to a group. Tapping an entry in group 0 or 1 reports it to the
 * listener straight away. Tapping an entry in any later group treats it as a province, asks the
 * presenter for its cities and shows them in a right-hand drawer, where the next tap reports the
 * pick. onFirstResume relies on initViews having already created provinceAdapter.
 */
package cn.renravex.szjob.ui.common.fragment;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.picker.RegionAdapter;
import app.picker.RegionGroupAdapter;
import app.base.AutoDisposeFragment;
import app.contract.ProvinceContract;
import app.glide.RegionManager;
import app.presenter3.ProvinceListPresenterImpl;

import butterknife.BindView;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.LocationCache;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.SideBar;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.ProvinceGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import transform.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseRegionFragment extends AutoDisposeFragment implements ProvinceContract.ProvinceView {
    @BindView(R.id.drawer_layout)
    public DrawerLayout mDrawerLayout;
    @BindView(R.id.rv_province)
    public RecyclerView mRvProvince;
    @BindView(R.id.side_bar)
    public SideBar mSideBar;
    @BindView(R.id.tv_side_bar_popup)
    public TextView mTvSideBarPopup;
    @BindView(R.id.rv_city)
    public RecyclerView mRvCity;
    public ProvinceListPresenterImpl presenter;
    /**
     * Backing list handed to provinceAdapter; it is grown in place and followed by
     * notifyDataSetChanged, and group indexes into it drive onCityClick and scrollToLetter.
     */
    public List<ProvinceGroup> provinceGroups = new ArrayList<ProvinceGroup>();
    public RegionGroupAdapter provinceAdapter;
    public RegionAdapter cityAdapter;
    public ProvinceGroup locationGroup;
    /**
     * Province whose cities are shown in the drawer; it is reported when the drawer's first row is
     * tapped.
     */
    public Region currentRegion;
    /**
     * Optional receiver of the final pick; it may stay null, and then picks are dropped.
     */
    public OnRegionSelectListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.choose_region_fragment;
    }

    @Override
    public void onFirstResume() {
        // The provinces arrive asynchronously through showProvinceGroups or showProvinceError.
        presenter = new ProvinceListPresenterImpl(this);
        presenter.loadProvinces();

        locationGroup = new ProvinceGroup();
        locationGroup.setLetter("定位/最近访问");
        List<Region> recentRegions = new ArrayList<>();
        recentRegions.add(new Region());
        List<Region> cacheRegions = RegionManager.getRecentRegions();
        if (CollectionUtils.isNotEmpty(cacheRegions)) {
            recentRegions.addAll(cacheRegions);
        }
        locationGroup.setCityVos(recentRegions);
        // The location group is expected at index 0, which onCityClick and scrollToLetter both
        // depend on.
        provinceGroups.add(locationGroup);

        Region region = LocationCache.getRegionOrNationwide();
        Region locationRegion = locationGroup.getCityVos().get(0);
        locationRegion.setName(region.getSafeName());
        locationRegion.setLat(region.getLat());
        locationRegion.setLng(region.getLng());

        // Opens the first group so the location and recent entries are visible without a tap.
        provinceAdapter.expandGroup(0);
    }

    @Override
    public void initViews(View rootView) {
        mRvProvince.setLayoutManager(new LinearLayoutManager(getContext()));
        provinceAdapter = new RegionGroupAdapter(getContext(), provinceGroups);
        provinceAdapter.setOnRegionSelectListener(region -> notifyRegionSelected(region));
        provinceAdapter.setOnChildClickListener((adapter, holder, groupPosition, childPosition) -> onCityClick(adapter, holder, groupPosition, childPosition));
        mRvProvince.setAdapter(provinceAdapter);

        // Users cannot swipe the city drawer open; only showRegions opens it, through openDrawer.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        // 设置 side bar 的高度为屏幕的 60%
        mSideBar.getLayoutParams().height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.6);
        // Each letter the user touches on the side bar scrolls the province list to the first
        // group whose letter contains it.
        mSideBar.setOnTouchingLetterChangedListener(letter -> scrollToLetter(letter));
        mSideBar.setTextView(mTvSideBarPopup);

        mRvCity.setLayoutManager(new LinearLayoutManager(getContext()));
        cityAdapter = new RegionAdapter();
        cityAdapter.setOnItemClickListener((adapter, view, position) -> onCityItemClick(adapter, view, position));
        mRvCity.setAdapter(cityAdapter);
    }

    public DrawerLayout getDrawerLayout() {
        return mDrawerLayout;
    }

    @Override
    public void showProvinceError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void showProvinceGroups(List<ProvinceGroup> data) {
        // Appends after the location group rather than replacing the list, so index 0 keeps the
        // location entry.
        this.provinceGroups.addAll(data);
        provinceAdapter.notifyDataSetChanged();

        List<String> letters = new ArrayList<>();
        for (ProvinceGroup temp : provinceGroups) {
            // The side bar gets the first character of each group label, so the location group
            // contributes "定" and a "热门" group contributes "热"; scrollToLetter matches these with
            // contains.
            letters.add(temp.getLetter().substring(0, 1));
        }
        mSideBar.setData(letters);
    }

    @Override
    public void showRegions(List<Region> data) {
        // Replaces the drawer list with the cities of currentRegion, then slides the drawer in
        // from the right with animation.
        cityAdapter.setNewInstance(data);
        mDrawerLayout.openDrawer(Gravity.RIGHT, true);
    }

    @Override
    public void showRegionError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    public void setOnRegionSelectListener(OnRegionSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Single exit point for a chosen region from both lists; it does nothing when no listener is
     * set.
     */
    public final void notifyRegionSelected(Region region) {
        if (listener != null) {
            listener.onRegionSelected(region);
        }
    }

    /**
     * Groups 0 and 1 hold final choices and are reported directly; every later group holds
     * provinces, so the tapped entry is stored and its cities are loaded by id.
     */
    private void onCityClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder holder, int groupPosition, int childPosition) {
        if (groupPosition == 0 || groupPosition == 1) {
            notifyRegionSelected(provinceGroups.get(groupPosition).getCityVos().get(childPosition));
        } else if (groupPosition > 1) {
            currentRegion = provinceGroups.get(groupPosition).getCityVos().get(childPosition);
            presenter.loadCities(currentRegion.getId());
        }
    }

    private void onCityItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 第一项表示的是当前选中的省份
        notifyRegionSelected(position == 0 ? currentRegion : (Region) adapter.getItem(position));
    }

    /**
     * Converts a group index into an adapter position by summing the rows of the earlier groups.
     * For example, with groups "定位/最近访问", "热门" and then a "A" group of 3 cities, touching "B"
     * reaches the B group at position 2+2+1+3 = 8. scrollToPositionWithOffset(position, 0) puts
     * the group's header at the top of the list, not merely somewhere on screen.
     */
    private void scrollToLetter(String letter) {
        int position = 0;
        for (int i = 0; i < provinceGroups.size(); i++) {
            ProvinceGroup provinceGroup = provinceGroups.get(i);
            if (provinceGroup.getLetter().contains(letter)) {
                mRvProvince.scrollToPosition(position);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mRvProvince.getLayoutManager();
                if (linearLayoutManager != null) {
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
                break;
            }
            // The location and hot groups always count as two positions, whatever their size;
            // every other group counts its header plus one row per city.
            if ("热门".equals(provinceGroup.getLetter()) || "定位/最近访问".equals(provinceGroup.getLetter())) {
                position += 2;
            } else {
                position += 1;
                position += provinceGroup.getCityVos().size();
            }
        }
    }

    public interface OnRegionSelectListener {
        /**
         * 当用户选定地区时调用
         */
        void onRegionSelected(Region region);
    }
}
