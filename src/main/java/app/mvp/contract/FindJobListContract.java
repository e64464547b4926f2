/*
 * Pairs a presenter built on toggleCollect and loadFindJobPage with a view built on four abstract
 * callbacks, adding default aliases on both sides. loadPage, operateItem and the recycle-bin names
 * forward to the two presenter methods. The view's show* and onToggle* names pass through the
 * generic on* names to onListLoaded, onListLoadFailed, onResetSuccess and onResetFailed.
 */
package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface FindJobListContract {

    interface Presenter extends Cancellable {

        void toggleCollect(long bussinessId, int businessType, int position);

        void loadFindJobPage(ApiParams params, boolean refresh);

        default void operateItem(long id, int position, int viewId) {
            // Fixes businessType at 2 and ignores viewId.
            toggleCollect(id, 2, position);
        }

        default void loadPage(ApiParams params, boolean isLoadMore) {
            // Inverts the flag: loadPage(p, true) becomes loadFindJobPage(p, false), a load
            // without refresh.
            loadFindJobPage(params, !isLoadMore);
        }

        // The recycle bin's names.
        default void resetRecycleBin(long businessId, int businessType, int position) {
            toggleCollect(businessId, businessType, position);
        }

        default void loadRecycleBinList(ApiParams params, boolean refresh) {
            // Unlike loadPage, passes refresh through unchanged.
            loadFindJobPage(params, refresh);
        }
    }

    interface View2 extends AutoDisposeProvider {

        void onListLoaded(FindJobPageInfo data, boolean refresh);

        void onListLoadFailed(HttpException e, boolean isReset);

        void onResetSuccess(int pos);

        void onResetFailed(HttpException e);

        default void onPageLoaded(FindJobPageInfo pageResult, boolean isLoadMore) {
            // The flag named isLoadMore here is handed on as it is, so showFindJobPage(d, true)
            // ends at onListLoaded(d, true).
            onListLoaded(pageResult, isLoadMore);
        }

        default void onPageError(HttpException e, boolean isLoadMore) {
            onListLoadFailed(e, isLoadMore);
        }

        default void onItemOperated(int viewId) {
            onResetSuccess(viewId);
        }

        default void onItemOperateError(HttpException e) {
            onResetFailed(e);
        }

        // The names FindJobListPresenter reports through.
        default void showFindJobPage(FindJobPageInfo data, boolean refresh) {
            onPageLoaded(data, refresh);
        }

        default void showFindJobPageError(HttpException e, boolean refresh) {
            onPageError(e, refresh);
        }

        default void onToggleSuccess(int position) {
            onItemOperated(position);
        }

        default void showToggleError(HttpException e) {
            onItemOperateError(e);
        }
    }
}
