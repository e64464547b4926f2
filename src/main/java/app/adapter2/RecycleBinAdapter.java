/*
 * Binds deleted recruitment posts with title, description, location and refresh time, a status
 * label chosen by the post's numeric state, and one republish button whose taps are reported as
 * child clicks.
 */
package app.adapter2;

import android.view.View;
import android.widget.TextView;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.lib_common.util.DateUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class RecycleBinAdapter extends BaseEmptyRecyclerAdapter<RecruitmentItem, BaseViewHolder> {

    public RecycleBinAdapter() {
        super(R.layout.recruitment_recycle_bin_item);
        setHeaderWithEmptyEnable(true);
        addChildClickViewIds(R.id.btn_publish_again);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RecruitmentItem item) {
        // Month, day and 24-hour time, with no year.
        String date = DateUtil.formatTime(item.getRefreshTime(), "MM月dd日 HH:mm");

        holder.setText(R.id.tv_item_title, item.getTitle())
                .setText(R.id.tv_item_content, item.getDescription())
                .setText(R.id.tv_item_address, item.getLocation())
                .setText(R.id.tv_item_date, date)
        ;

        TextView statusTV = holder.getView(R.id.tv_item_status);
        // The label is made visible first because holders are reused and an earlier bind may have
        // hidden it. State 1 gives a blue running label, state 2 a red finished label, and any
        // other value hides it.
        statusTV.setVisibility(View.VISIBLE);
        if (item.getIsStop() == 1) {//招聘中
            statusTV.setBackgroundResource(R.drawable.shape_corner_stroke_blue);
            statusTV.setText(getContext().getString(R.string.recurit_status_starting));
            statusTV.setTextColor(getContext().getResources().getColor(R.color.sz_primary));
        } else if (item.getIsStop() == 2) {//已完成
            statusTV.setBackgroundResource(R.drawable.shape_corner_stroke_red);
            statusTV.setText(getContext().getString(R.string.recurit_status_finish));
            statusTV.setTextColor(getContext().getResources().getColor(R.color.sz_sup_red));
        } else {
            statusTV.setVisibility(View.GONE);
        }
    }
}
