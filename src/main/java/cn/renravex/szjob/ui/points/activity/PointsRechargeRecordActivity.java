/*
 * Shows the user's points recharge records in a paged, filterable list and lets a record be paid
 * through a pay-method dialog. Three drop-down filters report their choices to a FilterBar. A
 * filter change, the first resume, and the end of any payment attempt each call autoRefresh, whose
 * listener asks the presenter for data built by buildParams. The presenter answers with
 * showRechargeRecords or showLoadError for list loads, and with showPaySign or showPayError after
 * rechargeOrder. showPaySign passes the signature to the WeChat or Alipay helper, chosen by
 * payFrom.
 */
package cn.renravex.szjob.ui.points.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.base.AutoDisposeActivity;
import points.contract.RechargeRecordContract;
import cn.renravex.szjob.widget.DividerDecoration;
import filter.FilterOptions;
import app.points.RechargeRecordAdapter;
import app.presenter4.RechargeRecordPresenter;
import app.route.Route;
import cn.renravex.lib_common.util.StringUtils;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ClipboardUtil;
import cn.renravex.lib_common.util.ScreenUtils;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.dialog.PayMethodDialog;
import cn.renravex.szjob.ext.RefreshLayoutExtKt;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.points.bean.RechargeRecordItem;
import cn.renravex.szjob.widget.FilterBar;
import cn.renravex.szjob.widget.FilterDropDownView;
import cn.renravex.szjob.widget.bean.Filter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pay.AlipayHelper;
import pay.DefaultPayCallback;
import wxpay.PayResultHandler;
import wxpay.WxPayManager;

/**
 * 积分充值->充值记录
 */
@Route(name = "my_integral_recharge_list")
public class PointsRechargeRecordActivity extends AutoDisposeActivity implements RechargeRecordContract.View2 {

    @BindView(R.id.title_view)
    public TitleView mTitleView;
    @BindView(R.id.filter_bar)
    public FilterBar mFilterBar;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_record)
    public RecyclerView mRvRecord;

    @BindView(R.id.filter_dropdown_date)
    public FilterDropDownView mDateDropDownView;
    @BindView(R.id.filter_dropdown_recharge_state)
    public FilterDropDownView mRechargeStateDropDownView;
    @BindView(R.id.filter_dropdown_pay_method)
    public FilterDropDownView mPayMethodDropDownView;

    public RechargeRecordAdapter recordAdapter;
    /**
     * Created as a field initializer with this activity as its view, so the presenter exists
     * before initView and before any refresh can fire.
     */
    public final RechargeRecordContract.Presenter presenter = new RechargeRecordPresenter(this);

    /**
     * Both callbacks rebuild the query from the filter bar's current state. The boolean tells the
     * presenter, and later showRechargeRecords, whether to replace the list or append to it.
     */
    public final OnRefreshLoadMoreListener refreshListener = new OnRefreshLoadMoreListener() {
        @Override
        public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            presenter.loadRechargeRecords(buildParams(), false);
        }

        @Override
        public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            presenter.loadRechargeRecords(buildParams(), true);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.points_activity_recharge_record;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.points_recharge_record_title);
        mTitleView.setOnBackBtnClickListener(this::onBackClick);
        mRefreshLayout.setOnRefreshLoadMoreListener(refreshListener);
        // With auto load-more off, the next page is fetched only when the user pulls up at the end
        // of the list.
        mRefreshLayout.setEnableAutoLoadMore(false);
        mRvRecord.setLayoutManager(new LinearLayoutManager(this));
        mRvRecord.addItemDecoration(new DividerDecoration.Builder(this)
                .color(R.color.sz_list_divider)
                .size(ScreenUtils.dp2px(this, 0.5f))
                .build());
        recordAdapter = new RechargeRecordAdapter(this);
        // Lets the adapter show its empty view when the list has no items, for example after a
        // refresh that returns nothing.
        recordAdapter.setUseEmpty(true);
        recordAdapter.setPayListener(this::onRecordItemClick);
        recordAdapter.setOnItemChildClickListener(PointsRechargeRecordActivity::onRecordChildClick);
        mRvRecord.setAdapter(recordAdapter);

        mFilterBar.addItems(FilterOptions.getFilterBarItems());

        // The long keys pair each filter bar item with its drop-down. buildParams reads the
        // selections back with the same keys, so 4, 6 and 7 must match in both places.
        mFilterBar.setItemListener(mDateDropDownView, 4L);
        mFilterBar.setItemListener(mRechargeStateDropDownView, 6L);
        mFilterBar.setItemListener(mPayMethodDropDownView, 7L);

        // Each drop-down reports its result to the filter bar, which is where buildParams later
        // reads it.
        mDateDropDownView.setOnFilterResultListener(mFilterBar);
        mDateDropDownView.setData(FilterOptions.getDateFilters());
        mDateDropDownView.setOnItemCheckedListener(this::onDateFilterChecked);

        mRechargeStateDropDownView.setOnFilterResultListener(mFilterBar);
        mRechargeStateDropDownView.setData(FilterOptions.getRechargeStateFilters());
        mRechargeStateDropDownView.setOnItemCheckedListener(this::onRechargeStateFilterChecked);

        mPayMethodDropDownView.setOnFilterResultListener(mFilterBar);
        mPayMethodDropDownView.setData(FilterOptions.getPayMethodFilters());
        mPayMethodDropDownView.setOnItemCheckedListener(this::onPayMethodFilterChecked);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * All three filter callbacks ignore their arguments and only start a refresh. The new choice
     * reaches the request through buildParams.
     */
    private void onDateFilterChecked(int whichGroup, Filter checkedItem) {
        mRefreshLayout.autoRefresh();
    }

    private void onRechargeStateFilterChecked(int whichGroup, Filter checkedItem) {
        mRefreshLayout.autoRefresh();
    }

    private void onPayMethodFilterChecked(int whichGroup, Filter checkedItem) {
        mRefreshLayout.autoRefresh();
    }

    /**
     * Only non-empty selections become request parameters. With nothing selected the request
     * carries an empty ApiParams. If only a pay method is chosen, the params hold just "type".
     */
    public final ApiParams buildParams() {
        ApiParams params = new ApiParams();

        // The cast assumes the filter bar stores String data under this key. Any other type would
        // throw ClassCastException here.
        String type = (String) mFilterBar.getFilterData(7L); // 支付方式
        if (StringUtils.isNotEmpty(type)) {
            params.fluentPut("type", type);
        }
        String payStatus = (String) mFilterBar.getFilterData(6L); // 充值状态
        if (StringUtils.isNotEmpty(payStatus)) {
            params.fluentPut("payStatus", payStatus);
        }
        String timeType = (String) mFilterBar.getFilterData(4L); // 日期
        if (StringUtils.isNotEmpty(timeType)) {
            params.fluentPut("timeType", timeType);
        }

        return params;
    }

    private void onRecordItemClick(BaseQuickAdapter adapter, int position) {
        RechargeRecordItem item = (RechargeRecordItem) adapter.getItem(position);
        // A position with no item is ignored, so no dialog opens.
        if (item == null) return;

        // The dialog gets the record's id and price. When a method is picked, the listener sends
        // that id and the chosen payFrom to the presenter and then closes the dialog.
        final PayMethodDialog dialog = PayMethodDialog.newInstance(item.getId(), item.getRechargePrice());
        dialog.setPayListener((id, payFrom) -> {
            presenter.rechargeOrder(id, payFrom);
            dialog.dismiss();
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Static because it needs only its arguments. Only the tv_copy child reacts: it copies the
     * record's pay order number and confirms with a toast.
     */
    public static void onRecordChildClick(BaseQuickAdapter adapter, View view, int position) {
        RechargeRecordItem item = (RechargeRecordItem) adapter.getItem(position);
        if (item == null) return;

        if (view.getId() == R.id.tv_copy) {
            ClipboardUtil.copyToClipboard(item.getPayOrderNumber());
            ToastUtil.makeFromRes(R.string.points_recharge_order_no_copy).show();
        }
    }

    /**
     * Null data shows a toast and stops. payFrom 5 goes to WxPayManager, and 4 goes to
     * AlipayHelper with the Ali body. Any other value does nothing.
     */
    @Override
    public void showPaySign(PaySign data, int payFrom) {
        if (data == null) {
            ToastUtil.makeFromRes(R.string.pay_sign_is_null).show();
            return;
        }

        if (payFrom == 5) {
            WxPayManager.getInstance().payWithListener(this, data, new PayResultHandler() {
                // Success and failure both call super first, so the handler's default handling
                // still runs, then refresh the list so the record reflects the attempt.
                @Override
                public void onPayFailed(String errMsg) {
                    super.onPayFailed(errMsg);
                    mRefreshLayout.autoRefresh();
                }

                @Override
                public void onPaySuccess(String errMsg) {
                    super.onPaySuccess(errMsg);
                    mRefreshLayout.autoRefresh();
                }
            });
        } else if (payFrom == 4) {
            // The Alipay callbacks follow the same pattern: default handling first, then a refresh
            // on either outcome.
            new AlipayHelper(data.getAliBody(), new DefaultPayCallback() {
                @Override
                public void onSuccess(String resultInfo) {
                    super.onSuccess(resultInfo);
                    mRefreshLayout.autoRefresh();
                }

                @Override
                public void onFailure(String resultInfo) {
                    super.onFailure(resultInfo);
                    mRefreshLayout.autoRefresh();
                }
            }).pay(this);
        }
    }

    @Override
    public void showPayError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void showRechargeRecords(PageInfo<RechargeRecordItem> pageInfo, boolean isRefresh) {
        List<RechargeRecordItem> list;
        boolean noMore;
        // A null page is treated as an empty list with noMore false. On refresh this clears the
        // list; on load-more it adds nothing and leaves load-more enabled.
        if (pageInfo != null) {
            list = pageInfo.getList();
            noMore = !pageInfo.isHasNextPage();
        } else {
            list = new ArrayList<>();
            noMore = false;
        }
        // The refresh path uses setList and finishRefresh, the load-more path addData and
        // finishLoadMore. Each passes the same noMore flag.
        if (isRefresh) {
            recordAdapter.setList(list);
            // The arguments are no delay, a success result, and noMore. When noMore is true, for
            // example when isHasNextPage returns false, further load-more is turned off.
            mRefreshLayout.finishRefresh(0, true, noMore);
        } else {
            recordAdapter.addData(list);
            mRefreshLayout.finishLoadMore(0, true, noMore);
        }
    }

    @Override
    public void showLoadError(HttpException e, boolean isRefresh) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
        // Ends whichever of refresh or load-more is running, chosen by isRefresh, so the spinner
        // does not stay up after the error toast.
        RefreshLayoutExtKt.finishLoading(mRefreshLayout, isRefresh, null);
    }

    @Override
    public void onFirstResume() {
        // Runs the first load through the same refresh listener, with the filters in their initial
        // state.
        mRefreshLayout.autoRefresh();
    }
}
