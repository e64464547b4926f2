/*
 * Binds system messages to rows showing title, content and creation time. The time is shown with
 * month and day, or with hours and minutes only when the creation date falls on the current day.
 */
package app.message;

import cn.hutool.core.date.DateTime;
import cn.renravex.lib_common.util.DateUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.message.bean.SystemMessageItem;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Date;

import app.base.BaseEmptyRecyclerAdapter;
import androidx.annotation.NonNull;

public class SystemMessageAdapter extends BaseEmptyRecyclerAdapter<SystemMessageItem, BaseViewHolder> {

    public SystemMessageAdapter() {
        super(R.layout.msg_system_hint_item);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SystemMessageItem item) {
        // getGmtCreate is given to Date(long), which reads it as milliseconds since the epoch.
        Date date = new Date(item.getGmtCreate());
        String datetime = DateUtil.formatDate(date, "MM月dd日 HH:mm");
        // The current day is read at bind time, so a row's format changes only when it is rebound.
        if (DateUtil.isSameDayOfDate(DateTime.now(), date)) {
            datetime = DateUtil.formatDate(date, "HH:mm");
        }

        helper.setText(R.id.tv_datetime, datetime)
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent());
    }
}
