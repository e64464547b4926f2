/*
 * Pairs the job-list view with its presenter. The view has a success callback and a matching
 * HttpException callback for each of the card, the search keywords and the job list, plus loading
 * and top-success hooks. The presenter offers load, refresh, paged loadJobs with ApiParams
 * conditions and a refresh flag, selection updates and item removal.
 */
package app.recruitment.list;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;
import cn.renravex.szjob.ui.findjob.bean.FindJobListData;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import java.util.List;

/**
 * 找工作（工作列表）页面合同类
 */
public interface FindJobContract {

    interface FindJobView extends AutoDisposeProvider {

        void showCard(FindJobCard card);
        void onCardError(HttpException e);

        void showKeywords(List<SearchKeyword> keywords);
        void onKeywordError(HttpException e);

        void showJobList(FindJobListData listData, boolean refresh);
        void onListError(HttpException e);

        /**
         * Refresh and load-more failures have their own callbacks besides onListError, and
         * onLoadMoreError also gets the refresh flag back.
         */
        void onRefreshError(HttpException e);
        void showLoading2();
        void hideLoading();
        void onLoadMoreError(HttpException e, boolean refresh);

        void showTopSuccess();
        void showError(HttpException e);
    }

    /**
     * 找工作（工作列表）页面请求数据
     */
    interface FindJobPresenter extends Cancellable {

        void load();

        void refresh();

        void loadJobs(ApiParams conditions, boolean refresh);

        void updateSelectedIds(long id, List<Long> selectedIds);

        void removeItem(long id);
    }
}
