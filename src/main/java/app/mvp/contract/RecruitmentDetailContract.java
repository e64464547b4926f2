/*
 * Pairs a presenter built on loadRecruitmentPage and loadRecruitmentDetail with a view built on
 * four abstract callbacks. The presenter's defaults translate loadPage and submitItem onto those
 * two methods. The view's show* defaults route results to onPageLoaded, onPageError,
 * onItemSubmitted and onItemSubmitError.
 */
package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface RecruitmentDetailContract {

    interface Presenter extends Cancellable {

        default void submitItem(long id, int position) {
            loadRecruitmentDetail(id, position);
        }

        default void loadPage(ApiParams params, boolean isLoadMore) {
            // Inverts the flag: loadPage(p, true) becomes loadRecruitmentPage(p, false).
            loadRecruitmentPage(params, !isLoadMore);
        }

        // The names RecruitmentListPresenter implements; loadPage/submitItem call them.
        void loadRecruitmentPage(ApiParams params, boolean refresh);

        void loadRecruitmentDetail(long id, int position);
    }

    interface View2 extends AutoDisposeProvider {

        void onPageLoaded(RecruitmentItemPageInfo pageResult, boolean isLoadMore);

        void onPageError(HttpException exception);

        void onItemSubmitted(int viewId);

        void onItemSubmitError(HttpException e);

        // The names RecruitmentListPresenter reports through, passed on to the ones above.
        default void showRecruitmentPage(RecruitmentItemPageInfo pageResult, boolean refresh) {
            // Inverts it back: showRecruitmentPage(r, false) arrives as onPageLoaded(r, true). If
            // the presenter reports the refresh flag it was given, the caller's original
            // isLoadMore is restored.
            onPageLoaded(pageResult, !refresh);
        }

        default void showRecruitmentPageError(HttpException exception) {
            onPageError(exception);
        }

        default void showRecruitmentDetail(int position) {
            onItemSubmitted(position);
        }

        default void showRecruitmentDetailError(HttpException e) {
            onItemSubmitError(e);
        }
    }
}
