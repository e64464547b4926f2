/*
 * Drives a recharge-record screen that loads past recharge orders page by page and pays for an
 * existing order. Paging adds pageNum and pageSize from a PagingState to the caller's params and
 * commits the page only on success. Paying sends orderId and payType to payRechargeOrder and hands
 * the PaySign, together with the payType, back to the view.
 */
package app.presenter4;

import app.base.DisposableCanceller;
import app.glide.PagingState;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.points.bean.RechargeRecordItem;
import points.contract.RechargeRecordContract;
import app.points.api.MemberApi;

public class RechargeRecordPresenter extends DisposableCanceller implements RechargeRecordContract.Presenter {
    public MemberApi api = new MemberApi();
    public RechargeRecordContract.View2 view;
    /**
     * Paging cursor used only by loadRechargeRecords. advancePage chooses the number, and
     * commitPage is called from onSuccess.
     */
    public PagingState pager = new PagingState();

    public RechargeRecordPresenter(RechargeRecordContract.View2 view) {
        this.view = view;
    }
    /**
     * List loads touch no loading indicator, because neither callback calls showLoading or
     * dismissLoading. The caller's params gain pageNum and pageSize in place.
     */
    @Override
    public void loadRechargeRecords(ApiParams params, boolean reload) {
        params.fluentPut("pageNum", pager.advancePage(reload))
                .fluentPut("pageSize", pager.getPageSize());
        api.getRechargeRecords(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PageInfo<RechargeRecordItem>>() {
                    @Override
                    public void onSuccess(PageInfo<RechargeRecordItem> data) {
                        // Here the page is committed before the view receives the records. On
                        // failure it is not committed, and the reload flag travels to
                        // showLoadError.
                        pager.commitPage(reload);
                        view.showRechargeRecords(data, reload);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.showLoadError(ex, reload);
                    }
                });
    }

    /**
     * Builds {orderId, payType}. For example, rechargeOrder(42, 2) sends orderId=42 and payType=2
     * and shows loading while the request runs.
     */
    @Override
    public void rechargeOrder(long orderId, int payType) {
        ApiParams params =
                new ApiParams().fluentPut("orderId", orderId).fluentPut("payType", payType);
        api.payRechargeOrder(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PaySign>() {
                    @Override
                    public void onSuccess(PaySign data) {
                        view.dismissLoading();
                        // The captured payType is returned alongside the PaySign, so the view gets
                        // both without having to store the type itself.
                        view.showPaySign(data, payType);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        // Errors go to showPayError after loading is dismissed, with no payType
                        // attached.
                        view.showPayError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
}
