package app.recruitment.list;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.GalviViaInfoBean;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * job hunt
 */
public interface GalviViaContract {

    interface GalviViaView extends AutoDisposeProvider {
        /**
         * Shows the info returned for a job hunt submit; a failed request goes to onGalviViaError.
         */
        void showGalviViaInfo(GalviViaInfoBean galviViaInfoBean);
        void onGalviViaError(HttpException e);
    }


    interface GalviViaPresenter extends Cancellable{
        /**
         * The presenter sends the params as given.
         */
        void submitGalviVia(ApiParams apiParams);
    }
}
