/*
 * Backs a single-choice dropdown list of Filter items, where one position is marked checked. The
 * selected position is held as a data index. Changing it triggers a rebind, and convert compares
 * each row's data index with it to check both CheckedTextViews.
 */
package app.adapter3;

import android.widget.CheckedTextView;

import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.bean.Filter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.base.BaseEmptyRecyclerAdapter;
import org.jetbrains.annotations.NotNull;

/**
 * Adapter for filter dropdown.
 */

public class FilterDropDownAdapter extends BaseEmptyRecyclerAdapter<Filter, BaseViewHolder> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Starts at 0, so the first filter counts as selected before the user picks anything.
     */
    public int selectedPosition = DEFAULT_POSITION;

    public FilterDropDownAdapter() {
        super(R.layout.filter_drop_down_item);
    }

    public Filter getSelectedItem() {
        return getItem(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Rebinds every row so the old and new rows both update, whatever their positions.
        notifyDataSetChanged();
    }

    public void clearSelection() {
        if (selectedPosition < 0) {
            return;
        }
        // The rebind happens later, after selectedPosition has been reset below. For example, with
        // 3 selected, row 3 is redrawn unchecked.
        notifyItemChanged(selectedPosition);
        selectedPosition = DEFAULT_POSITION;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, Filter item) {
        // Subtracts header rows so the index lines up with data indexes and with selectedPosition.
        int index = helper.getAbsoluteAdapterPosition() - getHeaderLayoutCount();
        helper.setText(R.id.ctv_name, item.getName());
        CheckedTextView checkedCtv = helper.getView(R.id.ctv_checked);
        CheckedTextView nameCtv = helper.getView(R.id.ctv_name);
        boolean checked = selectedPosition == index;
        checkedCtv.setChecked(checked);
        nameCtv.setChecked(checked);
    }
}
