/*
 * Lists identity options for the talent search filter as single-choice checkable rows.
 * selectedPosition holds the chosen data index, or -1 for none, and convert checks the row whose
 * position minus headers equals it. The select and clear methods notify only the old and new rows,
 * and getSelectedChildren exposes the chosen item's child levels.
 */
package app.findjob.adapter;

import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.bean.FilterIdentity;
import cn.renravex.szjob.ui.findjob.bean.FilterIdentityLevel;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * 人才搜索 -> 选择岗位类型适配器
 */
public class FilterIdentityAdapter extends BaseEmptyRecyclerAdapter<FilterIdentity,
        BaseViewHolder> {
    /**
     * 记录当前已经选中的position
     */
    public int selectedPosition = -1;

    public FilterIdentityAdapter() {
        super(R.layout.findjob_choose_options_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FilterIdentity item) {
        // Header rows are subtracted so index is a data index, comparable with selectedPosition.
        int index = holder.getAdapterPosition() - getHeaderLayoutCount();
        holder.setText(R.id.tv_option_item, item.getName());
        //选择状态颜色
        ((CheckedTextView) (holder.getView(R.id.tv_option_item)))
                .setChecked(index == selectedPosition);
    }

    /**
     * Returns null when nothing is selected or the stored index is out of range, because getItem's
     * failure is caught.
     */
    public FilterIdentity getSelectedItem() {
        FilterIdentity item;
        try {
            item = getItem(selectedPosition);
        } catch (Exception e) {
            item = null;
        }
        return item;
    }

    public List<FilterIdentityLevel> getSelectedChildren() {
        // With no selection this returns null; otherwise the children come straight from the
        // selected item.
        if (selectedPosition < 0) {
            return null;
        }
        return getItem(selectedPosition).getChild();
    }

    /**
     * Selects the first item with a matching id; an unknown id leaves the current selection as it
     * was.
     */
    public void selectById(long id) {
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getId() == id) {
                position = i;
                break;
            }

        }
        if (position != -1) {
            selectPosition(position);
        }
    }

    /**
     * Redraws the previous row and the new one so only one row stays checked; a negative pos only
     * redraws the old row and leaves nothing selected.
     */
    public void selectPosition(int pos) {
        int lastSelectPosition = selectedPosition;
        selectedPosition = pos;
        if (lastSelectPosition >= 0) {
            notifyItemChanged(lastSelectPosition);
        }
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }

    }

    public void clearSelection() {
        int lastSelectPosition = selectedPosition;
        selectedPosition = -1;
        if (lastSelectPosition >= 0) {
            notifyItemChanged(lastSelectPosition);
        }
    }
}
