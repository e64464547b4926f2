/*
 * Binds each Region in the list to a region_choose_item row, writing only its name into the view
 * with id name, and keeps no state of its own.
 */
package app.filter.ui;

import cn.renravex.lib_common.bean.Region;
import cn.renravex.szjob.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import app.base.BaseEmptyRecyclerAdapter;

public class RegionChooseAdapter extends BaseEmptyRecyclerAdapter<Region, BaseViewHolder> {

    public RegionChooseAdapter() {
        super(R.layout.region_choose_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Region item) {
        //显示地区名称
        helper.setText(R.id.name, item.getName());
    }
}
