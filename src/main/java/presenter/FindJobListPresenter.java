/*
 * Presenter for a paged job search list that starts requests and reports their outcomes to the
 * SearchView. Each request goes through RxScheduler.flo_io_main and is bound to the view's
 * lifecycleProvider before subscribing. Paging state lives in pageParams: searchJobs takes its
 * page number from advancePage before the request and calls commitPage only once a page has
 * arrived.
 */
package presenter;

import app.base.DisposableCanceller;
import app.recruitment.list.SearchContract;
import app.galvivia.api.GalviViaApiClient;
import app.glide.PagingState;
import app.remote.ApiRepository;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;

public class FindJobListPresenter extends DisposableCanceller implements SearchContract.SearchPresenter {

    public GalviViaApiClient findJobRepo;
    public PagingState pageParams = new PagingState();
    public ApiRepository apiService;
    public SearchContract.SearchView view;

    public FindJobListPresenter(SearchContract.SearchView findJobListView) {
        this.view = findJobListView;
        this.findJobRepo = new GalviViaApiClient();
        this.apiService = ApiRepository.getInstance();
    }

    @Override
    public void loadJobs(long businessId, int typeId, int status) {
        // Only the business id and type id are sent. The callback holds status and hands it to
        // showStatus on success.
        ApiParams apiParams = new ApiParams().fluentPut("businessId", businessId).fluentPut("businessTypeId", typeId);
        apiService.saveInterestedRecord(apiParams)//
                .compose(RxScheduler.flo_io_main())//
                .to(view.lifecycleProvider())//
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object info) {
                        view.dismissLoading();
                        view.showStatus(status);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onLoadError(e);
                    }

                });
    }

    @Override
    public void searchJobs(ApiParams info, boolean isRefresh) {
        // isRefresh goes to both advancePage and commitPage. Because commitPage runs only in
        // onSuccess, a failed request never reaches it for that page.
        int pageNo = pageParams.advancePage(isRefresh);
        info.fluentPut("pageNum", pageNo)
                .fluentPut("pageSize", pageParams.getPageSize());
        findJobRepo.getInvitedList(info)//
                .compose(RxScheduler.flo_io_main())//
                .to(view.lifecycleProvider())//
                .subscribe(new NetSubscriber<FindJobPageInfo>() {
                    @Override
                    public void onStart() {
                        // Unlike loadJobs, paged searches show no loading indicator.
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(FindJobPageInfo findJobPageInfo) {
                        pageParams.commitPage(isRefresh);
                        view.showJobs(findJobPageInfo, isRefresh);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // Failures carry isRefresh to the view, just as showJobs does on success.
                        view.onLoadMoreError(e, isRefresh);
                    }

                });
    }


}
