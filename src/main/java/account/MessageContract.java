/*
 * Pairs a message-center view, which receives either a MessageCenter or an HttpException, with a
 * presenter whose single request is loadMessages.
 */
package account;

import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.message.bean.MessageCenter;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface MessageContract {

    interface MessageView extends AutoDisposeProvider {

        void showMessageCenter(MessageCenter center);

        void onMessageError(HttpException e);

    }

    interface MessagePresenter extends Cancellable {

        void loadMessages();
    }
}
