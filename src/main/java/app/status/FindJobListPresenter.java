/*
 * Loads pages of the job-seeking list and removes an interest record for a row, reporting each
 * result to a View2. Page loads take their page number and size from the shared PagingState and
 * commit the page only when the response succeeds. Failures are passed on with the refresh flag so
 * the view knows which kind of load failed. The removal request builds its params from the
 * business type, plus the business id when it is not negative, and wraps the call in showLoading
 * and dismissLoading.
 */
package app.status;

import app.base.DisposableCanceller;
import app.glide.PagingState;
import app.galvivia.api.GalviViaApiClient;
import app.mvp.contract.FindJobListContract;
import app.remote.ApiRepository;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;

import network.member.RecruitmentApi;

/**
 * 获取求职列表
 */
public class FindJobListPresenter extends DisposableCanceller implements FindJobListContract.Presenter {
    public RecruitmentApi findJobService;
    public GalviViaApiClient collectService;
    public ApiRepository businessService;
    /**
     * commitPage is reached only from the onSuccess of loadFindJobPage, so a failed load leaves no
     * committed page behind.
     */
    public PagingState pageHelper = new PagingState();
    public FindJobListContract.View2 view;

    public FindJobListPresenter(FindJobListContract.View2 view) {
        this.view = view;
        this.findJobService = new RecruitmentApi();
        this.collectService = new GalviViaApiClient();
        this.businessService = new ApiRepository();
    }


    private void deleteInterested(long businessId, int businessType, int position) {
        // businessTypeId is always sent.
        ApiParams params = new ApiParams().fluentPut("businessTypeId", businessType);
        // businessId is added only when it is 0 or more. A call with -1 sends a body holding the
        // type alone.
        if (businessId >= 0) {
            params.fluentPut("businessId", businessId);
        }
        businessService.deleteInterested(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        // Only the row position goes back to the view, and the ids stay here.
                        view.onToggleSuccess(position);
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
    public void toggleCollect(long bussinessId, int businessType, int position) {
        // Every call deletes, and this presenter has no path that adds an interest record.
        deleteInterested(bussinessId, businessType, position);
    }

    @Override
    public void loadFindJobPage(ApiParams params, boolean refresh) {
        // params receives pageNum and pageSize for the caller, while the request itself takes the
        // page number and size as separate arguments.
        params.fluentPut("pageNum", pageHelper.advancePage(refresh))
                .fluentPut("pageSize", pageHelper.getPageSize());
        findJobService.fetchFindJobList(pageHelper.advancePage(refresh), pageHelper.getPageSize())
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<FindJobPageInfo>() {
                    @Override
                    public void onSuccess(FindJobPageInfo data) {
                        pageHelper.commitPage(refresh);
                        view.showFindJobPage(data, refresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.showFindJobPageError(ex, refresh);
                    }

                    @Override
                    public void onStart() {
                        // Defers to the base only, so the list load shows no loading view while
                        // the removal request does.
                        super.onStart();
                    }
                });
    }
}
