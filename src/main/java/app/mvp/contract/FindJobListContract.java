package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Contract for a job-seeking list with item operations.
 */
public interface FindJobListContract {

    interface Presenter extends Cancellable {

        /**
         * viewId is returned in onItemOperated after success.
         */
        void operateItem(long id, int position, int viewId);

        void loadPage(ApiParams params, boolean isLoadMore);
    }

    interface View2 extends AutoDisposeProvider {

        void onPageLoaded(FindJobPageInfo pageResult, boolean isLoadMore);

        /**
         * isLoadMore tells whether a reload or a further page failed.
         */
        void onPageError(HttpException e, boolean isLoadMore);

        void onItemOperated(int viewId);

        void onItemOperateError(HttpException e);
    }
}
