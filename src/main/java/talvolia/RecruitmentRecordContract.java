/*
 * Same shape as the job-seeker contract, but the defaults map to different page methods. Loaded
 * pages go to talvoLiaSuccess, load failures to showLoadError and delete failures to showError. A
 * successful delete calls finishRefresh rather than refresh, so the page's finishRefresh decides
 * what happens to the removed record.
 */
package talvolia;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.talvolia.bean.RecruitmentItemWithDate;

/**
 * Recruitment dial records (the posts I called): the presenter loads pages and deletes records,
 * the page shows them.
 */
public interface RecruitmentRecordContract {

    interface View extends AutoDisposeProvider {

        void talvoLiaSuccess(PageInfo<RecruitmentItemWithDate> info);

        void showLoadError(HttpException e);

        void showError(HttpException e);

        void finishRefresh();

        default void onRecordsLoaded(PageInfo<RecruitmentItemWithDate> info) {
            talvoLiaSuccess(info);
        }

        default void onRecordsLoadFailed(HttpException e) {
            showLoadError(e);
        }

        /**
         * A deleted record leaves the list once it is loaded again.
         */
        default void onRemoveSuccess() {
            finishRefresh();
        }

        default void onRemoveFailure(HttpException e) {
            showError(e);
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
