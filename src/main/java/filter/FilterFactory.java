/*
 * Builds Filter lists from paired string-array resources, one array of keys and one of display
 * names, read through the application context. Each public getter picks a resource pair and hands
 * it to createFilters.
 */
package filter;

import android.content.Context;

import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.bean.Filter;

import java.util.ArrayList;
import java.util.List;

public class FilterFactory {
    public static List<Filter> getFindJobFilters() {
        Context context = AppUtils.getAppContext();
        String[] keys = context.getResources().getStringArray(R.array.findjob_filter_key);
        String[] names = context.getResources().getStringArray(R.array.findjob_filter_name);
        return createFilters(keys, names);
    }

    /**
     * Pairs entries by index and stops at the shorter array: with 5 keys and 4 names, the fifth
     * key is dropped. Empty arrays give an empty list.
     */
    public static List<Filter> createFilters(String[] keys, String[] names) {
        List<Filter> filters = new ArrayList<>();
        int count = Math.min(keys.length, names.length);
        for (int i = 0; i < count; i++) {
            Filter filter = new Filter();
            filter.setData(keys[i]);
            filter.setName(names[i]);
            filters.add(filter);
        }
        return filters;
    }

    public static List<Filter> getLanmeTiaFilters() {
        Context context = AppUtils.getAppContext();
        String[] keys = context.getResources().getStringArray(R.array.quality_worker_filter_key);
        String[] names = context.getResources().getStringArray(R.array.quality_worker_filter_name);
        return createFilters(keys, names);
    }
}
