/*
 * Pairs a presenter and a view, adding default methods that map shared names onto each side's own.
 * On the presenter, loadPage and operateItem forward to loadFindJobs and updateStatus. On the
 * view, the show* and onStatusUpdated names forward to the generic on* names, which forward to the
 * four abstract callbacks. An implementing view therefore supplies only onLoadSuccess,
 * onLoadFailure, onCancelCollectSuccess and onCancelCollectFailure.
 */
package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface FindJobContract {

    interface Presenter extends Cancellable {

        void loadFindJobs(ApiParams params, boolean refresh);

        void updateStatus(long businessId, int typeId, int status);

        default void loadPage(ApiParams params, boolean reset) {
            loadFindJobs(params, reset);
        }

        default void operateItem(long id, int position, int viewId) {
            // Fixes typeId at 2 and passes position as updateStatus's third argument; viewId is
            // not used.
            updateStatus(id, 2, position);
        }
    }

    interface View2 extends AutoDisposeProvider {

        void onLoadSuccess(FindJobPageInfo items, boolean isRefresh);

        void onLoadFailure(HttpException e, boolean isRefresh);

        void onCancelCollectSuccess(int position);

        void onCancelCollectFailure(HttpException e);

        default void onPageLoaded(FindJobPageInfo pageResult, boolean reset) {
            onLoadSuccess(pageResult, reset);
        }

        default void onPageError(HttpException e, boolean reset) {
            onLoadFailure(e, reset);
        }

        default void onItemOperated(int viewId) {
            onCancelCollectSuccess(viewId);
        }

        default void onItemOperateError(HttpException e) {
            onCancelCollectFailure(e);
        }

        default void showFindJobs(FindJobPageInfo data, boolean refresh) {
            // showFindJobs(d, true) reaches onLoadSuccess(d, true), and the flag is not changed on
            // the way.
            onPageLoaded(data, refresh);
        }

        default void showFindJobsError(HttpException e, boolean refresh) {
            onPageError(e, refresh);
        }

        default void onStatusUpdated(int status) {
            onItemOperated(status);
        }

        default void showStatusError(HttpException e) {
            onItemOperateError(e);
        }
    }
}
