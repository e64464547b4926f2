/*
 * Detail screen contract: the presenter loads a record by numeric id, and the view shows either a
 * plain message or an HttpException failure.
 */
package app.contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.network.exception.HttpException;

public interface DetailContract {

    interface DetailPresenter extends Cancellable {
        void loadDetail(long id);
    }

    interface DetailView extends AutoDisposeProvider {
        void showMessage(String message);

        void showDetailError(HttpException exception);
    }
}
