/*
 * MVP contract for submitting a report. The presenter sends the type, business id and content, and
 * the view learns whether it succeeded.
 */
package app.mvp.contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.network.exception.HttpException;

/**
 * 投诉举报：提交举报内容（类型、业务 id、内容）并告知结果。
 * FeedbackPresenter reports through showFeedbackSuccess / showFeedbackError, the report dialogs
 * implement onReportSuccess / onError and call submitReport; the defaults join the two namings.
 */
public interface FeedbackContract {

    interface View extends AutoDisposeProvider {
        void onReportSuccess();

        void onError(HttpException e);

        default void showFeedbackSuccess() {
            // Routes the presenter's success call to the dialog's onReportSuccess.
            onReportSuccess();
        }

        default void showFeedbackError(HttpException e) {
            onError(e);
        }
    }

    interface Presenter extends Cancellable {
        void submitFeedback(long type, long businessId, String content);

        /**
         * The int type widens to long, so submitReport(3, id, text) calls submitFeedback(3L, id,
         * text).
         */
        default void submitReport(int type, long businessId, String content) {
            submitFeedback(type, businessId, content);
        }
    }
}
