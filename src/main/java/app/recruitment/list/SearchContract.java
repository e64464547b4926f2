/*
 * Pairs the search view with its presenter. searchJobs sends ApiParams with a clear flag, and the
 * view gets a FindJobPageInfo with that flag, an int status, and separate HttpException callbacks
 * for first-load and load-more failures.
 */
package app.recruitment.list;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.FindJobPageInfo;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * 搜索页面合同
 */
public interface SearchContract {

    interface SearchView extends AutoDisposeProvider {
        void showStatus(int status);

        void onLoadError(HttpException e);

        void showJobs(FindJobPageInfo info, boolean clear);

        void onLoadMoreError(HttpException e, boolean clear);
    }

    interface SearchPresenter extends Cancellable {

        void searchJobs(ApiParams param, boolean clear);

        /**
         * Pages by an explicit work type id, page index and page size instead of an ApiParams.
         */
        void loadJobs(long workTypeId, int pageIndex, int pageSize);
    }
}
