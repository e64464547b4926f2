/*
 * Lays out nationality options for the talent search filter in rows of three, single choice.
 * Column padding is taken from each row's data index, and the row equal to selectedPosition (-1
 * for none) gets the selected background and color. Selection can be set by id or by position, and
 * only the rows that change are redrawn.
 */
package app.findjob.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.NationalityBean;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import cn.renravex.lib_common.util.ScreenUtils;

/**
 * 人才搜索-选择籍贯 子布局适配器
 */
public class NationalityAdapter extends BaseEmptyRecyclerAdapter<NationalityBean, BaseViewHolder> {
    /**
     * 记录当前已经选中的position
     */
    public int selectedPosition = -1;

    public NationalityAdapter() {
        super(R.layout.findjob_choose_options_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, NationalityBean item) {
        RelativeLayout rlChildContent = baseViewHolder.getView(R.id.rl_child_content);
        TextView tvOption = baseViewHolder.getView(R.id.tv_option_item);

        // Headers are subtracted so both the column and the selection check use the data index.
        int layoutPosition = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
        //一行排列3个item
        int rank = layoutPosition % 3;
        if (rank == 0) {
            rlChildContent.setPadding(0, 0, ScreenUtils.dp2px(getContext(), 18f), ScreenUtils.dp2px(getContext(),
                    15f));
        } else if (rank == 1) {
            rlChildContent.setPadding(ScreenUtils.dp2px(getContext(), 9f), 0, ScreenUtils.dp2px(getContext(), 9f),
                    ScreenUtils.dp2px(getContext(), 15f));
        } else {
            rlChildContent.setPadding(ScreenUtils.dp2px(getContext(), 18f), 0, 0,
                    ScreenUtils.dp2px(getContext(), 15f));
        }

        tvOption.setText(item.getNationalityName());

        //设置背景色及文字颜色
        if (layoutPosition == selectedPosition) {
            tvOption.setBackgroundResource(R.drawable.chooseoptions_shape_selected_corner_blue_line);
            tvOption.setTextColor(getContext().getResources().getColor(R.color.sz_primary));
        } else {
            tvOption.setBackgroundResource(R.drawable.btn_selector_greywhite_corner);
            tvOption.setTextColor(getContext().getResources().getColor(R.color.sz_text_primary));
        }
    }

    /**
     * Returns null when nothing is selected or the index is out of range, since getItem's
     * exception is caught.
     */
    public NationalityBean getSelectedItem() {
        NationalityBean item;
        try {
            item = getItem(selectedPosition);
        } catch (Exception e) {
            item = null;
        }
        return item;
    }

    /**
     * Selects the first nationality with this id; if none matches, the selection is not changed.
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
     * Redraws the previous and the new row; a negative pos only redraws the previous one.
     */
    public void selectPosition(int pos) {
        int lastPosition = selectedPosition;
        selectedPosition = pos;
        if (lastPosition >= 0) {
            notifyItemChanged(lastPosition);
        }
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition);
        }
    }

    /**
     * Resets the selection to -1 and redraws only the row that was selected.
     */
    public void clearSelection() {
        int lastPosition = selectedPosition;
        selectedPosition = -1;
        if (lastPosition >= 0) {
            notifyItemChanged(lastPosition);
        }
    }
}
