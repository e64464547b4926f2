/*
 * Runs the points top-up screen: the member picks a face value from a three-column grid or types
 * an amount into the NumberControlView, chooses a payment method, and places an order through the
 * presenter. Presenter replies come back through the View2 callbacks: face values fill the grid
 * and set the minimum amount, sign-in info updates the shown balance, and a pay sign starts the
 * SDK that matches payType. A successful payment goes through onPaid, which broadcasts a recharge
 * event and then either finishes with RESULT_OK or reloads sign-in info to refresh the balance.
 * payType, paidFinish and the adapter's selected position are the shared state these callbacks
 * read and write.
 */
package cn.renravex.szjob.ui.points.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

import app.base.AutoDisposeActivity;
import app.glide.DictConfig;
import app.glide.LoginChecker;
import app.points.PointsFaceValueAdapter;
import app.presenter4.BasicPointsPresenter;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClipboardUtil;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.StringUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.PreSufTextView;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.event.PointsRechargeSuccessEvent;
import cn.renravex.szjob.ui.points.bean.PointsByPrice;
import cn.renravex.szjob.ui.points.bean.PointsFaceValue;
import cn.renravex.szjob.ui.points.bean.SignInInfo;
import cn.renravex.szjob.ui.points.widget.CurrentPointsView;
import cn.renravex.szjob.widget.DividerDecoration;
import cn.renravex.szjob.widget.NumberControlView;
import pay.AlipayHelper;
import pay.DefaultPayCallback;
import points.contract.SignInContract;
import wxpay.PayResultHandler;
import wxpay.WxPayManager;

/**
 * 积分充值：选择面值或输入金额、选择支付方式后下单支付
 */
public class PointsRechargeActivity extends AutoDisposeActivity implements SignInContract.View2 {

    /**
     * 支付成功后是否关闭本页并返回结果
     */
    public static final String EXTRA_PAID_FINISH = "extra_paid_finish";

    /**
     * 充值成功的事件名
     */
    public static final String EVENT_RECHARGE_SUCCESS = "points_recharge_success_event";

    /**
     * 支付方式：微信
     */
    public static final int PAY_TYPE_WECHAT = 5;

    /**
     * 支付方式：支付宝
     */
    public static final int PAY_TYPE_ALIPAY = 4;

    public TitleView mTitleView;
    public CurrentPointsView mPointsView;
    public RecyclerView mRvFaceValue;
    public NumberControlView mNumControlView;
    public RelativeLayout mRlConversionHint;
    public TextView mTvGetPoints;
    public TextView mTvContactService;
    public PreSufTextView mTvTotalAmount;
    /**
     * initData2 marks index 0 selected while payType starts as PAY_TYPE_WECHAT, so the first entry
     * has to be the row that matches that default; onPayMethodChoose walks every entry to clear
     * the old selection.
     */
    public View[] mPayMethodViews;

    public final SignInContract.Presenter presenter = new BasicPointsPresenter(this);
    public PointsFaceValueAdapter faceValueAdapter;
    /**
     * Sent with the order in onRechargeNowClick and read again in showPaySign to choose the SDK;
     * only onPayMethodChoose changes it, and only to PAY_TYPE_ALIPAY or PAY_TYPE_WECHAT.
     */
    public int payType = PAY_TYPE_WECHAT;
    /**
     * Read once from EXTRA_PAID_FINISH in initData2; when the extra is absent it is false, so the
     * page stays open after paying.
     */
    public boolean paidFinish;

    /**
     * The minimum comes from the first face value in showFaceValues and the maximum is the 9999
     * set in initData2. Each callback shows the broken bound in a toast and returns true to
     * NumberControlView.
     */
    public final NumberControlView.OnCountOverListener countOverListener = new NumberControlView.OnCountOverListener() {

        @Override
        public boolean onBelowMin(int min) {
            ToastUtil.makeText(getString(R.string.points_recharge_cant_be_less_than, String.valueOf(min))).show();
            return true;
        }

        @Override
        public boolean onExceedMax(int max) {
            ToastUtil.makeText(getString(R.string.points_recharge_cant_be_more_than, String.valueOf(max))).show();
            return true;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.points_activity_recharge;
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        paidFinish = getIntent().getBooleanExtra(EXTRA_PAID_FINISH, false);

        mTitleView.setTitle(R.string.points_recharge_title);
        mTitleView.setOnBackBtnClickListener(v -> onBackPressed());

        // Setting the item animator to null makes the rebinds caused by setSelectedPosition redraw
        // in place, without a change animation.
        mRvFaceValue.setLayoutManager(new GridLayoutManager(this, 3));
        mRvFaceValue.addItemDecoration(new DividerDecoration.Builder(this)
                .spacing(ScreenUtils.dp2px(this, 10.0F))
                .build());
        mRvFaceValue.setItemAnimator(null);
        faceValueAdapter = new PointsFaceValueAdapter(R.layout.points_recharge_face_value_item);
        mRvFaceValue.setAdapter(faceValueAdapter);
        faceValueAdapter.setOnItemClickListener(this::onFaceValueItemClick);

        mNumControlView.setMax(9999);
        // Typed amounts reach onRechargeCountChanged, which clears the grid selection and asks the
        // presenter about that amount.
        mNumControlView.setOnCountChangedListener((newCount, oldCount) -> onRechargeCountChanged(newCount));
        mNumControlView.setOnCountOverListener(countOverListener);
        mNumControlView.listenKeyboard(this);

        mPayMethodViews[0].setSelected(true);

        // The hotline is put into the text even when it is empty, but the click copies it only
        // when it is not empty.
        String hotline = DictConfig.getHotline();
        mTvContactService.setText(getString(R.string.have_any_questions_call_customer_service, hotline));
        mTvContactService.setOnClickListener(v -> {
            if (StringUtils.isNotEmpty(hotline)) {
                ClipboardUtil.copyText(this, hotline);
            }
        });
    }

    @Override
    public void onFirstResume() {
        // Both calls only start loads. Their results arrive later through showSignInInfo or the
        // error callbacks.
        presenter.loadSignInStatus();
        presenter.loadSignIn();
    }

    @Override
    public void showFaceValues(List<PointsFaceValue> data) {
        // The grid is replaced first. For null or empty data only the count is reset to 0, and the
        // minimum, total text and earn hint keep their earlier values.
        faceValueAdapter.setList(data);
        if (data != null && data.size() > 0) {
            faceValueAdapter.setSelectedPosition(0);
            PointsFaceValue faceValue = data.get(0);
            // intValue keeps only the integer part of the price. The counter min and count use
            // that value, and the total shows the price's own string form.
            int amount = faceValue.getPrice().intValue();
            // 第一个面值即最低充值金额
            mNumControlView.setMin(amount);
            mNumControlView.setCountSilently(amount, true);
            mTvTotalAmount.setText(faceValue.getPrice().toString());
            showEarnPoints(faceValue.getTotalIntegral());
        } else {
            mNumControlView.setCountSilently(0, true);
        }
    }

    @Override
    public void showSignInInfo(SignInInfo result) {
        if (result != null) {
            // A null result leaves the balance unchanged.
            mPointsView.setPointsCount(result.getPoints());
        }
    }

    @Override
    public void showPointsByPrice(PointsByPrice pointsByPrice) {
        if (pointsByPrice != null) {
            showEarnPoints(pointsByPrice.getTotalIntegral());
        }
    }

    @Override
    public void showLoadError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void showSignInError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void showExchangeError(HttpException ex) {
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void showFaceValueError(HttpException ex) {
        // Hides the earn-points hint, which showEarnPoints had made visible, so an amount with no
        // matching points shows no stale number.
        mRlConversionHint.setVisibility(View.GONE);
        ToastUtil.makeText(ex.getDisplayMessage()).show();
    }

    @Override
    public void showPaySign(PaySign pay) {
        // With no sign there is nothing to hand to either SDK, so the flow stops at the toast.
        if (pay == null) {
            ToastUtil.makeTextRes(R.string.pay_sign_is_null).show();
            return;
        }
        // The WeChat path takes the whole PaySign while the Alipay path takes only getAliBody().
        // Each success override calls super before onPaid, and any other payType does nothing.
        if (payType == PAY_TYPE_WECHAT) {
            WxPayManager.getInstance().payWithListener(this, pay, new PayResultHandler() {
                @Override
                public void onPaySuccess(String message) {
                    super.onPaySuccess(message);
                    onPaid();
                }
            });
        } else if (payType == PAY_TYPE_ALIPAY) {
            new AlipayHelper(pay.getAliBody(), new DefaultPayCallback() {
                @Override
                public void onSuccess(String code) {
                    super.onSuccess(code);
                    onPaid();
                }
            }).pay(this);
        }
    }

    /**
     * 支付成功：刷新积分并通知其他页面，需要时关闭本页
     */
    public final void onPaid() {
        // The event is posted before the finish check, so listeners are notified whether this page
        // closes or stays.
        LiveEventBus.get(EVENT_RECHARGE_SUCCESS, PointsRechargeSuccessEvent.class)
                .post(new PointsRechargeSuccessEvent());
        if (paidFinish) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // Reloading sign-in info refreshes the balance through showSignInInfo.
        presenter.loadSignIn();
    }

    private void onFaceValueItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position is selected before the item is read back. When the item or its price is
        // null, the toast shows and the new selection stays, but the count and total are not
        // changed.
        faceValueAdapter.setSelectedPosition(position);
        PointsFaceValue faceValue = faceValueAdapter.getSelectedItem();
        if (faceValue == null || faceValue.getPrice() == null) {
            ToastUtil.makeText("没有获取到价格").show();
            return;
        }
        int amount = faceValue.getPrice().intValue();
        mNumControlView.setCountSilently(amount, true);
        // The total shows the integer amount here, e.g. a price of 50 sets the counter to 50 and
        // the total to "50".
        mTvTotalAmount.setText(String.valueOf(amount));
        showEarnPoints(faceValue.getTotalIntegral());
    }

    private void onRechargeCountChanged(int newCount) {
        // 输入的金额不对应任何面值
        faceValueAdapter.setSelectedPosition(-1);
        mTvTotalAmount.setText(String.valueOf(newCount));
        // The typed amount, e.g. 123, is sent as is, and the reply from the presenter updates the
        // points hint.
        presenter.loadFaceValues(newCount);
    }

    /**
     * 显示充值可获得的积分
     */
    public final void showEarnPoints(int points) {
        // The hint is made visible on every call because showFaceValueError can hide it.
        mRlConversionHint.setVisibility(View.VISIBLE);
        mTvGetPoints.setText(getString(R.string.points_recharge_earn_points, String.valueOf(points)));
    }

    public void onPayMethodChoose(View view) {
        // Every view is cleared first. A view whose id matches neither row is still marked
        // selected, but payType keeps its previous value.
        for (View payMethodView : mPayMethodViews) {
            payMethodView.setSelected(false);
        }
        if (view.getId() == R.id.rl_ali_pay) {
            payType = PAY_TYPE_ALIPAY;
        } else if (view.getId() == R.id.rl_wechat_pay) {
            payType = PAY_TYPE_WECHAT;
        }
        view.setSelected(true);
    }

    public void onRechargeNowClick() {
        // The login check runs before MemberManager.requireMember(), so the member lookup only
        // happens for a logged-in user.
        if (!LoginChecker.checkLogin(this)) {
            return;
        }
        // Input focus is cleared before getCount, and the amount is read from the counter, not
        // from the total text.
        mNumControlView.clearInputFocus();
        long memberId = MemberManager.requireMember().getId();
        presenter.rechargePoints(memberId, mNumControlView.getCount(), payType);
    }
}
