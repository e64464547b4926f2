/*
 * Loads pages of collected recruitment posts and removes one post's interest record, reporting
 * results to a RecruitmentSubscribeContract View2. Page loads read the page number and size from
 * the shared PagingState. They call commitPage only after a successful response and pass the
 * refresh flag through to both the success and error callbacks. The removal builds its body from
 * the business type and a non-negative business id, and brackets the request with showLoading and
 * dismissLoading.
 */
package app.status;

import app.base.DisposableCanceller;
import app.glide.PagingState;
import app.mvp.contract.RecruitmentSubscribeContract;
import app.remote.ApiRepository;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import app.recruitment.remote.CollectApi;
import network.member.RecruitmentApi;

public class RecruitmentCollectPresenter extends DisposableCanceller implements RecruitmentSubscribeContract.Presenter {
    /**
     * Shared across page loads. Because commitPage is reached only from onSuccess, failed loads
     * never commit a page.
     */
    public PagingState pageHelper = new PagingState();
    public RecruitmentSubscribeContract.View2 view;
    public RecruitmentApi recruitmentService;
    public CollectApi collectService;
    public ApiRepository businessService;

    public RecruitmentCollectPresenter(RecruitmentSubscribeContract.View2 view) {
        this.view = view;
        this.recruitmentService = new RecruitmentApi();
        this.collectService = new CollectApi();
        this.businessService = new ApiRepository();
    }

    @Override
    public void toggleCollect(long bussinessId, int businessType, int position) {
        ApiParams params = new ApiParams().fluentPut("businessTypeId", businessType);
        // businessId is left out when it is negative. An id of -1 sends only businessTypeId, while
        // 0 or more sends both.
        if (bussinessId >= 0) {
            params.fluentPut("businessId", bussinessId);
        }
        // Every call deletes through businessService, and no path here adds a collected post back.
        businessService.deleteInterested(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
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
    public void loadCollectPage(ApiParams params, boolean refresh) {
        // params gets pageNum and pageSize for the caller, but the fetch below receives the page
        // number and size as arguments instead of params.
        params.fluentPut("pageNum", pageHelper.advancePage(refresh))
                .fluentPut("pageSize", pageHelper.getPageSize());
        recruitmentService.fetchCollectedRecruitments(pageHelper.advancePage(refresh), pageHelper.getPageSize())
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<RecruitmentItemPageInfo>() {
                    @Override
                    public void onSuccess(RecruitmentItemPageInfo data) {
                        pageHelper.commitPage(refresh);
                        view.showCollectPage(data, refresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.showCollectPageError(ex, refresh);
                    }

                    @Override
                    public void onStart() {
                        // Defers to the base only, so collected-page loads show no loading view.
                        super.onStart();
                    }
                });
    }
}
