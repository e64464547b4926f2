/*
 * Binds recharge order rows, showing payment channel title and icon, order number, time, amount,
 * status text and points. When OrderStatusHelper does not report an order as credited, the row
 * shows a failure reason with a clickable "go pay" keyword. Tapping that keyword calls
 * handlePayClick, which forwards the row's data index to the OnPayClickListener set through
 * setPayListener. A tap on tv_copy is routed to the adapter's child-click listener instead.
 */
package app.points;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.renravex.lib_common.util.DateUtil;
import cn.renravex.lib_common.util.SpanUtil;
import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.points.bean.RechargeRecordItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.base.BaseEmptyRecyclerAdapter;

import cn.renravex.lib_common.util.OrderStatusHelper;

import org.jetbrains.annotations.NotNull;

public class RechargeRecordAdapter extends BaseEmptyRecyclerAdapter<RechargeRecordItem, BaseViewHolder> {

    /**
     * Both icons are loaded once in the constructor and shared by every row.
     */
    public Drawable wechatIcon;
    public Drawable alipayIcon;

    public interface OnPayClickListener {

        void onPay(BaseQuickAdapter<RechargeRecordItem, BaseViewHolder> adapter, int position);
    }

    public OnPayClickListener payListener;

    public RechargeRecordAdapter(Context context) {

        super(R.layout.points_recharge_record_item);
        wechatIcon = context.getDrawable(R.drawable.ic_wechat_pay_15dp);
        alipayIcon = context.getDrawable(R.drawable.ic_alipay_15dp);
        addChildClickViewIds(R.id.tv_copy);
    }

    /**
     * If no listener is set, the tap is ignored.
     */
    private void handlePayClick(int position, View view) {
        if (payListener != null) {
            payListener.onPay(this, position);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, RechargeRecordItem item) {

        // Subtracting the header count gives a data index. This index is captured in the pay-link
        // lambda at bind time.
        int position = helper.getAdapterPosition() - getHeaderLayoutCount();

        String title = "";
        Drawable iconDrawable = null;
        // Pay types 1 and 3 both map to WeChat and type 2 to Alipay. Any other type leaves an
        // empty title and no icon.
        if (item.getPayType() == 1 || item.getPayType() == 3) {
            title = getContext().getString(R.string.wechat_pay);
            iconDrawable = wechatIcon;
        } else if (item.getPayType() == 2) {
            title = getContext().getString(R.string.alipay);
            iconDrawable = alipayIcon;
        }
        String orderNumber = getContext().getString(R.string.points_recharge_order_no, item.getPayOrderNumber());
        String datetime = DateUtil.formatTime(item.getGmtCreate(), "yyyy-MM-dd HH:mm");
        String statusText = OrderStatusHelper.getStatusText(item.getOrderStatus());

        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_order_no, orderNumber)
                .setText(R.id.tv_datetime, datetime)
                .setText(R.id.tv_money, item.getRechargePrice() + "")
                .setText(R.id.tv_info, statusText);

        PreSufTextView tvPoints = helper.getView(R.id.tv_points);
        tvPoints.setText(item.getPoints() + "");

        TextView tvReason = helper.getView(R.id.tv_failed_reason);

        // Credited orders get a "+" and the primary color, and the reason is hidden and cleared.
        // Every other status shows the clickable failure reason in the primary text color.
        if (OrderStatusHelper.isCredited(item.getOrderStatus())) {
            tvPoints.setPreText("+");
            tvPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.sz_primary));
            tvReason.setVisibility(View.GONE);
            tvReason.setText("");
        } else {
            tvPoints.setPreText("");
            tvPoints.setTextColor(ContextCompat.getColor(getContext(), R.color.sz_text_primary));
            showFailedReason(tvReason, position);
            tvReason.setVisibility(View.VISIBLE);
        }

        TextView tvTitle = helper.getView(R.id.tv_title);
        // The icon is set on every bind, so a null icon also clears one left over from a recycled
        // row.
        tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
    }

    public void setPayListener(OnPayClickListener payListener) {
        this.payListener = payListener;
    }

    /**
     * Only the keyword part of the reason string is made clickable, and it is drawn without an
     * underline.
     */
    public final void showFailedReason(TextView tv, int position) {
        SpannableString ss = SpanUtil.makeClickableKeywordNoUnderline(
                getContext().getString(R.string.points_recharge_failed_reason),
                getContext().getString(R.string.points_recharge_go_pay),
                ContextCompat.getColor(getContext(), R.color.sz_primary),
                view -> handlePayClick(position, view));
        // LinkMovementMethod is needed for taps on the clickable span to reach its callback.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(ss);
    }

}
