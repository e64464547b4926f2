/*
 * Adapts TimingContract.View to the callback names of the hour-record edit page, so a
 * TimingPresenter can drive that page.
 */
package api

import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.OperationLog

/**
 * 记工时修改页 - MVP 约定：页面以自己的回调名接收 TimingPresenter 的结果
 * （保存走 exportReport，删除走 confirmTiming）
 */
interface GalvirexTimingContract {

    interface View : TimingContract.View {
        fun onConfigFailed(e: HttpException?)
        fun onLoadFailed(e: HttpException?)
        fun showOperationLogs(records: List<OperationLog>?)
        fun onLogFailed(e: HttpException?)
        fun onImagesUpdated(flag: Int, imgUrl: List<String>)
        fun onUpdateSuccess()
        fun onCreateFailed(e: HttpException?)
        fun onUpdateFailed(e: HttpException?)
        fun onDeleteSuccess()
        fun onDeleteFailed(e: HttpException?)

        /**
         * Each forwarded callback maps to a page name. onConfigLoaded and onDetailLoaded are not
         * overridden, so the page implements them directly.
         */
        override fun onConfigError(e: HttpException?) = onConfigFailed(e)
        override fun onExportReportSuccess() = onUpdateSuccess()
        override fun onExportReportError(e: HttpException?) = onUpdateFailed(e)
        override fun onConfirmed() = onDeleteSuccess()
        override fun onConfirmError(e: HttpException?) = onDeleteFailed(e)
        override fun onDetailError(e: HttpException?) = onLoadFailed(e)
        override fun onLogsLoaded(list: List<OperationLog>?) = showOperationLogs(list)
        override fun onLogsError(e: HttpException?) = onLogFailed(e)
        /**
         * Null urls become an empty list, so onImagesUpdated never receives null. Its flag is the
         * upload's startPos.
         */
        override fun onPicturesUploaded(startPos: Int, urls: List<String>?) = onImagesUpdated(startPos, urls ?: emptyList())
        /**
         * Upload errors go to onUpdateFailed, the same callback that receives save errors.
         */
        override fun onUploadError(e: HttpException?) = onUpdateFailed(e)
    }
}
