/*
 * Loads a team's flow records by month or by time range, all optional. The view gets a list of
 * TeamFlowing or an HttpException.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.TeamFlowing

/**
 * 班组流水 - MVP 约定
 */
interface TeamFlowingContract {

    interface View : AutoDisposeProvider {
        fun onTeamFlowingLoaded(list: List<TeamFlowing>?)
        fun onTeamFlowingError(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun loadTeamFlowings(type: Int, projectId: Long, startTime: Long?, endTime: Long?, month: Int?)
    }
}
