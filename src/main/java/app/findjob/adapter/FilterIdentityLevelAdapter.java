/*
 * Shows the sub-level options of an identity as single-choice checkable rows. Each row's data
 * index is compared with selectedPosition, which is -1 for none, and taps on the option text go to
 * the child click listener. Selection can be set by sub id or by position, and a change redraws
 * only the affected rows.
 */
package app.findjob.adapter;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.bean.FilterIdentityLevel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 人才搜索 -> 选择岗位 子布局适配器
 */
public class FilterIdentityLevelAdapter extends BaseEmptyRecyclerAdapter<FilterIdentityLevel,
        BaseViewHolder> {
    /**
     * 记录当前已经选中的position
     */
    public int selectedPosition = -1;

    public FilterIdentityLevelAdapter() {
        super(R.layout.findjob_choose_options_item);
        // Registers the option text for child clicks, so taps arrive through the child click
        // listener and not the row click.
        addChildClickViewIds(R.id.tv_option_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FilterIdentityLevel item) {
        // Headers are subtracted so the index matches the data index kept in selectedPosition.
        int index = holder.getAdapterPosition() - getHeaderLayoutCount();
        holder.setText(R.id.tv_option_item, item.getSubName());
        //选择状态颜色
        ((CheckedTextView) (holder.getView(R.id.tv_option_item)))
                .setChecked(index == selectedPosition);
    }

    /**
     * Yields null when there is no selection or the index is out of range, since getItem's
     * exception is caught.
     */
    public FilterIdentityLevel getSelectedItem() {
        FilterIdentityLevel item;
        try {
            item = getItem(selectedPosition);
        } catch (Exception e) {
            item = null;
        }
        return item;
    }

    /**
     * Matches on subId and picks the first hit; if no item matches, the selection is not changed.
     */
    public void selectBySubId(long subId) {
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getSubId() == subId) {
                position = i;
                break;
            }

        }
        if (position != -1) {
            selectPosition(position);
        }
    }

    /**
     * The old row is notified while selectedPosition still holds the old index, then the new row
     * is notified; a negative pos only redraws the old row.
     */
    public void selectPosition(int pos) {
        int lastPosition = selectedPosition;
        if (lastPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }
        selectedPosition = pos;
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }

    }

    public void clearSelection() {
        int lastPosition = selectedPosition;
        selectedPosition = -1;
        if (lastPosition >= 0) {
            notifyItemChanged(lastPosition);
        }
    }

}
