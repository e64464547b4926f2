package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Contract for a recruitment item list page.
 */
public interface RecruitmentItemContract {

    interface Presenter extends Cancellable {

        /**
         * isLoadMore true appends the next page; false reloads from the start.
         */
        void loadPage(ApiParams params, boolean isLoadMore);

        void operateItem(long id, int position, int viewId);
    }

    interface View2 extends AutoDisposeProvider {

        void onPageLoaded(RecruitmentItemPageInfo pageResult, boolean isLoadMore);

        void onPageError(HttpException exception, boolean isLoadMore);

        /**
         * Receives the viewId passed to operateItem.
         */
        void onItemOperated(int viewId);

        void onItemOperateError(HttpException e);
    }
}
