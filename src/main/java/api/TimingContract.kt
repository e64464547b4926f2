/*
 * Backs the hour-record pages. The presenter fetches config and detail, loads logs, uploads
 * pictures, saves through exportReport and confirms through confirmTiming, and each request is
 * answered by a success and error pair on View.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.TimingConfig
import cn.renravex.szjob.ui.galvirex.bean.TimingDetail2

/**
 * 记工时 - MVP 约定
 */
interface TimingContract {

    interface View : AutoDisposeProvider {
        fun onConfigLoaded(config: TimingConfig?)
        fun onConfigError(e: HttpException?)
        fun onExportReportSuccess()
        fun onExportReportError(e: HttpException?)
        fun onConfirmed()
        fun onConfirmError(e: HttpException?)
        fun onDetailLoaded(detail: TimingDetail2?)
        fun onDetailError(e: HttpException?)
        fun onLogsLoaded(list: List<OperationLog>?)
        fun onLogsError(e: HttpException?)
        /**
         * urls may be null, and startPos matches the argument that uploadPictures takes.
         */
        fun onPicturesUploaded(startPos: Int, urls: List<String>?)
        fun onUploadError(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun config()
        fun exportReport(params: ApiParams)
        fun confirmTiming(id: Long)
        fun getTimingDetail2(id: Long)
        /**
         * Logs are fetched by both an id and a type.
         */
        fun getRecordLogs(id: Long, type: Int)
        fun uploadPictures(startPos: Int, medias: List<SzMedia>?)
    }
}
