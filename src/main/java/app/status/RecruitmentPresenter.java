/*
 * Pages through entries from MemberRepository.fetchFavouriteRecruitments and removes single
 * entries through FavouriteService.deleteFavourite. The PagingState field gives each load its page
 * via advancePage(refresh) and is committed only inside onSuccess. The refresh flag reaches
 * showRecruitments or showRecruitmentsError. updateStatus wraps its request in showLoading and
 * dismissLoading, while list loads do not.
 */
package app.status;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import app.base.DisposableCanceller;
import app.glide.PagingState;
import app.remote.FavouriteService;
import app.mvp.contract.RecruitmentItemContract;
import network.member.MemberRepository;

public class RecruitmentPresenter extends DisposableCanceller implements RecruitmentItemContract.Presenter {

    public RecruitmentItemContract.View2 view;
    public MemberRepository repository;
    public FavouriteService api;
    public PagingState pager;

    public RecruitmentPresenter(RecruitmentItemContract.View2 view) {
        this.view = view;
        this.repository = new MemberRepository();
        this.api = new FavouriteService();
        this.pager = new PagingState();
    }

    @Override
    public void updateStatus(long businessId, int typeId, int status) {
        // The request carries only businessId and typeId. status stays local and is handed back on
        // success, so updateStatus(5, 2, 0) ends with onStatusUpdated(0).
        api.deleteFavourite(businessId, typeId)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {

                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        view.onStatusUpdated(status);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        // Loading is dismissed on both paths, so an error leaves no indicator up.
                        view.showStatusError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void loadRecruitments(ApiParams params, boolean refresh) {
        // advancePage(refresh) is evaluated once per call, and nothing is committed until a
        // successful response arrives.
        repository.fetchFavouriteRecruitments(pager.advancePage(refresh),
                pager.getPageSize())
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<RecruitmentItemPageInfo>() {

                    @Override
                    public void onSuccess(RecruitmentItemPageInfo data) {
                        // Commit pager state after success request.
                        pager.commitPage(refresh);

                        view.showRecruitments(data, refresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        // commitPage is skipped on failure, and refresh tells the view which kind
                        // of load failed.
                        view.showRecruitmentsError(ex, refresh);
                    }

                    @Override
                    public void onStart() {
                        // List loads show no loading indicator.
                        super.onStart();
                    }
                });
    }
}
