/*
 * Loads pages of points records for a PointsRecordListContract view, using a PagingState to number
 * the requests. The caller supplies filter ApiParams and a refresh flag. The presenter adds the
 * paging keys, requests the page and calls commitPage only after a successful response.
 */
package app.presenter4;

import app.base.DisposableCanceller;
import app.glide.PagingState;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.points.bean.PointsRecordItem;
import points.contract.PointsRecordListContract;
import app.points.api.MemberApi;

public class PointsRecordPagePresenter extends DisposableCanceller implements PointsRecordListContract.Presenter {
    public final MemberApi api = new MemberApi();
    public final PointsRecordListContract.View2 view;
    /**
     * Paging cursor shared by every call on this presenter. advancePage supplies the number to
     * request, and commitPage is reached only once that page has arrived.
     */
    public final PagingState pager = new PagingState();

    public PointsRecordPagePresenter(PointsRecordListContract.View2 view) {
        this.view = view;
    }

    /**
     * Adds pageNum and pageSize to the caller's own params object rather than to a copy made here.
     * The refresh flag is captured by the callbacks, so the same value reaches advancePage, the
     * view and commitPage.
     */
    @Override
    public void loadPointsRecords(ApiParams params, boolean refresh) {
        params.fluentPut("pageNum", pager.advancePage(refresh))
                .fluentPut("pageSize", pager.getPageSize());

        api.getPointsRecords(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PageInfo<PointsRecordItem>>() {
                    @Override
                    public void onSuccess(PageInfo<PointsRecordItem> data) {
                        view.dismissLoading();
                        view.showPointsRecords(data, refresh);
                        // Called after the view already has the data. On failure it is skipped,
                        // and the refresh flag is instead passed to showLoadError.
                        pager.commitPage(refresh);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showLoadError(ex, refresh);
                    }
                });
    }
}
