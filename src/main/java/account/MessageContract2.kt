/*
 * Declares a paired view and presenter contract for a message list. The presenter side starts
 * loading, paying, status changes and message sending. The view side receives the results, with a
 * separate failure callback for each kind of action.
 */
package account

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.bean.PaySign
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.message.bean.MsgItem

interface MessageContract2 {

    /**
     * Every failure callback takes a nullable HttpException, so implementations must handle a
     * missing error object.
     */
    interface MessageView : AutoDisposeProvider {
        fun onListLoaded(pageInfo: PageInfo<MsgItem>?, refresh: Boolean)
        fun onItemRemoved(position: Int)
        fun onDeleteSuccess()
        fun onDeleteFailed(ex: HttpException?)
        fun onListFailed(ex: HttpException?)
        fun onPayFailed(ex: HttpException?)
        fun onItemRemoveFailed(ex: HttpException?)
        fun onPayResult(data: PaySign?, payMethod: Int)
    }

    interface MessagePresenter : Cancellable {
        fun loadList(refresh: Boolean)
        fun pay(orderId: Long, payMethod: Int)
        fun setItemStatus(id: Long, position: Int)
        fun sendMessage(id: Long, content: String)
    }
}
