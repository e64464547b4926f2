/*
 * Manages a paged list loaded through RecruitmentApi.fetchFavorites and a per-row request sent
 * through ApiRepository.saveInterestedRecord. Paging lives in the PagingState field: each load
 * asks advancePage(refresh) for its page, and commitPage runs only when the response succeeds. The
 * per-row request shows a loading indicator and carries the adapter and row position through to
 * onFavoriteToggled. List loads report through showFavorites or showFavoritesError without any
 * indicator.
 */
package app.status;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.me.bean.RecruitByDatePageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.DisposableCanceller;
import app.glide.PagingState;
import app.remote.ApiRepository;
import app.mvp.contract.RecruitByDateListContract;
import network.member.RecruitmentApi;

public class FavoritePresenter extends DisposableCanceller implements RecruitByDateListContract.Presenter {

    public RecruitByDateListContract.View2 view;
    public RecruitmentApi repository;
    public ApiRepository api;
    /**
     * Created once per presenter and shared by every loadFavorites call and its success callback.
     */
    public PagingState pager;

    public FavoritePresenter(RecruitByDateListContract.View2 view) {
        this.view = view;
        this.repository = new RecruitmentApi();
        this.api = new ApiRepository();
        this.pager = new PagingState();
    }

    @Override
    public void toggleFavorite(long businessId, int typeId, BaseQuickAdapter adapter, int position) {
        // Both keys are put on every call, with no check on businessId or typeId.
        ApiParams params = new ApiParams()
                .fluentPut("businessId", businessId)
                .fluentPut("businessTypeId", typeId);
        api.saveInterestedRecord(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        // The adapter and position are not part of the request. They are only
                        // returned so the view can act on the same row.
                        view.onFavoriteToggled(adapter, position);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showFavoriteError(ex);
                    }
                });
    }

    @Override
    public void loadFavorites(ApiParams params, boolean refresh) {
        // Puts pageNum and pageSize onto the caller's params object, while the fetch below takes
        // page and size as its own arguments.
        params.fluentPut("pageNum", pager.advancePage(refresh))
                .fluentPut("pageSize", pager.getPageSize());
        repository.fetchFavorites(pager.advancePage(refresh), pager.getPageSize())
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<RecruitByDatePageInfo>() {
                    @Override
                    public void onSuccess(RecruitByDatePageInfo data) {
                        // Commit pager state after success request.
                        pager.commitPage(refresh);

                        // refresh is echoed on success and failure alike, so the view gets the
                        // same flag the load was started with.
                        view.showFavorites(data, refresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.showFavoritesError(ex, refresh);
                    }

                    @Override
                    public void onStart() {
                        // Only the base start handling runs here, so list loads show no loading
                        // indicator.
                        super.onStart();
                    }
                });
    }
}
