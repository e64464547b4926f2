/*
 * Pages through records from RecruitmentApi.fetchRecruitsByDate and deletes browse records for a
 * single row through deleteBrowseRecords. The presenter's own PagingState supplies page number and
 * size on each load and is committed only once a response succeeds. refresh is passed through to
 * onLoadSuccess or onLoadFailure. Only the delete path shows and dismisses a loading indicator,
 * and it hands the caller's adapter and position back unchanged.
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
import app.mvp.contract.RecruitByDateContract;
import network.member.RecruitmentApi;

public class RecruitByDatePresenter extends DisposableCanceller implements RecruitByDateContract.Presenter {

    public RecruitByDateContract.View2 view;
    public RecruitmentApi repository;
    public ApiRepository api;
    /**
     * Keeps the paging position between loadRecruits calls. commitPage is reached only from
     * onSuccess.
     */
    public PagingState pager;

    public RecruitByDatePresenter(RecruitByDateContract.View2 view) {
        this.view = view;
        this.repository = new RecruitmentApi();
        this.api = new ApiRepository();
        this.pager = new PagingState();
    }

    @Override
    public void loadRecruits(ApiParams params, boolean refresh) {
        // pageNum and pageSize are written into the caller's params, while the fetch itself
        // receives page and size as direct arguments.
        params.fluentPut("pageNum", pager.advancePage(refresh))
                .fluentPut("pageSize", pager.getPageSize());
        repository.fetchRecruitsByDate(pager.advancePage(refresh), pager.getPageSize())
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<RecruitByDatePageInfo>() {
                    @Override
                    public void onSuccess(RecruitByDatePageInfo data) {
                        // Commit pager state after success request.
                        pager.commitPage(refresh);

                        view.onLoadSuccess(data, refresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        // commitPage is skipped here, and refresh tells the view whether the
                        // failed load was a refresh.
                        view.onLoadFailure(ex, refresh);
                    }

                    @Override
                    public void onStart() {
                        // List loads show no loading indicator; only the base start handling runs.
                        super.onStart();
                    }
                });
    }

    @Override
    public void toggleFavorite(long businessId, int typeId, BaseQuickAdapter adapter, int position) {
        // The type key is set on every call, while businessId is added only when it is zero or
        // more.
        ApiParams params = new ApiParams()
                .fluentPut("businessTypeId", typeId);
        // For example, businessId 7 with typeId 3 sends {businessTypeId: 3, businessId: 7}, while
        // businessId -1 sends only {businessTypeId: 3}.
        if (businessId >= 0) {
            params.fluentPut("businessId", businessId);
        }

        repository.deleteBrowseRecords(params)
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
                        // The adapter and position are carried through unchanged so the view can
                        // act on that row.
                        view.onDeleteSuccess(adapter, position);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onDeleteFailure(ex);
                    }
                });
    }
}
