/*
 * Renders recharge records as message rows with a time, a title and a body chosen by order status.
 * Status 1 shows failure text containing a clickable keyword; tapping it calls onItemClick, which
 * passes this adapter and the row index to itemClickListener if one is set. Any other status shows
 * plain success text. The header time omits the date when the record was created on the current
 * day, but the body text always includes the month and day.
 */
package app.message;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import cn.hutool.core.date.DateTime;
import cn.renravex.lib_common.util.DateUtil;
import cn.renravex.lib_common.util.SpanUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.points.bean.RechargeRecordItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.base.BaseEmptyRecyclerAdapter;
import androidx.annotation.NonNull;

import java.util.Date;

import cn.renravex.lib_common.util.ColorUtils;

public class RechargeRecordAdapter extends BaseEmptyRecyclerAdapter<RechargeRecordItem, BaseViewHolder> {

    /**
     * May be null; taps on the failure keyword are then ignored.
     */
    public OnItemClickListener itemClickListener;

    public RechargeRecordAdapter() {
        super(R.layout.msg_deal_msg_item);
    }

    private void onItemClick(int position, View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(RechargeRecordAdapter.this, position);
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RechargeRecordItem item) {

        // Captured at bind time and used by the keyword's click callback.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        Date date = new Date(item.getGmtCreate());
        // This full month-day form always goes into the body text; only the header may be
        // shortened below.
        String dateTime = DateUtil.formatDate(date, "MM月dd日 HH:mm");
        String displayDateTime = dateTime;

        // Compared with the current time at bind time, so a row bound before midnight keeps the
        // short form until it is rebound.
        if (DateUtil.isSameDayOfDate(DateTime.now(), date)) {
            displayDateTime = DateUtil.formatDate(date, "HH:mm");
        }

        String title = "";
        String price = item.getRechargePrice().toString();

        // Only status 1 counts as failure; every other value falls through to the success branch.
        if (item.getOrderStatus() == 1) {
            title = getContext().getString(R.string.msg_recharge_failed);

            // Builds the failure body from the date and price, then turns the clickable keyword
            // inside it into a link without an underline, using the primary color.
            SpannableString spannableString = SpanUtil.makeClickableKeywordNoUnderline(
                    getContext().getString(R.string.msg_recharge_failed_content,
                            dateTime,
                            price),
                    getContext().getString(R.string.msg_recharge_failed_content_clickable),
                    ColorUtils.getColor(getContext(), R.color.sz_primary),
                    view -> onItemClick(position, view));
            TextView tvContentView = helper.getView(R.id.tv_content);
            //  设置TextView可点击
            tvContentView.setMovementMethod(LinkMovementMethod.getInstance());
            tvContentView.setText(spannableString);

        } else {
            title = getContext().getString(R.string.msg_recharge_success);
            helper.setText(R.id.tv_content,
                    getContext().getString(R.string.msg_recharge_success_content,
                            dateTime,
                            price));

        }

        helper.setText(R.id.tv_datetime, displayDateTime)
                .setText(R.id.tv_title, title);

    }

    /**
     * Set this before rows are bound; the click lambda reads the field when tapped, so a listener
     * set later still receives taps.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter<RechargeRecordItem, BaseViewHolder> adapter, int position);
    }
}
