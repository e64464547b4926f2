/*
 * Backs the detail page for the user's own recruitment post using three sources: CollectApi for
 * the post itself, GalviViaApiClient for a first page of recommended workers, and RecruitmentApi
 * for stopping the post. Each request runs off the main thread, reports on it and is bound to the
 * view through autoDisposer. The detail and stop calls show loading from subscription start and
 * dismiss it on either outcome, while the recommendation call shows none.
 */
package recruitment;

import app.base.DisposableCanceller;
import app.galvivia.api.GalviViaApiClient;
import app.recruitment.remote.CollectApi;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.FindJobListData;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail;

import contract.RecruitmentContract;

import network.member.RecruitmentApi;

/**
 * 我的招工详情：自己的招工信息、按工种推荐的工友（第一页）、停止招工
 */
public class RecruitmentDetailPresenter extends DisposableCanceller implements RecruitmentContract.Presenter {

    private final RecruitmentContract.View2 view;
    /**
     * All three clients are created per presenter, together with it.
     */
    private final CollectApi recruitmentRepository = new CollectApi();
    private final RecruitmentApi memberRecruitmentApi = new RecruitmentApi();
    private final GalviViaApiClient jobRepository = new GalviViaApiClient();

    public RecruitmentDetailPresenter(RecruitmentContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadDetail(long recruitmentId) {
        ApiParams params = new ApiParams().fluentPut("id", recruitmentId);
        recruitmentRepository.getRecruitmentDetail(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<RecruitmentDetail>() {
                    @Override
                    public void onSuccess(RecruitmentDetail data) {
                        view.dismissLoading();
                        view.onDetailLoaded(data);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onDetailError(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void loadRecommendList(ApiParams params) {
        // Writes page 1 and a page size of 10 into the caller's params, which stay changed after
        // the call.
        params.fluentPut("pageNum", 1).fluentPut("pageSize", 10);
        jobRepository.getJobList(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<FindJobListData>() {
                    @Override
                    public void onSuccess(FindJobListData data) {
                        view.onListLoaded(data);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        // A failure is reported through onRefreshError, separately from the
                        // detail's onDetailError.
                        view.onRefreshError(e);
                    }
                });
    }

    /**
     * isStop 2：停止招工
     */
    @Override
    public void stopRecruitment(long recruitmentId) {
        // Goes through changeRecruitmentStatus, which signs id and isStop; for example, post 7 is
        // sent with isStop 2.
        memberRecruitmentApi.changeRecruitmentStatus(recruitmentId, 2)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        // On success the view is told through onRecruitStopped; the post is not
                        // reloaded here.
                        view.onRecruitStopped();
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onCloseError(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
}
