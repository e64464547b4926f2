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

    interface Presenter : Cancellable {
        fun loadRecords(type: Int, projectId: Long, time: Long)
    }
}
