/*
 * Drives a JobDetailView with five independent remote calls. Each call runs through
 * RxScheduler.flo_io_main(), is bound with view.autoDisposer() and reports back through a
 * NetSubscriber. loadDetail and likeJob go through favouriteApi, unlikeJob goes through api,
 * collectJob fetches a FindJobDetail, and submitApply fetches a first page of listings. All but
 * submitApply show loading in onStart and dismiss it before the matching success or error
 * callback. No state is kept between calls beyond the service objects.
 */
package presenter;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.FindJobDetail;
import cn.renravex.szjob.ui.findjob.bean.FindJobListData;

import app.base.DisposableCanceller;
import app.galvivia.api.GalviViaApiClient;
import app.recruitment.list.JobDetailContract.JobDetailPresenter;
import app.recruitment.list.JobDetailContract.JobDetailView;
import app.remote.ApiRepository;
import app.remote.FavouriteService;

public class JobDetailPresenterImpl extends DisposableCanceller implements JobDetailPresenter {
    public JobDetailView view;
    public GalviViaApiClient jobRepo;
    public FavouriteService favouriteApi;
    public ApiRepository api;


    public JobDetailPresenterImpl(JobDetailView view) {
        this.view = view;
        jobRepo = new GalviViaApiClient();
        api = new ApiRepository();
        favouriteApi = new FavouriteService();
    }

    @Override
    public void loadDetail(int typeId, long businessId, long memberId) {
        // Puts businessId, businessTypeId and memberId into a new map for saveFavourite. The
        // response body is ignored, and success ends in hideProgress.
        ApiParams apiParams = new ApiParams();
        apiParams.fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", typeId)
                .fluentPut("memberId", memberId);
        favouriteApi.saveFavourite(apiParams)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())

                .subscribe(new NetSubscriber<Object>() {

                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        view.hideProgress();
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onStatusError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void collectJob(long businessId) {
        // Fetches the detail by businessId alone; the FindJobDetail goes to showDetail and
        // failures go to onApplyError.
        jobRepo.getJobDetail(businessId)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<FindJobDetail>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onApplyError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FindJobDetail data) {
                        view.dismissLoading();
                        view.showDetail(data);
                    }
                });
    }

    @Override
    public void likeJob(long businessId, int typeId) {
        // Passes businessId and typeId directly to deleteFavourite without a parameter map.
        // Success only signals onComplete; failure goes to onDetailError.
        favouriteApi.deleteFavourite(businessId, typeId)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onDetailError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        view.onComplete();
                    }
                });
    }


    @Override
    public void unlikeJob(long businessId, int operation) {
        // businessTypeId is fixed at 2 whatever the caller passes. operation is not sent; it is
        // captured by the subscriber and handed to showStatus on success, e.g. unlikeJob(7, 1)
        // sends business 7 and then calls showStatus(1).
        ApiParams apiParams = new ApiParams();
        apiParams.fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", 2);
        api.saveInterestedRecord(apiParams)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        view.showStatus(operation);
                    }

                });
    }

    /**
     * 加载第一页（20条）列表数据
     */
    @Override
    public void submitApply(ApiParams startUnlikeJob) {
        // Puts pageNum 1 and pageSize 20 into the caller's own map. Because no paging state is
        // kept and no indicator is shown, every call asks for the same first page.
        startUnlikeJob.fluentPut("pageNum", 1)
                .fluentPut("pageSize", 20);
        jobRepo.getJobList(startUnlikeJob)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<FindJobListData>() {
                    @Override
                    public void onSuccess(FindJobListData data) {
                        view.showRecommend(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.onCollectError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                    }
                });
    }
}
