/*
 * Contract for the paged company list: the Presenter loads a page from ApiParams and answers with
 * showCompanies or onCompaniesError, passing firstPage back so the view can tell a refresh from
 * appending the next page.
 */
package contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.company.bean.CompanyItem;

/**
 * 企业专区：分页加载企业
 */
public interface CompanyListContract {

    interface Presenter extends Cancellable {
        void loadCompanies(boolean firstPage, ApiParams params);
    }

    interface CompanyZoneView extends AutoDisposeProvider {
        void showCompanies(boolean firstPage, PageInfo<CompanyItem> page);

        void onCompaniesError(boolean firstPage, HttpException error);
    }
}
