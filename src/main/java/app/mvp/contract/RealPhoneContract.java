/*
 * MVP contract between the real-phone switch screen and its status request. The view's default
 * methods fold the update callbacks and hideLoading into the handlers a screen implements.
 */
package app.mvp.contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;
import cn.renravex.lib_common.network.exception.HttpException;

/**
 * Real phone setting (真实号码设置): the switch asks the server to turn showing my real phone on or
 * off, and the screen shows the state the server answers.
 */
public interface RealPhoneContract {

    interface RealPhoneContractView extends AutoDisposeProvider {

        void onOpenStateChanged(Boolean isOpen);

        void onRequestError(HttpException ex);

        default void onRealPhoneAuthUpdateSuccess(Boolean result) {
            // An update result is shown like any other state change, through onOpenStateChanged.
            onOpenStateChanged(result);
        }

        default void onRealPhoneAuthUpdateFailure(HttpException e) {
            onRequestError(e);
        }

        default void hideLoading() {
            // dismissLoading is inherited from the parent interface, and this name only forwards
            // to it.
            dismissLoading();
        }
    }

    interface StatusCallback extends Cancellable {

        void fetchStatus();
    }
}
