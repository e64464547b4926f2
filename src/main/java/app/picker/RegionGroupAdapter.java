/*
 * Drives a grouped list of regions in which every group has a header showing its letter. The two
 * groups named in isGridGroup take a single child row that hosts a nested three-column
 * RegionAdapter grid; every other group takes one child row per region. A tap in a nested grid
 * goes straight to OnRegionSelectListener, while province rows get no listener here. The groups
 * list is held by reference, so changes to it show only after a notify.
 */
package app.picker;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.ProvinceGroup;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;

import java.util.List;

/**
 * The region picker's groups: each group shows its letter as a header; the location/recent and hot
 * groups show their regions as one grid row (a tap there picks the region), the letter groups one
 * row per province (a tap reaches the child click listener).
 */
public class RegionGroupAdapter extends GroupedRecyclerViewAdapter {
    public static final int TYPE_GRID = 1;
    public static final int TYPE_PROVINCE = 2;
    public static final int GRID_COLUMNS = 3;

    public List<ProvinceGroup> groups;
    public OnRegionSelectListener onRegionSelectListener;

    public RegionGroupAdapter(Context context, List<ProvinceGroup> groups) {
        super(context);
        this.groups = groups;
    }

    public void setOnRegionSelectListener(OnRegionSelectListener listener) {
        this.onRegionSelectListener = listener;
    }

    /**
     * Shows the group's rows with its current regions (the location group's first region is filled
     * in after the group is listed).
     */
    public void expandGroup(int groupPosition) {
        // Refreshes every item, not only this group's. Any group whose regions changed after
        // listing, such as the location group's first region, is rebound.
        notifyItemRangeChanged(0, getItemCount());
    }

    /** The location/recent and hot groups are shown as a grid. */
    public boolean isGridGroup(int groupPosition) {
        String letter = groups.get(groupPosition).getLetter();
        return "热门".equals(letter) || "定位/最近访问".equals(letter);
    }

    @Override
    public int getGroupCount() {
        // A null list means no groups; the other methods assume a non-null list once a count above
        // zero is reported.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (isGridGroup(groupPosition)) {
            // A grid group is always one row, even with no regions, because the whole grid lives
            // in that row.
            return 1;
        }
        List<Region> regions = groups.get(groupPosition).getCityVos();
        // Null regions give a letter group no rows.
        return regions == null ? 0 : regions.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public int getChildViewType(int groupPosition, int childPosition) {
        return isGridGroup(groupPosition) ? TYPE_GRID : TYPE_PROVINCE;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.choose_region_group_header;
    }

    @Override
    public int getChildLayout(int viewType) {
        return viewType == TYPE_GRID ? R.layout.choose_region_hot_item : R.layout.choose_region_content_item;
    }

    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.header, groups.get(groupPosition).getLetter());
    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        ProvinceGroup group = groups.get(groupPosition);
        if (!isGridGroup(groupPosition)) {
            holder.setText(R.id.content, group.getCityVos().get(childPosition).getSafeName());
            return;
        }
        RecyclerView grid = holder.get(R.id.rv_hot_list);
        // A fresh layout manager and adapter are made on each bind. The listener is read at tap
        // time, so setting it after binding still takes effect.
        grid.setLayoutManager(new GridLayoutManager(mContext, GRID_COLUMNS));
        RegionAdapter adapter = new RegionAdapter();
        adapter.setOnItemClickListener((a, view, position) -> {
            if (onRegionSelectListener != null) {
                onRegionSelectListener.onRegionSelected((Region) a.getItem(position));
            }
        });
        adapter.setNewInstance(group.getCityVos());
        grid.setAdapter(adapter);
    }

    public interface OnRegionSelectListener {
        void onRegionSelected(Region region);
    }
}
