package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Contract for the job-seeking list page.
 */
public interface FindJobContract {

    interface Presenter extends Cancellable {

        void loadPage(ApiParams params, boolean reset);

        /**
         * viewId is handed back in onItemOperated so the view knows which action finished.
         */
        void operateItem(long id, int position, int viewId);
    }

    interface View2 extends AutoDisposeProvider {

        void onPageLoaded(FindJobPageInfo pageResult, boolean reset);

        /**
         * reset tells whether the failed load was a refresh or a further page.
         */
        void onPageError(HttpException e, boolean reset);

        void onItemOperated(int viewId);

        void onItemOperateError(HttpException e);
    }
}
