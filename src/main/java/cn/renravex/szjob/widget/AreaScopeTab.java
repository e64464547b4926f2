/*
 * A three-tab bar for search scope built on CommonNavigator: the titles array feeds the adapter,
 * and scope holds the selected index, starting at city. A tap must pass the same-tab check, then
 * the interceptor, then the listener, before select moves both scope and the indicator. setScope
 * and setRegion select directly without asking anyone, while setScopeAndCallback asks only the
 * listener.
 */
package cn.renravex.szjob.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.binding.AreaScopeTabBinding;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.lib_common.util.StringUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 列表的搜索范围：全国(0)、省(1)、市(2)。点击切换范围时先问拦截器，再由监听决定是否选中。
 */
public class AreaScopeTab extends FrameLayout {

    public static final int SCOPE_NATIONWIDE = 0;
    public static final int SCOPE_PROVINCE = 1;
    public static final int SCOPE_CITY = 2;

    /**
     * 范围切换拦截：返回true时本次点击不生效
     */
    public interface ScopeInterceptor {
        boolean intercept();
    }

    /**
     * 范围切换监听：返回true时选中新范围，false保持原范围
     */
    public interface ScopeChangeListener {
        boolean onScopeChange(int scope);
    }

    private final AreaScopeTabBinding binding;
    /**
     * The contents change: setRegion overwrites the province and city entries, and getTitleView
     * reads them each time the navigator rebuilds.
     */
    private final String[] titles = {"全国", "全省", "全市"};
    private int scope = SCOPE_CITY;
    private ScopeInterceptor interceptor;
    private ScopeChangeListener scopeChangeListener;

    public AreaScopeTab(@NonNull Context context) {
        this(context, null);
    }

    public AreaScopeTab(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = AreaScopeTabBinding.inflate(LayoutInflater.from(context), this, true);
        CommonNavigator navigator = new CommonNavigator(context);
        // Adjust mode makes the three titles share the bar's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#1677FF"));
                titleView.setOnClickListener(v -> onScopeClick(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#1677FF"));
                return indicator;
            }
        });
        binding.areaIndicator.setNavigator(navigator);
        binding.areaIndicator.onPageSelected(scope);
    }

    private void onScopeClick(int index) {
        // Tapping the current tab does nothing, so neither the interceptor nor the listener is
        // asked.
        if (index == scope) {
            return;
        }
        if (interceptor != null && interceptor.intercept()) {
            return;
        }
        // With no listener the tap always selects; with one, a false return keeps the old scope
        // and indicator.
        if (scopeChangeListener == null || scopeChangeListener.onScopeChange(index)) {
            select(index);
        }
    }

    private void select(int index) {
        scope = index;
        binding.areaIndicator.onPageSelected(index);
    }

    public int getScope() {
        return scope;
    }

    /**
     * 只改变选中的范围，不通知监听
     */
    public void setScope(int scope) {
        // Values outside 0 to 2 are ignored; valid ones skip both the interceptor and the
        // listener.
        if (scope < SCOPE_NATIONWIDE || scope > SCOPE_CITY) {
            return;
        }
        select(scope);
    }

    /**
     * 切换范围并交给监听处理（与点击相同）
     */
    public void setScopeAndCallback(int scope) {
        if (scope < SCOPE_NATIONWIDE || scope > SCOPE_CITY) {
            return;
        }
        // Unlike a tap, the interceptor and the same-scope check are skipped, so the listener is
        // asked even for the current scope.
        if (scopeChangeListener == null || scopeChangeListener.onScopeChange(scope)) {
            select(scope);
        }
    }

    /**
     * 按地区显示省、市名称，并按地区级别选中范围
     */
    public void setRegion(@Nullable Region region) {
        if (region == null) {
            return;
        }
        String province = null;
        String city = null;
        // For a city, the province title takes the parent name and the city title takes the
        // region's own name; for a province only the province title changes, and the city title
        // falls back to 全市.
        if (region.isCity()) {
            province = region.getPname();
            city = region.getSafeName();
        } else if (region.isProvince()) {
            province = region.getSafeName();
        }
        titles[SCOPE_PROVINCE] = StringUtils.isNotEmpty(province) ? province : "全省";
        titles[SCOPE_CITY] = StringUtils.isNotEmpty(city) ? city : "全市";
        CommonNavigator navigator = (CommonNavigator) binding.areaIndicator.getNavigator();
        // The titles are read in getTitleView, so the navigator must rebuild for the new names to
        // appear.
        navigator.notifyDataSetChanged();
        // Picks the scope from the region's level without calling the listener, e.g. a province
        // region selects 1; a region that is neither nationwide nor a province lands on city.
        select(region.isNationwide() ? SCOPE_NATIONWIDE : (region.isProvince() ? SCOPE_PROVINCE : SCOPE_CITY));
    }

    public void setOnScopeIntercept(ScopeInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    public void setScopeChangeListener(ScopeChangeListener listener) {
        this.scopeChangeListener = listener;
    }
}
