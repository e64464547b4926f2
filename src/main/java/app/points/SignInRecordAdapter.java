/*
 * Binds sign-in history rows, showing each record's modified time and its points amount.
 */
package app.points;

import cn.renravex.lib_common.util.DateUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.points.bean.PointsRecordItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.base.BaseEmptyRecyclerAdapter;

import org.jetbrains.annotations.NotNull;

public class SignInRecordAdapter extends BaseEmptyRecyclerAdapter<PointsRecordItem, BaseViewHolder> {

    public SignInRecordAdapter() {
        super(R.layout.points_sign_in_record_item);
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, PointsRecordItem item) {
        // Uses the modified timestamp, not the creation time, in the same format as the other
        // record lists.
        String datetime = DateUtil.formatTime(item.getGmtModified(), "yyyy-MM-dd HH:mm");
        helper.setText(R.id.tv_datetime, datetime)
                .setText(R.id.tv_money, item.getPoints() + "");
    }
}
