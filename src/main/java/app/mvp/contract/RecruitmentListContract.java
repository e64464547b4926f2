package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Contract for a recruitment list with item operations and submissions.
 */
public interface RecruitmentListContract {

    interface Presenter extends Cancellable {

        void operateItem(long id, int position, int viewId);

        void submitItem(long id, int position);

        /**
         * viewId is passed back in onPageLoaded so the view knows which control started the load.
         */
        void loadPage(ApiParams params, boolean isLoadMore, int viewId);
    }

    interface View2 extends AutoDisposeProvider {

        void onPageLoaded(RecruitmentItemPageInfo pageResult, boolean isLoadMore, int viewId);

        void onItemOperateError(HttpException e);

        void onItemSubmitError(HttpException e);

        /**
         * isLoadMore tells whether a further page or a reload failed.
         */
        void onPageError(HttpException exception, boolean isLoadMore);

        /**
         * Receives a viewId although submitItem takes only id and position.
         */
        void onItemSubmitted(int viewId);

        void onItemOperated(int viewId);
    }
}
