/*
 * Loads pages of a date-filtered job list and sends an interest record for one row, handing every
 * result to a View2. Both requests follow one chain: the service call is composed with
 * RxScheduler.flo_io_main, converted with the view's autoDisposer, then subscribed with a
 * NetSubscriber whose callbacks call the view. Paging numbers come from the shared PagingState,
 * whose commitPage is reached only after a successful response. The interest request shows a
 * loading view on start and dismisses it on either outcome, while the page load shows none.
 */
package app.status;

import app.base.DisposableCanceller;
import app.glide.PagingState;
import app.mvp.contract.FindjobByDateListContract;
import app.remote.ApiRepository;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.me.bean.FindjobByDatePageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import network.member.RecruitmentApi;

public class FindJobByDatePresenter extends DisposableCanceller implements FindjobByDateListContract.Presenter {
    public ApiRepository collectService;
    public RecruitmentApi jobService;
    /**
     * Shared by every page load. advancePage(refresh) supplies the page number, and
     * commitPage(refresh) is called only from onSuccess, so a failed load never commits a page.
     */
    public PagingState pageHelper = new PagingState();
    public FindjobByDateListContract.View2 view;

    public FindJobByDatePresenter(FindjobByDateListContract.View2 view) {
        this.view = view;
        jobService = new RecruitmentApi();
        collectService = new ApiRepository();
    }

    @Override
    public void loadFindJobByDate(ApiParams params, boolean refresh) {
        // The caller's params also receives pageNum and pageSize, but the request below takes the
        // page number and size as separate arguments rather than reading params.
        params.fluentPut("pageNum", pageHelper.advancePage(refresh))
                .fluentPut("pageSize", pageHelper.getPageSize());
        jobService.fetchFindJobByDate(pageHelper.advancePage(refresh), pageHelper.getPageSize())
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<FindjobByDatePageInfo>() {
                    @Override
                    public void onSuccess(FindjobByDatePageInfo data) {
                        pageHelper.commitPage(refresh);
                        view.showFindJobByDate(data, refresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.showLoadError(ex, refresh);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }

    /**
     * Only businessId and businessTypeId go into the request body. The adapter and position are
     * never sent; they are handed back to the view on success so it can update that row.
     */
    private void saveInterestedRecord(long bussinessId, int businessType, BaseQuickAdapter adapter, int position) {
        ApiParams apiParams = new ApiParams()
                .fluentPut("businessId", bussinessId)
                .fluentPut("businessTypeId", businessType);
        collectService.saveInterestedRecord(apiParams)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // dismissLoading runs in both onSuccess and onFailure, pairing with the
                        // showLoading in onStart.
                        view.dismissLoading();
                        view.onToggleSuccess(adapter, position);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showToggleError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void toggleCollect(long bussinessId, int businessType, BaseQuickAdapter adapter, int position) {
        // Every call goes to saveInterestedRecord, and no path in this class removes a record.
        saveInterestedRecord(bussinessId, businessType, adapter, position);
    }
}
