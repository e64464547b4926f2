/*
 * Binds each place result to one row: its title, and an address built from city, district and
 * snippet.
 */
package app.picker;

import androidx.annotation.NonNull;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.szjob.R;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The places found around the map centre or by keyword: name and address each.
 */
public class PoiAdapter extends BaseEmptyRecyclerAdapter<PoiItem, BaseViewHolder> {

    public PoiAdapter() {
        super(R.layout.choose_location_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, PoiItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Joined with no separator; Java concatenation writes a null part as the text null.
        helper.setText(R.id.tv_address, item.getCityName() + item.getAdName() + item.getSnippet());
    }
}
