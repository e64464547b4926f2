/*
 * Fills one list row for a recruitment post: description, location and modification time as text,
 * a status badge taken from getIsStop, and two action buttons whose labels and styles depend on
 * the mode passed to the constructor. The remove and call containers are registered as child-click
 * views, so taps on them reach whatever item child click listener the owner sets, as
 * RecruitDateAdapter does for mode 2. Modes 0 to 4 each have a branch; any other mode leaves both
 * buttons as the layout defines them.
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

import cn.renravex.lib_common.util.StringUtils;

public class RecruitmentAdapter extends BaseEmptyRecyclerAdapter<RecruitmentItem, BaseViewHolder> {
    // selects which action buttons and labels each item shows
    public int itemType = 0;

    public RecruitmentAdapter(int itemType) {
        super(R.layout.me_collect_recruit_recycle_item);
        setHeaderWithEmptyEnable(true);
        // Only these two containers produce child clicks; mode 3 hides the call container, which
        // leaves the remove one as the only tappable action.
        addChildClickViewIds(R.id.ll_remove_item, R.id.ll_call_phone);
        this.itemType = itemType;
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, RecruitmentItem recruitmentItem) {
        // The pattern gives the month and day, each followed by its unit character, then hours and
        // minutes.
        String date = DateUtil.formatTime(recruitmentItem.getGmtModified(), "MM月dd日 HH:mm");
        // The distance text uses the recruitment_distance format string when getDistance is
        // non-empty and is set to an empty string otherwise, so a recycled row never keeps an
        // older value.
        baseViewHolder.setText(R.id.tv_item_title, recruitmentItem.getDescription())
                .setText(R.id.tv_item_address, recruitmentItem.getLocation())
                .setText(R.id.tv_item_date, date)
                .setVisible(R.id.tv_distance,false)
                .setText(R.id.tv_distance, StringUtils.isNotEmpty(recruitmentItem.getDistance()) ?
                        getContext().getString(R.string.recruitment_distance, recruitmentItem.getDistance()) : "");

        TextView txt_status = (TextView) baseViewHolder.getView(R.id.tv_item_status);
        // Status 2 turns the badge red with the finished text; status 1 turns it blue with the
        // starting text.
        if (recruitmentItem.getIsStop() == 2) {
            txt_status.setVisibility(View.VISIBLE);
            txt_status.setBackgroundResource(R.drawable.shape_corner_stroke_red);
            txt_status.setText(getContext().getString(R.string.recurit_status_finish));
            txt_status.setTextColor(getContext().getResources().getColor(R.color.sz_sup_red));
        } else if (recruitmentItem.getIsStop() == 1) {
            txt_status.setVisibility(View.VISIBLE);
            txt_status.setBackgroundResource(R.drawable.shape_corner_stroke_blue);
            txt_status.setText(getContext().getString(R.string.recurit_status_starting));
            txt_status.setTextColor(getContext().getResources().getColor(R.color.sz_primary));
        } else {
            // Any other status hides the badge, so a recycled row does not keep the badge of a
            // previous item.
            txt_status.setVisibility(View.GONE);
        }

        // Within this class itemType is set only in the constructor, so all rows of one adapter
        // take the same branch; the views that modes 3 and 4 hide or restyle are never shared with
        // rows of another mode.
        switch (itemType) {
            // Modes 0 and 2 both show the delete text, and mode 1 shows the lost-interest text.
            case 0:
                baseViewHolder.setText(R.id.tv_remove_item, getContext().getString(R.string.act_delete));
                break;
            case 1:
                baseViewHolder.setText(R.id.tv_remove_item, getContext().getString(R.string.act_lost_interest));
                break;
            case 2:
                baseViewHolder.setText(R.id.tv_remove_item, getContext().getString(R.string.act_delete));
                break;
            case 3:
                // Mode 3 hides the call button and restyles the remove button as a blue outlined
                // reset action.
                baseViewHolder.getView(R.id.ll_call_phone).setVisibility(View.GONE);
                baseViewHolder.getView(R.id.ll_remove_item).setBackgroundResource(R.drawable.btn_selector_blue_corner_stroke);
                baseViewHolder.setText(R.id.tv_remove_item, getContext().getString(R.string.act_reset))
                        .setTextColor(R.id.tv_remove_item, getContext().getResources().getColor(R.color.sz_primary));
                break;
            case 4:
                // Mode 4 turns the remove button into an update action and the call button into a
                // text-only toggle with its icons and padding cleared. A running post (1) shows
                // the stop label and a finished one (2) shows the restart label; any other status
                // keeps the stop label set just above and hides the badge.
                baseViewHolder.setText(R.id.tv_remove_item, getContext().getString(R.string.act_update_info));
                baseViewHolder.getView(R.id.ll_call_phone).setBackgroundResource(R.drawable.btn_selector_blue_corner_stroke);
                TextView tv_call = (TextView) baseViewHolder.getView(R.id.tv_call_phone);
                tv_call.setCompoundDrawables(null, null, null, null);
                tv_call.setCompoundDrawablePadding(0);
                tv_call.setText(getContext().getString(R.string.act_stop_recruit));
                tv_call.setTextColor(getContext().getResources().getColor(R.color.sz_primary));
                // The badge is decided again here, and the result matches the status branch above.
                txt_status.setVisibility(View.VISIBLE);
                if (recruitmentItem.getIsStop() == 1) {
                    tv_call.setText(getContext().getString(R.string.act_stop_recruit));
                    txt_status.setBackgroundResource(R.drawable.shape_corner_stroke_blue);
                    txt_status.setText(getContext().getString(R.string.recurit_status_starting));
                    txt_status.setTextColor(getContext().getResources().getColor(R.color.sz_primary));
                } else if (recruitmentItem.getIsStop() == 2) {
                    tv_call.setText(getContext().getString(R.string.act_reset_recruit));
                    txt_status.setBackgroundResource(R.drawable.shape_corner_stroke_red);
                    txt_status.setText(getContext().getString(R.string.recurit_status_finish));
                    txt_status.setTextColor(getContext().getResources().getColor(R.color.sz_sup_red));
                } else {
                    txt_status.setVisibility(View.GONE);
                }
                break;
        }

    }
}
