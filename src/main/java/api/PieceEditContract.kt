/*
 * Adapts GalvirexDetailContract.View to the callback names of the piece edit page, so a
 * GalvirexDetailPresenter can drive that page.
 */
package api

import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.Dict
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.PieceDetail2

/**
 * 计件修改页 - MVP 约定：页面以自己的回调名接收 GalvirexDetailPresenter 的结果
 */
interface PieceEditContract {

    interface View : GalvirexDetailContract.View {
        fun showDetail(detail: PieceDetail2?)
        fun showDetailError(e: HttpException?)
        fun showUnits(units: List<Dict>?)
        fun showUnitError(e: HttpException?)
        fun showImages(startPos: Int, urls: List<String>)
        fun showSubmitError(e: HttpException?)
        fun onDeleteSuccess()
        fun showDeleteError(e: HttpException?)
        fun showOperationLogs(logs: List<OperationLog>?)
        fun showLogError(e: HttpException?)
        fun showLoadError(e: HttpException?)

        /**
         * hideLoading goes to the inherited dismissLoading.
         */
        override fun hideLoading() = dismissLoading()
        override fun onPieceDetailSuccess(detail: PieceDetail2?) = showDetail(detail)
        override fun onPieceDetailFailure(e: HttpException?) = showDetailError(e)
        override fun onOperationLogsSuccess(logs: List<OperationLog>?) = showOperationLogs(logs)
        override fun onOperationLogsFailure(e: HttpException?) = showLogError(e)
        /**
         * Null urls become an empty list before showImages is called.
         */
        override fun onUploadSuccess(startPos: Int, urls: List<String>?) = showImages(startPos, urls ?: emptyList())
        /**
         * Upload failures go to showLoadError.
         */
        override fun onUploadFailure(e: HttpException?) = showLoadError(e)
        /**
         * onSubmitSuccess has no mapping here, so the page implements it directly.
         */
        override fun onSubmitFailure(e: HttpException?) = showSubmitError(e)
        override fun onDictsSuccess(dicts: List<Dict>?) = showUnits(dicts)
        override fun onDictsFailure(e: HttpException?) = showUnitError(e)
        /**
         * Confirm results are reported to the page as delete success or delete error.
         */
        override fun onConfirmSuccess() = onDeleteSuccess()
        override fun onConfirmFailure(e: HttpException?) = showDeleteError(e)
    }
}
