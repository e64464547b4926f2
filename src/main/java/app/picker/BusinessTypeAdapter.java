/*
 * Shows business types as checkable rows with one checked at a time; setSelectedPosition stores a
 * data index and rebinds all rows, so the old check clears.
 */
package app.picker;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.SearchBusinessType;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The business types of the search screen, one checkable row each; the selected one is checked.
 */
public class BusinessTypeAdapter extends BaseEmptyRecyclerAdapter<SearchBusinessType, BaseViewHolder> {
    /**
     * Data index of the checked type; 0, the first type, until it is changed.
     */
    public int selectedPosition = 0;

    public BusinessTypeAdapter() {
        super(R.layout.search_business_type_item);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchBusinessType item) {
        CheckedTextView name = helper.getView(R.id.ctv_name);
        name.setText(item.getName());
        // Subtracts the headers: with one header, adapter position 3 is data index 2.
        name.setChecked(helper.getBindingAdapterPosition() - getHeaderLayoutCount() == selectedPosition);
    }
}
