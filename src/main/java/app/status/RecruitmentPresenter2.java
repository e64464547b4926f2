/*
 * Manages a recruitment list screen: paged loading, changing a post's status, deleting a post and
 * requesting a post's detail, each reported to a RecruitmentListContract View2. Page loads put
 * pageNum and pageSize from the shared PagingState into params, send params to
 * fetchRecruitmentList and commit the page only on success. Status changes and deletes both go
 * through operate, so they share one loading, success and error path. The contract's generic
 * methods at the end forward to these named methods.
 */
package app.status;

import app.base.DisposableCanceller;
import app.glide.PagingState;
import app.mvp.contract.RecruitmentListContract;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetResponse;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import io.reactivex.rxjava3.core.Flowable;

import network.member.RecruitmentApi;

/**
 * 招聘列表
 */
public class RecruitmentPresenter2 extends DisposableCanceller implements RecruitmentListContract.Presenter {
    public RecruitmentApi recruitmentService;
    /**
     * Shared by every list load, and commitPage is reached only from onSuccess.
     */
    public PagingState pageHelper = new PagingState();
    public RecruitmentListContract.View2 view;

    public RecruitmentPresenter2(RecruitmentListContract.View2 view) {
        this.view = view;
        this.recruitmentService = new RecruitmentApi();
    }

    @Override
    public void loadRecruitmentList(ApiParams params, boolean refresh, int index) {
        // index is not sent with the request. It only travels back to the view with the result.
        params.fluentPut("pageNum", pageHelper.advancePage(refresh))
                .fluentPut("pageSize", pageHelper.getPageSize());
        recruitmentService.fetchRecruitmentList(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<RecruitmentItemPageInfo>() {
                    @Override
                    public void onSuccess(RecruitmentItemPageInfo data) {
                        pageHelper.commitPage(refresh);
                        view.showRecruitmentList(data, refresh, index);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.showRecruitmentListError(ex, refresh);
                    }

                    @Override
                    public void onStart() {
                        // Defers to the base only, so list loads show no loading view.
                        super.onStart();
                    }
                });
    }

    @Override
    public void updateRecruitmentStatus(long recruitmentId, int recruitStatus, int position) {
        // The status value is sent as given, together with the id. The position only comes back
        // through operate.
        operate(recruitmentService.changeRecruitmentStatus(recruitmentId, recruitStatus), position);
    }

    /**
     * Like a status change, a deleted post leaves the list: the view gets the row position.
     */
    @Override
    public void deleteRecruitment(long recruitmentId, int position) {
        operate(recruitmentService.deleteRecruitment(recruitmentId), position);
    }

    /**
     * Shared subscriber for any call that returns NetResponse<Object>. Loading shows on start and
     * is dismissed on either outcome. Success reports the row position through
     * onUpdateStatusSuccess for both a status change and a delete.
     */
    private void operate(Flowable<NetResponse<Object>> call, int position) {
        call.compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        view.onUpdateStatusSuccess(position);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showUpdateStatusError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void loadRecruitmentDetail(long recruitmentId, int position) {
        recruitmentService.fetchRecruitmentDetail(recruitmentId)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The String body is ignored, and only the position reaches the view.
                        view.dismissLoading();
                        view.showRecruitmentDetail(position);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showRecruitmentDetailError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }


    // RecruitmentListContract.Presenter's own names, passed on to the methods above.
    @Override
    public void loadPage(ApiParams params, boolean isLoadMore, int viewId) {
        // The flag is inverted: isLoadMore true becomes refresh false, and viewId is passed on as
        // the index.
        loadRecruitmentList(params, !isLoadMore, viewId);
    }

    @Override
    public void operateItem(long id, int position, int viewId) {
        updateRecruitmentStatus(id, position, viewId);
    }

    @Override
    public void submitItem(long id, int position) {
        loadRecruitmentDetail(id, position);
    }
}
