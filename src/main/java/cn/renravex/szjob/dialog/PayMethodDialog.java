/*
 * Bottom payment dialog that shows an order amount and lets the user pick one of two payment
 * methods, then hands the order id and the chosen method code to a listener. The order id and
 * amount come in through newInstance arguments; setupView checks them, shows the amount and
 * preselects the first method. payType changes with each method click and is read only when the
 * pay button is pressed.
 */
package cn.renravex.szjob.dialog;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.dialog.BaseDialogFragment;

import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.szjob.R;

import java.math.BigDecimal;

public class PayMethodDialog extends BaseDialogFragment {

    public interface PayListener {
        /**
         * payType is 5 for the WeChat row and 4 for the Alipay row, as set in onPayMethodChoose.
         */
        void onPay(long orderId, int payType);
    }

    public static final String EXTRA_ORDER_ID = "extra_order_id";
    public static final String EXTRA_AMOUNT = "extra_amount";


    /**
     * The BigDecimal is stored as Serializable and cast back in setupView.
     */
    public static PayMethodDialog newInstance(long orderId, BigDecimal amount) {
        Bundle args = new Bundle();
        args.putLong(EXTRA_ORDER_ID, orderId);
        args.putSerializable(EXTRA_AMOUNT, amount);
        PayMethodDialog fragment = new PayMethodDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @BindViews({R.id.rl_wechat_pay, R.id.rl_ali_pay})
    public View[] mPayMethodViews;
    @BindView(R.id.tv_amount)
    public PreSufTextView mTvAmount;

    /**
     * -1 marks "not yet read"; setupView rejects it, and it also stays -1 when there are no
     * arguments.
     */
    public long orderId = -1L;
    public BigDecimal amount;
    public PayListener listener;

    public int payType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.pay_method_dialog);
        if (getContext() != null) {
            setBackground(new ColorDrawable(ContextCompat.getColor(getContext(), R.color.sz_white)));
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setupView(@NonNull View view, @NonNull Window window, @Nullable Bundle savedInstanceState) {
        ButterKnife.bind(view);
        window.setGravity(Gravity.BOTTOM);
        Bundle arguments = getArguments();
        if (arguments != null) {
            orderId = arguments.getLong(EXTRA_ORDER_ID);
            amount = (BigDecimal) arguments.getSerializable(EXTRA_AMOUNT);
        }
        // Both values are required; if either is missing the user gets a toast and the dialog
        // closes before any view is filled.
        if (orderId == -1L || amount == null) {
            ToastUtil.makeFromRes(R.string.order_id_is_null).show();
            dismiss();
            return;
        }
        mTvAmount.setText(amount.toString());
        // Index 0 is the WeChat row, by the order in @BindViews, so the default payType 5 matches
        // the row that shows as selected.
        mPayMethodViews[0].setSelected(true);
        payType = 5; // 微信
    }

    @OnClick({R.id.rl_wechat_pay, R.id.rl_ali_pay})
    public void onPayMethodChoose(View view) {
        // All rows are deselected first so exactly one stays selected; an id outside the two cases
        // would leave payType unchanged.
        for (View selectedView : mPayMethodViews) {
            selectedView.setSelected(false);
        }
        switch (view.getId()) {
            case R.id.rl_wechat_pay:
                payType = 5;
                break;
            case R.id.rl_ali_pay:
                payType = 4;
                break;
        }
        view.setSelected(true);
    }

    @OnClick(R.id.iv_close)
    public void onCloseClick() {
        dismiss();
    }

    @OnClick(R.id.btn_pay)
    public void onPayClick() {
        // Pressing pay does not dismiss the dialog; with no listener set the click does nothing.
        if (listener != null) {
            listener.onPay(orderId, payType);
        }
    }

    public void setPayListener(PayListener listener) {
        this.listener = listener;
    }
}
