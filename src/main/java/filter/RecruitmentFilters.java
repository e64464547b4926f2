/*
 * Builds the static data for the recruitment list's filter bar: three fixed tabs with ids 1 to 3,
 * and the detail options read from two parallel string arrays in the app resources.
 */
package filter;

import android.content.Context;

import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.bean.Filter;
import cn.renravex.szjob.widget.bean.FilterItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 招工列表的筛选栏（城市 1、工种 2、筛选 3）与“筛选”里的条件
 */
public class RecruitmentFilters {

    public static List<FilterItem> createFilterItems() {
        List<FilterItem> items = new ArrayList<>();
        items.add(createItem(1L, "城市"));
        items.add(createItem(2L, "选择工种"));
        items.add(createItem(3L, "筛选"));
        return items;
    }

    private static FilterItem createItem(long id, String name) {
        FilterItem item = new FilterItem();
        item.setId(id);
        item.setName(name);
        item.setFixedName(false);
        return item;
    }

    /**
     * 条件的值作为 filterCondition 发给服务端
     */
    public static List<Filter> createDetailOptions() {
        Context context = AppUtils.getAppContext();
        // The two arrays must list matching entries in the same order, since only the position
        // links a key to its name.
        String[] keys = context.getResources().getStringArray(R.array.recruitment_filter_key);
        String[] names = context.getResources().getStringArray(R.array.recruitment_filter_name);
        List<Filter> filters = new ArrayList<>();
        // Pairs keys[i] with names[i] by index and stops at the shorter array: with 5 keys and 4
        // names, the fifth key is dropped.
        for (int i = 0; i < Math.min(keys.length, names.length); i++) {
            Filter filter = new Filter();
            filter.setData(keys[i]);
            filter.setName(names[i]);
            filters.add(filter);
        }
        return filters;
    }
}
