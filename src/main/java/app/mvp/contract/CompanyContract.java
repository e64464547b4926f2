/*
 * Pairs a company presenter with the view it reports to: loadCompany answers through
 * onCompanyLoaded or onLoadCompanyError, submitCompany through onCompanySubmitted or
 * onSubmitCompanyError, and submitValue through onSubmitValueError or onValueSubmitted, whose
 * parameters mirror submitValue's viewId and id.
 */
package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.me.bean.Company;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface CompanyContract {

    interface Presenter extends Cancellable {

        void submitCompany(ApiParams params);

        void loadCompany();

        void submitValue(String viewId, int id);
    }

    interface View2 extends AutoDisposeProvider {

        void onCompanyLoaded(Company t);

        void onCompanySubmitted();
        
        void onSubmitCompanyError(HttpException e);

        void onLoadCompanyError(HttpException e);

        void onSubmitValueError(HttpException e);

        void onValueSubmitted(String viewId, int id);
    }
}
