/*
 * Pairs the chat screen's view callbacks with the presenter requests that trigger them. The
 * requests save the user's own WeChat number, load both sides' WeChat state, and look up a chat
 * user by username before an operation. The view supplies the auto-dispose scope, and the
 * presenter can be cancelled.
 */
package cn.renravex.szjob.ui.chat.presenter

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.chat.activity.ChatActivity
import cn.renravex.szjob.ui.chat.bean.ChatUser
import cn.renravex.szjob.ui.chat.bean.ChatWechatNumState

/**
 * 聊天页面的 View 和 Presenter
 */
interface ChatPresenterListener {

    interface View : AutoDisposeProvider {
        fun showError(e: HttpException?)

        /**
         * 自己的微信号已保存
         */
        fun onWechatNumSaved(state: ChatWechatNumState)

        fun showWechatNumState(state: ChatWechatNumState)

        fun showWechatNumStateError(e: HttpException?)

        /**
         * 取到对方的聊天用户后执行操作
         */
        fun showOperation(chatUser: ChatUser?, operation: ChatActivity.Operation)
    }

    interface Presenter : Cancellable {
        fun saveWechatNum(wechatNum: String, state: ChatWechatNumState)

        /**
         * The outcome comes back through showWechatNumState or showWechatNumStateError.
         */
        fun loadWechatNumState(otherMemberId: Long)

        /**
         * The outcome comes back through showOperation with the same operation, and the chat user
         * there may be null.
         */
        fun operateChatUser(username: String, operation: ChatActivity.Operation)
    }
}
