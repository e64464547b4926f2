/*
 * Pairs a presenter built on loadFindJobByDate and toggleCollect with a view built on four
 * abstract callbacks, adding default aliases on both sides. The view's onToggleSuccess passes its
 * adapter and position through onItemOperated to onItemRemoved, so the row can be dropped from
 * that adapter.
 */
package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.me.bean.FindjobByDatePageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface FindjobByDateListContract {
    interface Presenter extends Cancellable {
        void loadFindJobByDate(ApiParams params, boolean refresh);

        void toggleCollect(long bussinessId, int businessType, BaseQuickAdapter adapter, int position);

        default void loadPage(ApiParams params, boolean reset) {
            // Passes reset through unchanged; no inversion happens on this path.
            loadFindJobByDate(params, reset);
        }

        default void operateItem(long id, int position, BaseQuickAdapter adapter, int viewId) {
            // Fixes businessType at 2, hands the adapter on and ignores viewId.
            toggleCollect(id, 2, adapter, position);
        }
    }

    interface View2 extends AutoDisposeProvider {
        void onListLoaded(FindjobByDatePageInfo data, boolean isRefresh);

        void onItemRemoved(BaseQuickAdapter<?, ?> adapter, int position);

        void onListLoadFailed(HttpException e, boolean isRefresh);

        void onRequestFailed(HttpException e);

        default void onPageLoaded(FindjobByDatePageInfo pageResult, boolean reset) {
            onListLoaded(pageResult, reset);
        }

        default void onItemOperated(BaseQuickAdapter<?, ?> adapter, int viewId) {
            onItemRemoved(adapter, viewId);
        }

        default void onItemOperateError(HttpException e) {
            onRequestFailed(e);
        }

        default void onPageError(HttpException e, boolean reset) {
            onListLoadFailed(e, reset);
        }

        // The names FindJobByDatePresenter reports through.
        default void showFindJobByDate(FindjobByDatePageInfo data, boolean refresh) {
            // showFindJobByDate(d, true) ends at onListLoaded(d, true) by way of onPageLoaded.
            onPageLoaded(data, refresh);
        }

        default void showLoadError(HttpException e, boolean refresh) {
            // Errors follow the same path and reach onListLoadFailed with the flag unchanged.
            onPageError(e, refresh);
        }

        default void onToggleSuccess(BaseQuickAdapter<?, ?> adapter, int position) {
            onItemOperated(adapter, position);
        }

        default void showToggleError(HttpException e) {
            onItemOperateError(e);
        }
    }
}
