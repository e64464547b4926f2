/*
 * Binds a user's own recruitment posts, each showing description, location, refresh time and
 * status, with up to four action buttons whose clicks are reported as child clicks. applyMode
 * decides which buttons appear on each row. In the default mode 0 the post's state picks the
 * button set, while a non-zero mode set through setMode forces one set on every row. Separate
 * checks then set the pin marker, the labels of the pin and state buttons, the finished status
 * label and the verification icon.
 */
package app.adapter2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.lib_common.util.DateUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

public class RecruitmentServiceAdapter extends BaseEmptyRecyclerAdapter<RecruitmentItem, BaseViewHolder> {

    /**
     * 0 lets each post's state choose its buttons; any other value forces that button set on every
     * row. A change shows only on rows bound afterwards.
     */
    private int mode = 0;

    public RecruitmentServiceAdapter() {
        super(R.layout.me_recruitment_service_item);
        setAnimationEnable(true);
        addChildClickViewIds(R.id.btn_delete, R.id.btn_top, R.id.btn_edit, R.id.btn_update_state);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecruitmentItem item) {
        // Month, day and 24-hour time, with no year.
        String date = DateUtil.formatTime(item.getRefreshTime(), "MM月dd日 HH:mm");
        holder.setText(R.id.tv_item_title, item.getDescription())
                .setText(R.id.tv_item_address, item.getLocation())
                .setText(R.id.tv_item_date, date)
        ;

        TextView statusTV = holder.getView(R.id.tv_item_status);
        statusTV.setVisibility(View.VISIBLE);

        // All four buttons are hidden first because holders are reused; applyMode then only shows
        // the ones it needs.
        holder.setGone(R.id.btn_delete, true)
                .setGone(R.id.btn_top, true)
                .setGone(R.id.btn_edit, true)
                .setGone(R.id.btn_update_state, true)
        ;

        // 0 为默认状态，按招聘状态决定显示的按钮
        if (mode == 0) {
            // The checks run in order, so a stopped post gets set 2 even if it is also pending or
            // failed review. A post that is running and has passed review gets set 1, which shows
            // all four buttons.
            if (item.isStop()) {
                applyMode(2, holder, item);
            } else if (item.isVerifyPending()) {
                applyMode(4, holder, item);
            } else if (item.isVerifyFailure()) {
                applyMode(5, holder, item);
            }else {
                applyMode(1, holder, item);
            }
        } else {
            applyMode(mode, holder, item);
        }

        holder.setGone(R.id.iv_top, !item.isTop());
        holder.setText(R.id.btn_top, item.isTop() ? getContext().getString(R.string.act_top_edit) : getContext().getString(R.string.act_top));

        // This uses the numeric state: 1 offers stopping and hides the label, 2 offers restarting
        // and shows a red finished label, and any other value hides the label.
        if (item.getIsStop() == 1) {//招聘中
            holder.setText(R.id.btn_update_state, getContext().getString(R.string.act_stop_recruit)).setGone(R.id.tv_item_status, true);
        } else if (item.getIsStop() == 2) {//已完成
            holder.setText(R.id.btn_update_state, getContext().getString(R.string.act_reset_recruit)).setGone(R.id.tv_item_status, false);
            statusTV.setBackgroundResource(R.drawable.shape_corner_stroke_red);
            statusTV.setText(getContext().getString(R.string.recurit_status_finish));
            statusTV.setTextColor(getContext().getResources().getColor(R.color.sz_sup_red));
        } else {
            statusTV.setVisibility(View.GONE);
        }

        ImageView mVerifyIV = holder.getView(R.id.iv_verify);
        if (item.isVerifyPending()) {
            mVerifyIV.setVisibility(View.VISIBLE);
            mVerifyIV.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_recruitment_verify_pending));
        } else if (item.isVerifyFailure()) {
            mVerifyIV.setVisibility(View.VISIBLE);
            mVerifyIV.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_recruitment_verify_failure));
        } else {
            mVerifyIV.setVisibility(View.GONE);
        }
    }

    public void setMode(int status) {
        this.mode = status;
    }

    /**
     * This method only shows buttons and never hides them, so it relies on convert having hidden
     * all four first. Sets 1 and 3 are identical, and an unknown value leaves every button hidden.
     */
    public final void applyMode(int status, @NonNull BaseViewHolder holder, RecruitmentItem item) {
        switch (status) {
            //审核中只能可以删除
            case 4:
                holder.setVisible(R.id.btn_delete, true);
                break;

            //审核失败只能编辑和删除
            case 5:
                holder.setVisible(R.id.btn_delete, true)
                        .setVisible(R.id.btn_edit, true);
                break;

            case 1:
            case 3:
                holder.setVisible(R.id.btn_delete, true)
                        .setVisible(R.id.btn_top, true)
                        .setVisible(R.id.btn_edit, true)
                        .setVisible(R.id.btn_update_state, true);
                break;

            case 2:
                holder.setVisible(R.id.btn_delete, true)
                        .setVisible(R.id.btn_update_state, true);

                break;

            default:
                break;
        }
    }
}
