/*
 * Drives a FindJobView. Each public method starts one remote request through jobRepo or the
 * ApiRepository singleton, passes it through RxScheduler.flo_io_main(), binds it with
 * view.autoDisposer() and reports the outcome through a NetSubscriber. load and removeItem show
 * loading in onStart and call dismissLoading on both success and failure. updateSelectedIds,
 * loadJobs and refresh show no indicator. pageTracker is the only state kept between calls, and
 * only loadJobs uses it.
 */
package presenter;

import transform.CollectionUtils;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;
import cn.renravex.szjob.ui.findjob.bean.FindJobListData;

import app.base.DisposableCanceller;
import app.glide.PagingState;
import app.galvivia.api.GalviViaApiClient;
import app.recruitment.list.FindJobContract.FindJobPresenter;
import app.recruitment.list.FindJobContract.FindJobView;
import app.remote.ApiRepository;

import java.util.List;

public class FindJobPresenterImpl extends DisposableCanceller implements FindJobPresenter {

    public final GalviViaApiClient jobRepo;
    public final ApiRepository api;
    public final FindJobView view;
    /**
     * Holds the paging position across loadJobs calls; it supplies pageNum and is committed only
     * after a page arrives.
     */
    public final PagingState pageTracker = new PagingState();

    public FindJobPresenterImpl(FindJobView view) {
        this.view = view;
        jobRepo = new GalviViaApiClient();
        api = ApiRepository.getInstance();
    }

    @Override
    public void load() {
        // dismissLoading runs in both outcomes, so the indicator shown in onStart never stays up.
        // Success also calls hideLoading and ignores the returned string.
        jobRepo.hideJobHunting()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onListError(ex);
                    }

                    @Override
                    public void onStart() {
                        // The base onStart runs before the view is touched.
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        view.hideLoading();
                    }
                });
    }

    @Override
    public void removeItem(long id) {
        // Sends the id to refreshDetail. Success ignores the response body and calls showLoading2;
        // failure goes to onCardError.
        jobRepo.refreshDetail(id)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onCardError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        view.showLoading2();
                    }
                });
    }

    @Override
    public void updateSelectedIds(long navigationId, List<Long> workTypeIds) {
        ApiParams apiParams = new ApiParams();
        // businessType is always 2. A navigationId of -1 leaves that key out, and a workTypeIds
        // list that CollectionUtils reports as empty leaves out workCIds.
        apiParams.fluentPut("businessType", 2);
        if (navigationId != -1) {
            apiParams.put("navigationId", navigationId);
        }
        if (CollectionUtils.isNotEmpty(workTypeIds)) {
            apiParams.fluentPut("workCIds", workTypeIds);
        }
        // No loading indicator here; the keyword list goes straight to showKeywords and errors go
        // to onRefreshError.
        api.queryHotKeys(apiParams)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<SearchKeyword>>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.onRefreshError(ex);
                    }

                    @Override
                    public void onSuccess(List<SearchKeyword> data) {
                        view.showKeywords(data);
                    }
                });
    }

    @Override
    public void loadJobs(ApiParams paramsMap, boolean isRefresh) {
        // advancePage(isRefresh) picks the page number for this request. The same isRefresh flag
        // reaches commitPage, showJobList and onLoadMoreError, so the view can tell a refresh from
        // an appended page.
        paramsMap.fluentPut("pageNum", pageTracker.advancePage(isRefresh))
                .fluentPut("pageSize", pageTracker.getPageSize());
        jobRepo.getJobList(paramsMap)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<FindJobListData>() {
                    @Override
                    public void onSuccess(FindJobListData data) {
                        // The tracker is committed only once data arrives; a failed request never
                        // reaches commitPage.
                        pageTracker.commitPage(isRefresh);
                        view.showJobList(data, isRefresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.onLoadMoreError(ex, isRefresh);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }

    @Override
    public void refresh() {
        // Fetches a FindJobCard with no indicator; the card goes to showCard and errors go to
        // showError.
        jobRepo.getCard()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<FindJobCard>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.showError(ex);
                    }

                    @Override
                    public void onSuccess(FindJobCard data) {
                        view.showCard(data);
                    }
                });
    }

}
