/*
 * Pairs a presenter and a view for a list with per-item actions. Every presenter method is
 * abstract, so an implementation supplies the generic loadPage, operateItem and submitItem as well
 * as loadRecruitmentList, updateRecruitmentStatus, loadRecruitmentDetail and deleteRecruitment.
 * The view's six on* callbacks are abstract, and its show* defaults route results onto them.
 */
package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface RecruitmentListContract {

    interface Presenter extends Cancellable {

        void operateItem(long id, int position, int viewId);

        void submitItem(long id, int position);

        void loadPage(ApiParams params, boolean isLoadMore, int viewId);

        // The names RecruitmentPresenter2 implements; loadPage/operateItem/submitItem call them.
        void loadRecruitmentList(ApiParams params, boolean refresh, int index);

        void updateRecruitmentStatus(long recruitmentId, int recruitStatus, int position);

        void loadRecruitmentDetail(long recruitmentId, int position);

        void deleteRecruitment(long recruitmentId, int position);
    }

    interface View2 extends AutoDisposeProvider {

        void onPageLoaded(RecruitmentItemPageInfo pageResult, boolean isLoadMore, int viewId);

        void onItemOperateError(HttpException e);

        void onItemSubmitError(HttpException e);

        void onPageError(HttpException exception, boolean isLoadMore);

        void onItemSubmitted(int viewId);

        void onItemOperated(int viewId);

        // The names RecruitmentPresenter2 reports through, passed on to the ones above.
        default void showRecruitmentList(RecruitmentItemPageInfo pageResult, boolean refresh, int index) {
            // Inverts the flag: showRecruitmentList(r, true, 2) arrives as onPageLoaded(r, false,
            // 2), with the index becoming viewId.
            onPageLoaded(pageResult, !refresh, index);
        }

        default void showRecruitmentListError(HttpException exception, boolean refresh) {
            // Errors get the same inversion: refresh true reaches onPageError as isLoadMore false.
            onPageError(exception, !refresh);
        }

        default void onUpdateStatusSuccess(int position) {
            // position is passed on as onItemOperated's viewId.
            onItemOperated(position);
        }

        default void showUpdateStatusError(HttpException e) {
            onItemOperateError(e);
        }

        default void showRecruitmentDetail(int position) {
            onItemSubmitted(position);
        }

        default void showRecruitmentDetailError(HttpException e) {
            onItemSubmitError(e);
        }
    }
}
