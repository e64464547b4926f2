/*
 * Drives a CommonNavigator tab strip for choosing regions. The regions list holds the chosen
 * entries, and while fewer than maxCount are chosen, one extra "请选择" tab follows them. Every
 * mutator calls notifyDataSetChanged, so the tabs are rebuilt from that list. Clicking a tab moves
 * selectedIndex to it and reports that tab's Region to the listener. setRegionAt and append write
 * at the selected index, so the selection decides where the next region lands.
 */
package app.filter.ui;

import transform.CollectionUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.szjob.R;

import cn.renravex.lib_common.util.ColorUtils;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class RegionTabs extends CommonNavigatorAdapter {

    /**
     * Public, and replaced outright by removeRange and setRegionAt, so a reference kept to it (or
     * to getRegions()) can go stale.
     */
    public List<Region> regions = new ArrayList<>();
    /** 数量限制 */
    public int maxCount;
    /** 当前选中 */
    public int selectedIndex = 0;
    /** 回调 */
    public RegionSelectListener listener;

    public RegionTabs(int maxCount) {
        // Negative limits are clamped to 0, and with a limit of 0 getCount never adds a
        // placeholder tab.
        this.maxCount = Math.max(maxCount, 0);
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returns no indicator, so nothing is drawn under the tabs.
        return null;
    }

    /**
     * 创建完整的 TabView
     */
    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        ColorTransitionPagerTitleView tab = new ColorTransitionPagerTitleView(context);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        tab.setEllipsize(TextUtils.TruncateAt.END);   //末尾显示省略号
        tab.setSingleLine();   //单行显示
        tab.setText(getTabName(position));
        tab.setNormalColor(ColorUtils.getColor(context, R.color.sz_text_primary));

        //选中时的文字颜色
        tab.setSelectedColor(ColorUtils.getColor(context, R.color.colorPrimary));
        // position is captured per tab, so each view reports its own index when clicked.
        tab.setOnClickListener(v -> onTabClicked(position, v));
        return tab;
    }

    private void onTabClicked(int position, View view) {
        setSelected(position);   //更新位置
        if (listener != null) {
            // getRegion returns null for the placeholder tab, so listeners must accept a null
            // region.
            listener.onRegionSelected(getRegion(position), position);
        }
    }

    public final String getTabName(int position) {
        // Indexes past the chosen regions, such as the placeholder, show "请选择".
        if (position >= regions.size()) {
            return "请选择";
        }
        return regions.get(position).getName();
    }

    @Override
    public int getCount() {
        int size = regions.size();
        // Example: maxCount 3 with 2 regions gives 3 tabs, the last a placeholder; with 3 regions
        // there are 3 tabs and none is a placeholder.
        if (size < maxCount) {
            return size + 1;
        }
        return size;
    }

    public void addAll(List<Region> regions) {
        if (CollectionUtils.isEmpty(regions)) {
            return;
        }

        // Each add notifies separately, so n regions trigger n refreshes, and maxCount is not
        // checked.
        for (Region r : regions) {
            add(r);
        }
    }

    public void add(Region region) {
        regions.add(region);
        notifyDataSetChanged();
    }

    public List<Region> getRegions() {
        // Returns the field itself, so changes made through it skip notifyDataSetChanged.
        return regions;
    }

    public Region getRegion(int position) {
        return position < regions.size() ? regions.get(position) : null;
    }

    public void removeRange(int start, int end) {
        // selectedIndex is left as it is and may point past the new list.
        regions = CollectionUtils.sub(regions, start, end);
        notifyDataSetChanged();
    }

    public int getRegionCount() {
        return regions.size();
    }

    public void clear() {
        // Does nothing while the first tab is selected and regions is already empty.
        if (selectedIndex == 0 && regions.isEmpty())
            return;
        regions.clear();
        // Resetting to 0 puts the selection back on the first tab once the list is empty.
        selectedIndex = 0;
        notifyDataSetChanged();
    }

    public final void setRegionAt(int selectedIndex, Region region) {
        if (selectedIndex < regions.size()) {
            // When the index lies inside the list, the list is first cut with sub(0,
            // selectedIndex) and the region is added to the result, so sub must return a list that
            // accepts add.
            regions = CollectionUtils.sub(regions, 0, selectedIndex);
        }
        // With 2 regions and index 5 nothing is cut: the region lands at position 2 while
        // selectedIndex becomes 5.
        this.selectedIndex = selectedIndex;
        regions.add(region);
        notifyDataSetChanged();
    }

    public void append(Region region) {
        // Uses the current selection as the target index for setRegionAt.
        setRegionAt(selectedIndex, region);
    }

    public void setSelected(int index) {
        this.selectedIndex = index;
        notifyDataSetChanged();
    }

    public void next() {
        // Not compared with getCount, so the caller keeps it in range.
        this.selectedIndex = selectedIndex + 1;
        notifyDataSetChanged();
    }


    public void setListener(RegionSelectListener listener) {
        this.listener = listener;
    }

    public interface RegionSelectListener {
        void onRegionSelected(Region region, int position);
    }
}
