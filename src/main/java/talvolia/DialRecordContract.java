/*
 * The View's default methods map the presenter's result callbacks onto the page's own methods.
 * Loaded pages go to talvoLiaSuccess, load failures to onHttpError, delete failures to
 * onRequestError, and a successful delete calls refresh. A page therefore implements only the
 * abstract methods, while the presenter calls the on* defaults and hideLoading.
 */
package talvolia;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.talvolia.bean.FindjobItemWithDate;

/**
 * Job-seeker dial records (the workers I called): the presenter loads pages and deletes records,
 * the page shows them.
 */
public interface DialRecordContract {

    interface View extends AutoDisposeProvider {

        void refresh();

        void talvoLiaSuccess(PageInfo<FindjobItemWithDate> info);

        void onHttpError(HttpException e);

        void onRequestError(HttpException e);

        default void onRecordsLoaded(PageInfo<FindjobItemWithDate> info) {
            talvoLiaSuccess(info);
        }

        default void onRecordsLoadFailed(HttpException e) {
            onHttpError(e);
        }

        /**
         * A deleted record leaves the list once it is loaded again.
         */
        default void onRemoveSuccess() {
            refresh();
        }

        default void onRemoveFailure(HttpException e) {
            onRequestError(e);
        }

        default void hideLoading() {
            dismissLoading();
        }
    }

    interface Presenter extends Cancellable {

        void loadPage(int pageNum);

        void removeRecord(long id);
    }
}
