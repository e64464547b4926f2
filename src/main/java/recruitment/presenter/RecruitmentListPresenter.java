/*
 * Presenter for recruitment search. It runs a paged recruitment query, records interest in a
 * business item, and fetches hot search keywords for a set of work types. The PagingState field is
 * asked for the page number before each query, and commitPage is called only after a successful
 * response. Every request is composed with RxScheduler.flo_io_main() and bound with the view's
 * auto-disposer.
 */
package recruitment.presenter;

import transform.CollectionUtils;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import java.util.List;

import app.base.DisposableCanceller;

import app.glide.PagingState;

import app.recruitment.contract.RecruitmentSearchContract;

import app.recruitment.remote.CollectApi;

import app.remote.ApiRepository;

public class RecruitmentListPresenter extends DisposableCanceller implements RecruitmentSearchContract.Presenter {
    public RecruitmentSearchContract.View2 view;
    /**
     * Kept across requestSearch calls; it supplies both pageNum and pageSize.
     */
    public PagingState pageHelper;
    public CollectApi recruitmentRepository;
    public ApiRepository userRepository;

    public RecruitmentListPresenter(RecruitmentSearchContract.View2 view) {
        this.view = view;
        pageHelper = new PagingState();
        recruitmentRepository = new CollectApi();
        userRepository = ApiRepository.getInstance();
    }

    @Override
    public void requestPage(long businessId, int typeId, final int page) {
        ApiParams params = new ApiParams()
                .fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", typeId);
        userRepository.saveInterestedRecord(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showSaveError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        view.showTotal(page);

                    }
                });
    }

    @Override
    public void requestSearch(ApiParams mapParams, final boolean refresh) {
        mapParams.fluentPut("pageNum", pageHelper.advancePage(refresh));
        mapParams.fluentPut("pageSize", pageHelper.getPageSize());
        recruitmentRepository.queryRecruitmentPage(mapParams)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<RecruitmentItemPageInfo>() {
                    @Override
                    public void onSuccess(RecruitmentItemPageInfo data) {
                        pageHelper.commitPage(refresh);
                        view.showPage(data, refresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.showRefreshError(ex, refresh);
                    }
                });
    }

    @Override
    public void updateIds(List<Long> workTypeIdList) {
        ApiParams params = new ApiParams()
                .fluentPut("businessType", 1);
        if (CollectionUtils.isNotEmpty(workTypeIdList)) {
            params.fluentPut("workCIds", workTypeIdList); //工种id
        }
        userRepository.queryHotKeys(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<SearchKeyword>>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.showLoadError(ex);
                    }

                    @Override
                    public void onSuccess(List<SearchKeyword> data) {
                        view.showSearchKeywords(data);
                    }
                });
    }

}
