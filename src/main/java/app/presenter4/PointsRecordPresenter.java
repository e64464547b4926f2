/*
 * Loads pages of points records for a PointsRecordPageContract view, using a PagingState to number
 * the requests. Each call adds pageNum and pageSize to the caller's params and fetches the page.
 * commitPage is called only after success, and the reload flag is passed to advancePage,
 * showPointsRecords and commitPage.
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
import points.contract.PointsRecordPageContract;
import app.points.api.MemberApi;

public class PointsRecordPresenter extends DisposableCanceller implements PointsRecordPageContract.Presenter {
    public MemberApi api = new MemberApi();
    public PointsRecordPageContract.View2 view;
    /**
     * Paging cursor kept across calls. advancePage gives the number for the next request, and
     * commitPage runs only from onSuccess.
     */
    public PagingState pager = new PagingState();

    public PointsRecordPresenter(PointsRecordPageContract.View2 view) {
        this.view = view;
    }

    /**
     * reload is captured by the callback, so one request uses the same flag for advancePage, the
     * view and commitPage. The caller's params object is changed in place.
     */
    @Override
    public void loadPointsRecords(ApiParams params, boolean reload) {
        params.fluentPut("pageNum", pager.advancePage(reload))
                .fluentPut("pageSize", pager.getPageSize());

        api.getPointsRecords(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PageInfo<PointsRecordItem>>() {
                    @Override
                    public void onSuccess(PageInfo<PointsRecordItem> data) {
                        view.dismissLoading();
                        view.showPointsRecords(data, reload);
                        pager.commitPage(reload);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        // Unlike the success path, the error callback receives only the exception,
                        // not the reload flag.
                        view.showLoadError(ex);
                    }
                });
    }
}
