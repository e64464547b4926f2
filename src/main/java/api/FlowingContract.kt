/*
 * Loads one day's flow records. The presenter's loadFlowing answers on View, and View2 lets a page
 * keep its own callback names.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem

/**
 * 某一天的流水 - MVP 约定
 */
interface FlowingContract {

    interface View : AutoDisposeProvider {
        fun hideLoading()
        fun showFlowingError(e: HttpException?)
        fun showFlowing(data: List<FlowingItem>?)
    }

    /**
     * 个人日记工列表以自己的回调名接收结果
     */
    interface View2 : View {
        fun onFlowingSuccess(list: List<FlowingItem>?)
        fun onFlowingFailure(exception: HttpException?)

        /**
         * View2 forwards every View callback. hideLoading goes to the inherited dismissLoading,
         * and results and errors go to onFlowingSuccess and onFlowingFailure, so implementers
         * write only those two.
         */
        override fun hideLoading() = dismissLoading()
        override fun showFlowing(data: List<FlowingItem>?) = onFlowingSuccess(data)
        override fun showFlowingError(e: HttpException?) = onFlowingFailure(e)
    }

    interface Presenter : Cancellable {
        fun loadFlowing(type: Int, projectId: Long, time: Long)
    }
}
