/*
 * Loads message-center data for the view it is built with and passes the result back to that view.
 * loadMessages applies the RxScheduler.flo_io_main transformer, binds the subscription to
 * view.autoDisposer(), and wraps the request in showLoading and dismissLoading.
 */
package app.presenter2;

import account.MessageContract;
import app.base.DisposableCanceller;
import app.message.api.MessageApiClient;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.message.bean.MessageCenter;

public class MessageCenterPresenter extends DisposableCanceller implements MessageContract.MessagePresenter {

    public MessageApiClient api = new MessageApiClient();
    public MessageContract.MessageView view;

    public MessageCenterPresenter(MessageContract.MessageView view) {
        this.view = view;
    }

    @Override
    public void loadMessages() {
        api.getWechatUserInfo()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<MessageCenter>() {
                    @Override
                    public void onStart() {
                        // The base onStart is still called before the loading state is shown.
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(MessageCenter data) {
                        // Loading is dismissed on both success and failure, so each showLoading
                        // from onStart is matched however the request ends.
                        view.dismissLoading();
                        view.showMessageCenter(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onMessageError(ex);
                    }
                });
    }
}
