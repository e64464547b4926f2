/*
 * Pairs a view and a presenter for searching recruitments. The presenter pages by work type or
 * runs a search from request params. The view receives totals, pages, keywords, or separate load,
 * save and refresh errors. The boolean flags on showPage and showRefreshError let the view tell a
 * refresh from a later page load.
 */
package app.recruitment.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.SearchKeyword;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo;

import java.util.List;

import app.base.Cancellable;
import app.base.AutoDisposeProvider;

public interface RecruitmentSearchContract {

    interface View2 extends AutoDisposeProvider {
        void showLoadError(HttpException cause);
        void showSaveError(HttpException cause);
        void showRefreshError(HttpException httpException, boolean refresh);
        void showTotal(int total);
        void showPage(RecruitmentItemPageInfo pageList, boolean fromRefresh);
        void showSearchKeywords(List<SearchKeyword> keywords);
    }

    interface Presenter extends Cancellable {
        void updateIds(List<Long> ids);
        void requestPage(long workType, int pageNo, int pageSize);
        void requestSearch(ApiParams param, boolean resetPage);
    }

}
