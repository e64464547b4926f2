/*
 * Adapts api.TeamFlowingContract.View to this screen's names: the two default overrides pass the
 * loaded list or the error on unchanged, so a page implements only onFlowingListSuccess and
 * onFlowingListError.
 */
package contract

import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.TeamFlowing

/**
 * 班组统计的流水列表 - MVP 约定：页面以自己的回调名接收 TeamFlowingPresenter2 的结果
 */
interface TeamFlowingContract {

    interface View : api.TeamFlowingContract.View {
        fun onFlowingListSuccess(data: List<TeamFlowing>?)
        fun onFlowingListError(exception: HttpException?)

        override fun onTeamFlowingLoaded(list: List<TeamFlowing>?) = onFlowingListSuccess(list)
        override fun onTeamFlowingError(e: HttpException?) = onFlowingListError(e)
    }
}
