/*
 * Binds recharge face-value options in a list and tracks one selected row by index. Row positions
 * subtract the header count, so selectedPosition is a data index. For example, with one header,
 * adapter position 3 becomes index 2. setSelectedPosition redraws every row so that only the
 * matching row is marked selected.
 */
package app.points;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.points.bean.PointsFaceValue;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.base.BaseEmptyRecyclerAdapter;

import org.jetbrains.annotations.NotNull;

public class PointsFaceValueAdapter extends BaseEmptyRecyclerAdapter<PointsFaceValue, BaseViewHolder> {

    /**
     * A value of -1 means nothing is selected.
     */
    public int selectedPosition = -1;

    public PointsFaceValueAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PointsFaceValue item) {

        int itemPosition = helper.getAdapterPosition() - getHeaderLayoutCount();

        helper.itemView.setSelected(itemPosition == selectedPosition);

        String pointText = getContext().getString(R.string.points_recharge_extra_points, item.getPresenterIntegral());

        // intValue() drops any fractional part of the price before it is displayed.
        helper.setText(R.id.ctv_money, item.getPrice().intValue() + "")
                .setText(R.id.ctv_points, item.getIntegralOriginal() + "")
                .setText(R.id.ctv_points_extra, pointText);
    }

    public PointsFaceValue getSelectedItem() {
        return getItem(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
