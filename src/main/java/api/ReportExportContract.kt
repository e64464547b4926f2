/*
 * Exports a statement for a project, with optional type, members and time range. The view gets a
 * url or an HttpException.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException

/**
 * 导出对账单 - MVP 约定
 */
interface ReportExportContract {

    interface View : AutoDisposeProvider {
        fun hideLoading()
        fun onExportSuccess(url: String?)
        fun onExportFailure(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun exportStatement(type: Int?, projectId: Long, projectMemberIds: List<Long>?, startTime: Long?, endTime: Long?)
    }
}
