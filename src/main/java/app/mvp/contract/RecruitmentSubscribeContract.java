/*
 * Pairs a presenter built on toggleCollect and loadCollectPage with a view built on onListLoaded,
 * onListLoadFailed, onResetSuccess and onResetFailed, and adds default aliases on both sides. Its
 * structure matches FindJobListContract, except that operateItem uses businessType 1.
 */
package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface RecruitmentSubscribeContract {

    interface Presenter extends Cancellable {

        void toggleCollect(long bussinessId, int businessType, int position);

        void loadCollectPage(ApiParams params, boolean refresh);

        default void operateItem(long id, int position, int viewId) {
            // Fixes businessType at 1 and ignores viewId.
            toggleCollect(id, 1, position);
        }

        default void loadPage(ApiParams params, boolean isLoadMore) {
            // Inverts the flag: loadPage(p, true) becomes loadCollectPage(p, false).
            loadCollectPage(params, !isLoadMore);
        }

        // The recycle bin's names.
        default void resetRecycleBin(long businessId, int businessType, int position) {
            toggleCollect(businessId, businessType, position);
        }

        default void loadRecycleBinList(ApiParams params, boolean refresh) {
            // Unlike loadPage, passes refresh through unchanged.
            loadCollectPage(params, refresh);
        }
    }

    interface View2 extends AutoDisposeProvider {

        void onListLoaded(RecruitmentItemPageInfo data, boolean refresh);

        void onListLoadFailed(HttpException e, boolean isReset);

        void onResetSuccess(int pos);

        void onResetFailed(HttpException e);

        default void onPageLoaded(RecruitmentItemPageInfo pageResult, boolean isLoadMore) {
            // The flag is handed on as it is, so showCollectPage(d, true) ends at onListLoaded(d,
            // true).
            onListLoaded(pageResult, isLoadMore);
        }

        default void onItemOperated(int viewId) {
            onResetSuccess(viewId);
        }

        default void onPageError(HttpException exception, boolean isLoadMore) {
            onListLoadFailed(exception, isLoadMore);
        }

        default void onItemOperateError(HttpException e) {
            onResetFailed(e);
        }

        // The names RecruitmentCollectPresenter reports through.
        default void showCollectPage(RecruitmentItemPageInfo data, boolean refresh) {
            onPageLoaded(data, refresh);
        }

        default void showCollectPageError(HttpException e, boolean refresh) {
            onPageError(e, refresh);
        }

        default void onToggleSuccess(int position) {
            // position reaches onResetSuccess by way of onItemOperated.
            onItemOperated(position);
        }

        default void showToggleError(HttpException e) {
            onItemOperateError(e);
        }
    }
}
