/*
 * Shows a paged list of recharge records and lets the user pay for one of them. Pull-to-refresh
 * and pull-up both call RechargePresenter.submitRecharge with a flag that selects replace or
 * append. Results arrive through the WalletView callbacks: showRecords, startPay and the two error
 * methods. Tapping a record opens PayMethodDialog; the chosen method goes to requestPay, and the
 * signature received in startPay is handed to WxPayManager or AlipayHelper. Once a payment reports
 * success or failure, the list is reloaded from the first page.
 */
package cn.renravex.szjob.ui.message.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.dialog.PayMethodDialog;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.points.bean.RechargeRecordItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.message.RechargeRecordAdapter;
import account.WalletContract;
import app.base.AutoDisposeActivity;
import app.presenter2.RechargePresenter;
import pay.AlipayHelper;
import pay.DefaultPayCallback;
import wxpay.PayResultHandler;
import wxpay.WxPayManager;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DealMsgActivity extends AutoDisposeActivity implements WalletContract.WalletView {

  @BindView(R.id.title_view) public TitleView mTitleView;
  @BindView(R.id.refresh_layout) public SmartRefreshLayout mRefreshLayout;
  @BindView(R.id.rv_msg) public RecyclerView mRvMsg;

  public RechargeRecordAdapter rechargeRecordAdapter;
  /**
   * Built with this activity as its view during field initialization, before any lifecycle method
   * runs.
   */
  private WalletContract.WalletPresenter presenter = new RechargePresenter(this);

  public OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
    // showRecords replaces the list when its refresh flag is true and appends when it is false,
    // matching the flags passed in these two calls.
    @Override public void onRefresh(@NonNull RefreshLayout refreshLayout) {
      presenter.submitRecharge(createApiParams(), true);
    }

    @Override public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
      presenter.submitRecharge(createApiParams(), false);
    }
  };

  /**
   * A new ApiParams is built for every request, so refresh and load-more calls share no parameter
   * object.
   */
  private ApiParams createApiParams() {
    ApiParams apiParams = new ApiParams();

    return apiParams;
  }

  public PayResultHandler payCallback = new PayResultHandler() {
    // Both SDK callbacks call super first and then reload the list through autoRefresh.
    @Override public void onPaySuccess(String msg) {
      super.onPaySuccess(msg);
      mRefreshLayout.autoRefresh();
    }

    @Override public void onPayFailed(String msg) {
      super.onPayFailed(msg);
      mRefreshLayout.autoRefresh();
    }
  };
  public DefaultPayCallback alipayCallback = new DefaultPayCallback() {
    @Override public void onSuccess(String resultStatus) {
      super.onSuccess(resultStatus);
      mRefreshLayout.autoRefresh();
    }

    @Override public void onFailure(String resultStatus) {
      super.onFailure(resultStatus);
      mRefreshLayout.autoRefresh();
    }
  };

  @Override public int getLayoutId() {
    return R.layout.msg_activity_deal_msg;
  }

  @Override public void onFirstResume() {
    // autoRefresh fires refreshListener.onRefresh, so the first load takes the same path as a
    // manual pull.
    mRefreshLayout.autoRefresh();
  }

  @Override public void initData2( @Nullable Bundle savedInstanceState) {
    mTitleView.setTitle(R.string.msg_deal_msg_title);
    mTitleView.setOnBackBtnClickListener(this::onBackClick);

    mRefreshLayout.setOnRefreshLoadMoreListener(refreshListener);
    // Load-more runs only when the user pulls up past the end, not automatically when the list
    // reaches the bottom.
    mRefreshLayout.setEnableAutoLoadMore(false);

    mRvMsg.setLayoutManager(new LinearLayoutManager(this));
    rechargeRecordAdapter = new RechargeRecordAdapter();
    rechargeRecordAdapter.setOnItemClickListener(this::onRechargeItemClick);
    mRvMsg.setAdapter(rechargeRecordAdapter);
  }

  private void onBackClick(View v) {
    onBackPressed();
  }

  private void onRechargeItemClick(BaseQuickAdapter adapter, int position) {
    RechargeRecordItem item = (RechargeRecordItem) adapter.getItem(position);
    // A null item leaves the tap ignored.
    if (item == null) return;

    PayMethodDialog dialog = PayMethodDialog.newInstance(item.getId(), item.getRechargePrice());
    // The listener closes over dialog so payRecharge can dismiss it after sending the request.
    dialog.setPayListener((rechargeId, payMethod) -> payRecharge(dialog, rechargeId, payMethod));
    dialog.show(getSupportFragmentManager(), "");
  }

  private void payRecharge(PayMethodDialog dialog, long rechargeId, int payMethod) {
    // The dialog is dismissed right after the request is made, without waiting for startPay or
    // onPayError.
    presenter.requestPay(rechargeId, payMethod);
    dialog.dismiss();
  }

  @Override public void showRecords(PageInfo<RechargeRecordItem> data, boolean refresh) {
    List<RechargeRecordItem> list = new ArrayList<>();
    boolean noMoreData = false;
    // A null page gives an empty list and noMoreData false, so a refresh clears the list but still
    // allows load-more. Example: a page whose hasNextPage is false sets noMoreData true, and the
    // finish call below marks the layout as having no more data.
    if (data != null) {
      list = data.getList();
      noMoreData = !data.isHasNextPage();
    }

    if (refresh) {
      rechargeRecordAdapter.setList(list);
      mRefreshLayout.finishRefresh(0, true, noMoreData);
    } else {
      rechargeRecordAdapter.addData(list);
      mRefreshLayout.finishLoadMore(0, true, noMoreData);
    }
  }

  @Override public void startPay(PaySign data, int payMethod) {
    if (data == null) {
      ToastUtil.makeFromRes(R.string.pay_sign_is_null).show();
      return;
    }
    // Values other than 5 and 4 start no payment and show nothing.
    if (payMethod == 5) { //微信支付
      WxPayManager.getInstance().payWithListener(this, data, payCallback);
    } else if (payMethod == 4) { //支付宝支付
      new AlipayHelper(data.getAliBody(), alipayCallback).pay(this);
    }
  }

  @Override public void onRecordError(HttpException ex) {
    // One error callback serves both request kinds, so both the refresh and the load-more are
    // finished as failures.
    mRefreshLayout.finishRefresh(false);
    mRefreshLayout.finishLoadMore(false);
    ToastUtil.makeFromText(ex.getDisplayMessage()).show();
  }

  @Override public void onPayError(HttpException ex) {
    // Only a toast; unlike the SDK callbacks, this path does not reload the list.
    ToastUtil.makeFromText(ex.getDisplayMessage()).show();
  }
}
