/*
 * Pairs three presenter calls with view callbacks: submitText with onTextSubmitted or
 * onSubmitTextError, loadBaseInfo with onBaseInfoLoaded or onLoadBaseInfoError, and saveBaseInfo
 * with onBaseInfoSaved or onSaveBaseInfoError; none of them has a default.
 */
package app.mvp.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.PersonBaseInfoBean;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface PersonBaseInfoContract {

    interface Presenter extends Cancellable {
        void submitText(String s);

        void loadBaseInfo();

        void saveBaseInfo(ApiParams params);
    }

    interface View2 extends AutoDisposeProvider {
        void onBaseInfoSaved();
        
        void onTextSubmitted(String s);

        void onSubmitTextError(HttpException e);

        void onBaseInfoLoaded(PersonBaseInfoBean result);

        void onLoadBaseInfoError(HttpException e);

        void onSaveBaseInfoError(HttpException e);
    }
}
