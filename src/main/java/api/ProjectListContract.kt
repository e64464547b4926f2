/*
 * Project statistics contract. The presenter exports a statement, answered with a url, and loads
 * stats from prebuilt params, answered with a StatInfo. Both requests may fail with an
 * HttpException.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.StatInfo

/**
 * 项目统计 - MVP 约定
 */
interface ProjectListContract {

    interface View : AutoDisposeProvider {
        fun onExportSuccess(url: String?)
        fun onExportError(e: HttpException?)
        fun onStatLoaded(info: StatInfo?)
        fun onStatError(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun exportStatement(type: Int?, projectId: Long, projectMemberIds: List<Long>?, startTime: Long?, endTime: Long?)
        fun loadStat(params: ApiParams)
    }
}
