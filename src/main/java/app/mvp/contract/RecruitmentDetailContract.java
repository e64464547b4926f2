package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Contract for a recruitment detail page with paged items and submission.
 */
public interface RecruitmentDetailContract {

    interface Presenter extends Cancellable {

        void submitItem(long id, int position);

        /**
         * isLoadMore true appends the next page; false reloads.
         */
        void loadPage(ApiParams params, boolean isLoadMore);
    }

    interface View2 extends AutoDisposeProvider {

        void onPageLoaded(RecruitmentItemPageInfo pageResult, boolean isLoadMore);

        /**
         * Unlike the other page contracts, no isLoadMore flag comes with the error.
         */
        void onPageError(HttpException exception);

        void onItemSubmitted(int viewId);

        void onItemSubmitError(HttpException e);
    }
}
