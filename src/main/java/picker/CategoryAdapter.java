/*
 * Renders the picker's category list and tracks a single selected row by data index, where -1
 * means none.
 */
package picker;

import android.view.View;

import androidx.annotation.NonNull;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.WorkType;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The left pane of the work type picker: one row per category; the selected row is marked.
 */
public class CategoryAdapter extends BaseEmptyRecyclerAdapter<WorkType, BaseViewHolder> {
    public int selectedPosition = -1;

    public CategoryAdapter() {
        super(R.layout.worktype_category_item);
    }

    public void setSelectedPosition(int position) {
        // Reselecting the current row does nothing; otherwise the whole list rebinds so that the
        // old row loses its mark.
        if (position == selectedPosition) {
            return;
        }
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The position of the category with this id, -1 when none has it.
     */
    public int getPositionById(long id) {
        // A linear scan that returns the first match.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WorkType item) {
        // The binding position counts header views, so they are subtracted: with one header,
        // adapter position 3 is data index 2.
        boolean selected = helper.getBindingAdapterPosition() - getHeaderLayoutCount() == selectedPosition;
        helper.setText(R.id.tv_category, item.getName());
        helper.itemView.setSelected(selected);
        helper.setVisible(R.id.iv_sign, selected);
    }
}
