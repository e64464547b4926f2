/*
 * Loads flow records by month or by a start and end time, all nullable, and answers on View.
 * GalvirexStatContract builds on this View.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem

/**
 * 月度流水 - MVP 约定
 */
interface MonthlyFlowingContract {

    interface View : AutoDisposeProvider {
        fun onFlowingItemsSuccess(data: List<FlowingItem>?)
        fun onFlowingItemsFailure(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun loadMonthlyFlowing(type: Int, projectId: Long, startTime: Long?, endTime: Long?, month: Int?)
    }
}
