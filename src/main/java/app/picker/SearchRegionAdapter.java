/*
 * Shows each region found by the region picker's search as one list row, setting the row's
 * city-name text from the region's getSafeName.
 */
package app.picker;

import androidx.annotation.NonNull;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.szjob.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The regions found by the region picker's search, one name each.
 */
public class SearchRegionAdapter extends BaseEmptyRecyclerAdapter<Region, BaseViewHolder> {

    public SearchRegionAdapter() {
        // Every result row is inflated from this single search-result layout.
        super(R.layout.choose_region_search_result_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Region item) {
        // The row text comes from getSafeName rather than the raw name, and it is rebound each
        // time a row is reused for another region.
        helper.setText(R.id.ctv_city_name, item.getSafeName());
    }
}
