/*
 * Groups chat-related contracts as nested interfaces: the message save listener and the save
 * presenter are Cancellable, while the chat event listener and the save view only extend
 * AutoDisposeProvider.
 */
package app.chat.listener

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.szjob.ui.chat.bean.SaveMessage

/**
 * 聊天相关接口集合
 */
interface ChatListeners {

    interface MessageSaveListener : Cancellable {
        /**
         * 消息保存回调
         */
        fun onMessageSaved(saveMessage: SaveMessage)
    }

    /**
     * 聊天事件监听
     */
    interface ChatEventListener : AutoDisposeProvider

    /**
     * 保存聊天消息的页面
     */
    interface SaveMessageView : AutoDisposeProvider

    interface SaveMessagePresenter : Cancellable {
        fun saveMessage(message: SaveMessage)
    }
}
