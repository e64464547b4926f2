package cn.renravex.szjob.ui.chat.presenter

import app.base.DisposableCanceller
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.chat.bean.SaveMessage
import app.chat.listener.ChatListeners
import chat.ChatUserRepository

class SaveMessagePresenter(private val view: ChatListeners.SaveMessageView) : DisposableCanceller(),
    ChatListeners.SaveMessagePresenter {

    override fun saveMessage(message: SaveMessage) {
        ChatUserRepository.postChatParams(message.toParams())
            .compose(RxScheduler.flo_io_main())
            .to(view.getAutoDisposer())
            .subscribe(SaveMessageSubscriber())
    }

    private class SaveMessageSubscriber : NetSubscriber<Any?>() {
        override fun onSuccess(data: Any?) {
            // nothing to do.
        }

        override fun onFailure(e: HttpException?) {
            // nothing to do.
        }
    }
}
