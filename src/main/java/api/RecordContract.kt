/*
 * Loads one day's records for the team list. loadRecords answers on View, and View2 maps those
 * callbacks to the page's own names.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem

/**
 * 某一天的记录 - MVP 约定
 */
interface RecordContract {

    interface View : AutoDisposeProvider {
        fun hideLoading()
        fun showFlowingError(e: HttpException?)
        fun showFlowing(data: List<FlowingItem>?)
    }

    /**
     * 团队日记工列表以自己的回调名接收结果
     */
    interface View2 : View {
        fun flowingListSuccess(list: List<FlowingItem>?)
        fun showError(exception: HttpException?)

        /**
         * hideLoading goes to the inherited dismissLoading, while results and errors go to
         * flowingListSuccess and showError.
         */
        override fun hideLoading() = dismissLoading()
        override fun showFlowing(data: List<FlowingItem>?) = flowingListSuccess(data)
        override fun showFlowingError(e: HttpException?) = showError(e)
    }

    interface Presenter : Cancellable {
        fun loadRecords(type: Int, projectId: Long, time: Long)
    }
}
