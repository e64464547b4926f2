/*
 * Loads pages of recruitment posts and requests one post's detail, sending results to a
 * RecruitmentDetailContract View2. The page load writes pageNum and pageSize from the shared
 * PagingState into the caller's params and sends that same params object, committing the page only
 * on success. The detail request shows a loading view and dismisses it on either outcome. On
 * success it reports only the row position back to the view.
 */
package app.status;

import app.base.DisposableCanceller;
import app.glide.PagingState;
import app.mvp.contract.RecruitmentDetailContract;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import network.member.RecruitmentApi;

public class RecruitmentListPresenter extends DisposableCanceller implements RecruitmentDetailContract.Presenter {

    public RecruitmentDetailContract.View2 view;
    public RecruitmentApi recruitmentService;
    public PagingState pageHelper = new PagingState();

    public RecruitmentListPresenter(RecruitmentDetailContract.View2 view) {
        this.view = view;
        this.recruitmentService = new RecruitmentApi();
    }

    @Override
    public void loadRecruitmentPage(ApiParams params, boolean refresh) {
        // params carries both whatever the caller put in it and the paging fields to
        // fetchRecruitmentList.
        params.fluentPut("pageNum", pageHelper.advancePage(refresh))
                .fluentPut("pageSize", pageHelper.getPageSize());
        recruitmentService.fetchRecruitmentList(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<RecruitmentItemPageInfo>() {
                    @Override
                    public void onSuccess(RecruitmentItemPageInfo data) {
                        // commitPage runs only here, so a failed load leaves PagingState
                        // uncommitted.
                        pageHelper.commitPage(refresh);
                        view.showRecruitmentPage(data, refresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        // The error callback gets no refresh flag, so the view is not told whether
                        // a refresh or a later page failed.
                        view.showRecruitmentPageError(ex);
                    }
                });
    }

    @Override
    public void loadRecruitmentDetail(long id, int position) {
        recruitmentService.fetchRecruitmentDetail(id)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        // The String body is not used, and the view gets back only the position it
                        // passed in.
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
}
