/*
 * Presenter for a recruitment detail screen that issues four independent requests: fetch the
 * detail by id and work-type ids, save a favourite record, delete one, and query the first page of
 * recruitments. Each request is composed with RxScheduler.flo_io_main(), bound with the view's
 * auto-disposer, and reports success or an HttpException to a view callback. Three of them call
 * showLoading in onStart and dismissLoading in both outcomes. The page query shows no loading.
 */
package recruitment.presenter;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import java.util.ArrayList;

import app.base.DisposableCanceller;

import app.recruitment.contract.RecruitmentDetailContract;

import app.recruitment.remote.CollectApi;

import app.remote.FavouriteService;

public class RecruitmentDetailPresenter extends DisposableCanceller implements RecruitmentDetailContract.Presenter {
    /**
     * These fields are public and set only in the constructor. Each presenter creates its own
     * CollectApi and FavouriteService.
     */
    public RecruitmentDetailContract.View2 view;
    public CollectApi recruitmentRepository;
    public FavouriteService interactionRepository;

    public RecruitmentDetailPresenter(RecruitmentDetailContract.View2 view) {
        this.view = view;
        recruitmentRepository = new CollectApi();
        interactionRepository = new FavouriteService();
    }

    @Override
    public void requestDetailWithIds(long id, ArrayList<Long> workTypeIds) {
        ApiParams param = new ApiParams()
                .fluentPut("id", id) //招聘通告id
                .fluentPut("workTypeIds", workTypeIds);
        recruitmentRepository.getRecruitmentDetail(param)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<RecruitmentDetail>() {
                    @Override
                    public void onSuccess(RecruitmentDetail data) {
                        view.dismissLoading();
                        view.showDetail(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showLikeError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void requestComments(int type, long businessId, long memberId) {
        ApiParams params = new ApiParams()
                .fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", type)
                .fluentPut("memberId", memberId);
        interactionRepository.saveFavourite(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showDetailError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        view.showApplySuccess();
                    }
                });
    }

    @Override
    public void requestStatus(long businessId, int typeId) {
        interactionRepository.deleteFavourite(businessId, typeId)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showCollectError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        view.showLoading4();
                    }
                });
    }

    @Override
    public void submitApply(ApiParams param) {
        param.fluentPut("pageSize", 20).fluentPut("pageNumber", 1);
        recruitmentRepository.queryRecruitmentPage(param)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<RecruitmentItemPageInfo>() {
                    @Override
                    public void onSuccess(RecruitmentItemPageInfo data) {
                        view.showPageInfo(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.showFollowError(ex);
                    }
                });
    }
}
