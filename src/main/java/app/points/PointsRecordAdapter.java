/*
 * Binds points history rows, showing each item's title, time, signed amount, formal or temporary
 * badge and optional description. A tap on the action view tvClick goes through the adapter's
 * child-click listener, and that view is only visible for certain record types.
 */
package app.points;

import android.graphics.Color;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.renravex.lib_common.util.DateUtil;
import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.points.bean.PointsRecordItem;
import cn.renravex.szjob.ui.points.constant.PointsType;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.lib_common.util.StringUtils;

import org.jetbrains.annotations.NotNull;

public class PointsRecordAdapter extends BaseEmptyRecyclerAdapter<PointsRecordItem, BaseViewHolder> {

    public PointsRecordAdapter() {
        super(R.layout.points_list_item);
        // The empty view is turned on, so an empty list shows the placeholder rather than blank
        // space.
        setUseEmpty(true);
        // Clicks on tvClick are sent to the child-click listener that the host sets.
        addChildClickViewIds(R.id.tvClick);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PointsRecordItem item) {

        String datetime = DateUtil.formatTime(item.getGmtModified(), "yyyy-MM-dd HH:mm");
        PreSufTextView tvPoints = helper.getView(R.id.tv_points);
        // Only positive amounts get a "+" prefix. Zero shows no sign, and negative values show
        // their own minus sign from the number.
        if (item.getPoints() <= 0) {
            tvPoints.setPreText("");
        } else {
            tvPoints.setPreText("+");
        }

        // 是否正式积分, 影响背景和文字颜色
        TextView tvSourceType = helper.getView(R.id.tvSourceType);
        if (item.isFormalPoint()) {
            tvSourceType.setText("正式");
            tvSourceType.setBackgroundResource(R.drawable.points_formal_point_font_bg);
            tvSourceType.setTextColor(ContextCompat.getColor(getContext(), R.color.sz_primary_light));
        } else {
            tvSourceType.setText("临时");
            tvSourceType.setBackgroundResource(R.drawable.points_temp_point_font_bg);
            // Temporary points use a fixed orange text color, while formal points use the theme's
            // primary light color.
            tvSourceType.setTextColor(Color.parseColor("#F59D26"));
        }

        helper.setText(R.id.tv_title, item.getBusinessName())
                .setText(R.id.tv_datetime, datetime)
                .setText(R.id.tv_points, item.getPoints() + "");

        String description = item.getDescription();
        if (StringUtils.isEmpty(description)) {
            // The text is cleared as well as hidden, so a recycled row never shows another item's
            // description.
            helper.setGone(R.id.tv_extra_info, true)
                    .setText(R.id.tv_extra_info, "");
        } else {
            helper.setVisible(R.id.tv_extra_info, true)
                    .setText(R.id.tv_extra_info, description);
        }

        // 是否显示”点击 道具“
        boolean vGone = false;
        int type = item.getType();
        // Only these three record types flag the action view.
        if (type == PointsType.PHONE_RECRUITMENT.id ||
                type == PointsType.PHONE_FINDJOB.id ||
                type == PointsType.PROJECT_CONTACT.id) {
            vGone = true;
        }

        // Because vGone is true for the listed types, !vGone is false there, which shows tvClick.
        // For every other type the view is gone.
        helper.setGone(R.id.tvClick, !vGone);
    }
}
