/*
 * Pairs a presenter built on loadFavorites and toggleFavorite with a view built on four abstract
 * callbacks, and adds default aliases on both sides. On the view, showFavorites,
 * showFavoritesError, onFavoriteToggled and showFavoriteError pass through the generic on* names
 * to those four callbacks.
 */
package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.me.bean.RecruitByDatePageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface RecruitByDateListContract {
    interface Presenter extends Cancellable {

        void loadFavorites(ApiParams params, boolean refresh);

        void toggleFavorite(long businessId, int typeId, BaseQuickAdapter adapter, int position);

        default void loadPage(ApiParams params, boolean reset) {
            // Passes reset through unchanged.
            loadFavorites(params, reset);
        }

        default void operateItem(long id, int position, BaseQuickAdapter adapter, int viewId) {
            // Fixes typeId at 1 and ignores viewId, whereas the operateItem defaults in the
            // find-job contracts use 2.
            toggleFavorite(id, 1, adapter, position);
        }
    }

    interface View2 extends AutoDisposeProvider {

        void onListLoaded(RecruitByDatePageInfo data, boolean isRefresh);

        void onListLoadFailed(HttpException e, boolean isRefresh);

        void onRequestFailed(HttpException e);

        void onItemRemoved(BaseQuickAdapter adapter, int position);

        default void onPageLoaded(RecruitByDatePageInfo pageResult, boolean reset) {
            onListLoaded(pageResult, reset);
        }

        default void onItemOperated(BaseQuickAdapter adapter, int position) {
            onItemRemoved(adapter, position);
        }

        default void onPageError(HttpException e, boolean reset) {
            onListLoadFailed(e, reset);
        }

        default void onItemOperateError(HttpException e) {
            onRequestFailed(e);
        }

        // The names FavoritePresenter reports through.
        default void showFavorites(RecruitByDatePageInfo data, boolean refresh) {
            // showFavorites(d, true) ends at onListLoaded(d, true).
            onPageLoaded(data, refresh);
        }

        default void showFavoritesError(HttpException e, boolean refresh) {
            onPageError(e, refresh);
        }

        default void onFavoriteToggled(BaseQuickAdapter adapter, int position) {
            // The adapter and position reach onItemRemoved unchanged.
            onItemOperated(adapter, position);
        }

        default void showFavoriteError(HttpException e) {
            onItemOperateError(e);
        }
    }
}
