package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Contract for a subscribed recruitment list and its item actions.
 */
public interface RecruitmentSubscribeContract {

    interface Presenter extends Cancellable {

        /**
         * viewId is returned in onItemOperated to pick the view to update.
         */
        void operateItem(long id, int position, int viewId);

        void loadPage(ApiParams params, boolean isLoadMore);
    }

    interface View2 extends AutoDisposeProvider {

        void onPageLoaded(RecruitmentItemPageInfo pageResult, boolean isLoadMore);

        void onItemOperated(int viewId);

        /**
         * isLoadMore tells which kind of load failed.
         */
        void onPageError(HttpException exception, boolean isLoadMore);

        void onItemOperateError(HttpException e);
    }
}
