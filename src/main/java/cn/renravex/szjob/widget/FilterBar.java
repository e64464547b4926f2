/*
 * Shows a horizontal row of equal-width filter tabs, each a FilterBarView for one FilterItem, with
 * thin dividers between them. Tapping a tab toggles it and unchecks every other checked tab. It
 * tells each changed tab's FilterItemListener, looked up by item id, to show or hide, then informs
 * the OnFilterSelectedListener. When a drop-down reports a result through onFilterResult, the
 * result is written into the checked item, that tab is unchecked and its view refreshed. addItem,
 * addItems and clearItems keep items, itemViewMap and the child views in step, and lookups by id
 * go through itemViewMap in insertion order.
 */
package cn.renravex.szjob.widget;

import kotlin.collections.ArraysKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.bean.Filter;
import cn.renravex.szjob.widget.bean.FilterItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FilterBar extends LinearLayout implements FilterResultListener {
    /**
     * Kept in insertion order; lookups by id read itemViewMap rather than this list.
     */
    public final List<FilterItem> items = new ArrayList<>();
    public final LinkedHashMap<FilterBarView, FilterItem> itemViewMap = new LinkedHashMap<>();
    /**
     * One listener per item id; calling setItemListener again with the same id replaces the
     * earlier listener.
     */
    public final HashMap<Long, FilterItemListener> listenersById = new HashMap<>();
    public OnFilterSelectedListener onFilterSelectedListener;
    /**
     * One shared listener instance is attached to every tab.
     */
    public final OnClickListener itemClickListener = view -> onItemClick(view);

    public FilterBar(Context context) {
        super(context);
        init(context);
    }

    public FilterBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FilterBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        // Deferred with post because the view has no layout params yet in the constructor; the
        // posted call runs later and sets the height to 40dp, replacing any height given in XML.
        post(() -> applyDefaultHeight(context));
        setOrientation(HORIZONTAL);
    }

    private void applyDefaultHeight(Context context) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = ScreenUtils.dp2px(context, 40);
        setLayoutParams(layoutParams);
    }

    private void onItemClick(View view) {
        FilterBarView current = null;
        // Tabs unchecked as a side effect of this click, reported after the selection callback.
        List<FilterBarView> clearList = new ArrayList<>();
        // Walks the children in order; dividers are plain Views, so the instanceof check skips
        // them.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof FilterBarView) {
                boolean notify = false;
                FilterBarView clickChild = (FilterBarView) getChildAt(i);
                if (clickChild == view) {
                    // Toggling means that tapping the open tab closes it, so the clicked tab can
                    // end up unchecked and then gets onHide below.
                    clickChild.toggle();
                    notify = true;
                    current = clickChild;
                } else if (clickChild.isChecked()) {
                    clickChild.setChecked(false);
                    clearList.add(clickChild);
                    notify = true;
                }
                if (notify) {
                    FilterItem item = clickChild.getItem();
                    FilterItemListener listener =
                            item != null ? listenersById.get(item.getId()) : null;
                    if (listener != null) {
                        // The state after the change picks the call: a tab that has just opened
                        // gets show, and a tab that has just closed, whether clicked or cleared,
                        // gets onHide.
                        if (clickChild.isChecked()) {
                            listener.show();
                        } else {
                            listener.onHide();
                        }
                    }
                }
            }
        }

        if (onFilterSelectedListener != null) {
            // The clicked tab is reported as selected even when the toggle has just closed it.
            onFilterSelectedListener.onItemSelected(current, itemViewMap.get(current));
            for (FilterBarView clearItem : clearList) {
                // Passes each cleared view together with its own item.
                onFilterSelectedListener.onItemUnselected(clearItem, itemViewMap.get(clearItem));
            }
        }
    }

    @Override
    public void onFilterResult(int position, Filter filter) {
        FilterItem targetChecked = null;
        FilterBarView targetView = null;
        // 获取上一次勾选的项
        for (Map.Entry<FilterBarView, FilterItem> entry : itemViewMap.entrySet()) {
            FilterBarView barView = entry.getKey();
            // Keeps the last checked entry in map order; onItemClick unchecks the other tabs, so
            // normally only one is checked.
            if (barView.isChecked()) {
                targetChecked = entry.getValue();
                targetView = barView;
            }
        }
        // 没有选中的项目就直接返回
        if (targetChecked == null) {
            return;
        }

        // 应用筛选结果到当前项目中并刷新view
        if (filter.isDataEmpty()) {
            // An empty result goes through setNullFilter instead of being stored as a filter.
            targetChecked.setNullFilter();
        } else {
            targetChecked.setFilter(filter);
        }
        // Closes the tab without calling any FilterItemListener or the OnFilterSelectedListener;
        // selectItem then only refreshes the view.
        targetView.setChecked(false);

        selectItem(targetChecked);
    }

    public void setItemListener(FilterItemListener listener, long filterItemId) {
        listenersById.put(filterItemId, listener);
    }

    public void addItem(@NonNull FilterItem filterItem) {
        items.add(filterItem);
        addItemView(filterItem);
    }

    public void addItems(@NonNull FilterItem... filterItems) {
        // Every item is added to the list first, then its view is built in the same order.
        items.addAll(ArraysKt.toList(filterItems));
        for (FilterItem filterItem : filterItems) {
            addItemView(filterItem);
        }
    }

    public final void addItemView(FilterItem filterItem) {
        FilterBarView itemView = createItemView(filterItem);
        // A divider goes before every tab except the first child, so n tabs give n-1 dividers;
        // three items make five children.
        if (getChildCount() > 0) {
            addView(createDivider());
        }
        itemView.setOnClickListener(itemClickListener);
        addView(itemView, createItemLayoutParams());
        itemViewMap.put(itemView, filterItem);
    }

    /**
     * Items, the child views and itemViewMap are cleared. listenersById keeps its old entries,
     * so listeners registered by id stay in place.
     */
    public void clearItems() {
        items.clear();
        itemViewMap.clear();
        removeAllViews();
    }

    public final View createDivider() {
        Context context = getContext();
        View divider = new View(context);
        divider.setBackgroundColor(ContextCompat.getColor(context, R.color.sz_list_divider));

        LayoutParams layoutParams =
                new LayoutParams(ScreenUtils.dp2px(context, 0.5f), ScreenUtils.dp2px(context, 27));
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        divider.setLayoutParams(layoutParams);

        return divider;
    }

    @SuppressLint("InflateParams")
    public final FilterBarView createItemView(FilterItem item) {
        FilterBarView barView = new FilterBarView(getContext());
        barView.setItem(item);
        return barView;
    }

    public final LayoutParams createItemLayoutParams() {
        // Zero width with weight 1 splits the leftover width equally among the tabs after the
        // fixed-width dividers; a 362px bar with two 1px dividers gives each of three tabs 120px.
        LayoutParams layoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
        layoutParams.weight = 1;
        return layoutParams;
    }

    public Filter getFilterById(long filterId) {
        FilterItem item = findItemById(filterId);
        // Null when no item has the id; otherwise whatever filter the item currently holds.
        return item == null ? null : item.getFilter();
    }

    @Nullable
    public Object getFilterData(long filterId) {
        Filter filter = getFilterById(filterId);
        // A missing filter and a filter with empty data both come back as null, so callers cannot
        // tell these cases apart.
        if (filter == null || filter.isDataEmpty()) {
            return null;
        } else {
            return filter.getData();
        }
    }

    @Nullable
    public FilterItem findItemById(long itemId) {
        for (Map.Entry<FilterBarView, FilterItem> entry : itemViewMap.entrySet()) {
            FilterItem item = entry.getValue();
            // Returns the first match in insertion order, so if two items share an id the earlier
            // one is found.
            if (item.getId() == itemId) return item;
        }
        return null;
    }

    public final FilterBarView findItemViewById(long itemId) {
        FilterBarView targetView = null;
        // Does not stop at the first match, so if ids repeat the last tab wins; null when none
        // matches.
        for (Map.Entry<FilterBarView, FilterItem> entry : itemViewMap.entrySet()) {
            FilterItem item = entry.getValue();
            if (item.getId() == itemId) {
                targetView = entry.getKey();
            }
        }
        return targetView;
    }

    /**
     * Only redraws the tab from its item and leaves the checked state and the listeners as they
     * are; the id must belong to a tab, because the found view is used directly.
     */
    public void selectById(long filterItemId) {
        FilterBarView itemView = findItemViewById(filterItemId);
        itemView.refresh();
    }

    public void setOnFilterSelectedListener(OnFilterSelectedListener onFilterSelectedListener) {
        this.onFilterSelectedListener = onFilterSelectedListener;
    }

    public void selectItem(FilterItem filterItem) {
        selectById(filterItem.getId());
    }

    public void removeListener(long filterItemId) {
        listenersById.remove(filterItemId);
    }

    public void clearFilterById(long filterItemId) {
        FilterBarView itemView = findItemViewById(filterItemId);
        // Resets the item through its own view and then redraws it; as in selectById, the id must
        // match a tab.
        itemView.getItem().setNullFilter();
        itemView.refresh();
    }

    public void clearChecked() {
        // Unchecks the tabs only; no FilterItemListener or selection listener is called.
        for (Map.Entry<FilterBarView, FilterItem> entry : itemViewMap.entrySet()) {
            FilterBarView itemView = entry.getKey();
            itemView.setChecked(false);
        }
    }

    /**
     * Follows the same steps as onFilterResult, but for the item with the given id instead of the
     * checked one.
     */
    public void applyFilter(long itemId, Filter filter) {
        // 查找目标 item
        FilterBarView targetView = findItemViewById(itemId);
        FilterItem filterItem = itemViewMap.get(targetView);
        // An unknown id gives a null view, and itemViewMap.get(null) returns null, so the method
        // returns here without changing anything.
        if (filterItem == null) return;

        // 应用筛选结果到当前项目中并刷新view
        if (filter.isDataEmpty()) {
            filterItem.setNullFilter();
        } else {
            filterItem.setFilter(filter);
        }
        // Unchecks the tab even if it was not open.
        targetView.setChecked(false);

        selectItem(filterItem);
    }

    /**
     * Registered per item id: show runs when its tab opens and onHide when it closes.
     */
    public interface FilterItemListener {
        void show();

        void onHide();
    }

    public interface OnFilterSelectedListener {
        void onItemSelected(FilterBarView selectedView, FilterItem filterItem);

        void onItemUnselected(FilterBarView selectedView, FilterItem clearItem);
    }

    /**
     * Empty bodies, so a caller can override just one of the two callbacks.
     */
    public static class OnFilterSelectedAdapter implements OnFilterSelectedListener {

        @Override
        public void onItemSelected(FilterBarView selectedView, FilterItem filterItem) {

        }

        @Override
        public void onItemUnselected(FilterBarView selectedView, FilterItem clearItem) {

        }
    }
}
