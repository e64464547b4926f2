/*
 * Binds one day of the weekly sign-in strip: a date label and a status label whose enabled state
 * and text come from the item's isSign code and from whether the day is today.
 */
package app.adapter3;

import android.widget.CheckedTextView;
import android.widget.TextView;

import app.base.BaseEmptyRecyclerAdapter;
import androidx.annotation.NonNull;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.points.bean.SignInWeekItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SignInWeekAdapter extends BaseEmptyRecyclerAdapter<SignInWeekItem, BaseViewHolder> {
    public SignInWeekAdapter() {
        super(R.layout.points_sign_in_week_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, SignInWeekItem s) {
        CheckedTextView tv_content = holder.getView(R.id.ctv_points);
        // Code 2 greys out both labels, and today's cell is drawn checked whatever its code.
        tv_content.setEnabled(s.getIsSign() != 2);
        tv_content.setChecked(s.isToday());
        TextView tv_title = holder.getView(R.id.tv_date);
        tv_title.setEnabled(s.getIsSign() != 2);
        String weekContent = "";
        // Code 1 shows the earned points and code 2 the missed text. Code 3 shows the points if
        // the day is today and the pending text otherwise. Code 0 or any other code leaves the
        // label empty.
        switch (s.getIsSign()) {
            case 0:
                break;
            case 1:
                weekContent = getContext().getString(R.string.points_count, s.getPoints());//已签到
                break;
            case 2:
                weekContent = "未签到";//未签到
                break;
            case 3:
                if (s.isToday()) {//今天尚未签到
                    weekContent = getContext().getString(R.string.points_count, s.getPoints());
                } else {
                    weekContent = "待签到";//待签到
                }
                break;
        }
        tv_title.setText(s.isToday() ? "今天" : s.getDateString());
        tv_content.setText(weekContent);
    }
}
