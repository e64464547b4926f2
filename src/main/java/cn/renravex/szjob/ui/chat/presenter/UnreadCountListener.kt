/*
 * Pairs a presenter that loads the unread message count with a view that shows the count, which
 * may be null, or the error.
 */
package cn.renravex.szjob.ui.chat.presenter

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException

/**
 * 未读消息数的 View 和 Presenter
 */
interface UnreadCountListener {

    interface View : AutoDisposeProvider {
        fun showUnreadCount(count: Int?)

        fun showError(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun loadUnreadCount()
    }
}
