/*
 * Binds each region's getSafeName text to one row; RegionGroupAdapter nests it in its grid rows,
 * three columns wide, and turns its item clicks into region selection.
 */
package app.picker;

import androidx.annotation.NonNull;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.szjob.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The regions of the region picker's drawer and hot rows, one name each (choose_city_item).
 */
public class RegionAdapter extends BaseEmptyRecyclerAdapter<Region, BaseViewHolder> {

    public RegionAdapter() {
        super(R.layout.choose_city_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Region item) {
        helper.setText(R.id.ctv_city_name, item.getSafeName());
    }
}
