/*
 * Loads flow records for a project, optionally narrowed to members and to a start and end time.
 * The result or an HttpException comes back on View.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem

/**
 * 流水列表 - MVP 约定
 */
interface FlowingListContract {

    interface View : AutoDisposeProvider {
        fun onFlowingItemsSuccess(data: List<FlowingItem>?)
        fun onFlowingItemsFailure(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun loadFlowingItems(type: Int, projectId: Long, projectMemberIds: List<Long>?, startTime: Long?, endTime: Long?)
    }
}
