package ui.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

/**
 * Splits request building, which is cancellable, from result handling, which is tied to
 * auto-dispose and ends in failure or finish.
 */
public interface ApiCallContract {
    /**
     * Callback of params ready for API call.
     */
    interface ApiParamsCallback extends Cancellable {
        void onParamsReady(ApiParams params);
    }

    /**
     * Callback of API call result.
     */
    interface ApiResultCallback extends AutoDisposeProvider {
        void onRequestFailed(HttpException e);

        void onFinished();
    }
}
