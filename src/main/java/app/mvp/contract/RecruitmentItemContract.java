/*
 * Pairs a presenter built on loadRecruitments and updateStatus with View2, whose four on*
 * callbacks are abstract, and adds show* and onStatusUpdated aliases that forward to them. The
 * nested View extends View2 and redirects three of those callbacks to its own names, leaving
 * onPageLoaded abstract.
 */
package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface RecruitmentItemContract {

    interface Presenter extends Cancellable {

        void loadRecruitments(ApiParams params, boolean refresh);

        void updateStatus(long businessId, int typeId, int status);

        default void loadPage(ApiParams params, boolean isLoadMore) {
            // Inverts the flag: loadPage(p, true) becomes loadRecruitments(p, false).
            loadRecruitments(params, !isLoadMore);
        }

        default void operateItem(long id, int position, int viewId) {
            // Fixes typeId at 1 and passes position as updateStatus's third argument; viewId is
            // not used.
            updateStatus(id, 1, position);
        }
    }

    interface View2 extends AutoDisposeProvider {

        void onPageLoaded(RecruitmentItemPageInfo pageResult, boolean isLoadMore);

        void onPageError(HttpException exception, boolean isLoadMore);

        void onItemOperated(int viewId);

        void onItemOperateError(HttpException e);

        default void showRecruitments(RecruitmentItemPageInfo data, boolean refresh) {
            // No inversion here: showRecruitments(d, true) reaches onPageLoaded(d, true), whose
            // parameter is named isLoadMore.
            onPageLoaded(data, refresh);
        }

        default void showRecruitmentsError(HttpException e, boolean refresh) {
            onPageError(e, refresh);
        }

        default void onStatusUpdated(int status) {
            onItemOperated(status);
        }

        default void showStatusError(HttpException e) {
            onItemOperateError(e);
        }
    }

    /**
     * The page of the member's favourite recruitment posts.
     */
    interface View extends View2 {

        void onLoadFailed(HttpException e, boolean reload);

        void onError(HttpException e);

        void onCancelCollectionSuccess(int position);

        @Override
        default void onPageError(HttpException exception, boolean isLoadMore) {
            onLoadFailed(exception, isLoadMore);
        }

        @Override
        default void onItemOperated(int viewId) {
            onCancelCollectionSuccess(viewId);
        }

        @Override
        default void onItemOperateError(HttpException e) {
            onError(e);
        }
    }
}
