/*
 * Groups the two callbacks for submitting an action: one reports completion or an HTTP failure,
 * and the other receives the chosen dictionary id, item id and remark.
 */
package ui.contract;

import cn.renravex.lib_common.network.exception.HttpException;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface ActionContract {
    interface ActionResultCallback extends AutoDisposeProvider {
        void onActionDone();

        void onRequestFailed(HttpException e);
    }

    interface ActionSubmitCallback extends Cancellable {
        void onActionSubmitted(long dictionaryId, long itemId, String remark);
    }
}
