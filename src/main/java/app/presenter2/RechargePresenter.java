/*
 * Backs a wallet view with two independent requests: a paged list of recharge records and a
 * payment signature for an order. Record loads write pageNum and pageSize from the shared
 * PagingState into the caller's params and commit the page only after a successful response.
 * Payment requests wrap their call in showLoading and dismissLoading.
 */
package app.presenter2;

import account.WalletContract;
import app.base.DisposableCanceller;
import app.glide.PagingState;
import app.points.api.MemberApi;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.points.bean.RechargeRecordItem;

public class RechargePresenter extends DisposableCanceller implements WalletContract.WalletPresenter {

    public MemberApi api = new MemberApi();
    public WalletContract.WalletView view;
    public PagingState pageHelper = new PagingState();

    public RechargePresenter(WalletContract.WalletView view) {
        this.view = view;
    }

    @Override
    public void submitRecharge(ApiParams params, final boolean refresh) {
        // The caller's params object is changed in place. The page number comes from
        // advancePage(refresh) before the request is sent, but commitPage runs only in onSuccess,
        // so a failed load never reaches commitPage.
        params.fluentPut("pageNum", pageHelper.advancePage(refresh))
                .fluentPut("pageSize", pageHelper.getPageSize());
        api.getRechargeRecords(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PageInfo<RechargeRecordItem>>() {
                    @Override
                    public void onSuccess(PageInfo<RechargeRecordItem> data) {
                        // The page is committed before the view receives the data.
                        pageHelper.commitPage(refresh);
                        view.showRecords(data, refresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        // Record loads make no loading calls on either path, so nothing is
                        // dismissed here.
                        view.onRecordError(ex);
                    }
                });
    }

    @Override
    public void requestPay(long orderId, final int payType) {
        // payType is final so the anonymous subscriber can pass the same value to startPay
        // together with the returned signature.
        ApiParams params = new ApiParams()
                .fluentPut("orderId", orderId)
                .fluentPut("payType", payType);
        api.getPaySign(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PaySign>() {
                    @Override
                    public void onSuccess(PaySign data) {
                        // Both outcomes dismiss the loading state shown in onStart.
                        view.dismissLoading();
                        view.startPay(data, payType);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onPayError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
}
