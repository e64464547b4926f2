/*
 * Backs the piece entry page. The presenter loads the detail, operation logs and dictionaries,
 * uploads media and submits the form, and each step reports success or failure on View.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.Dict
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.PieceDetail

/**
 * 计件 - MVP 约定
 */
interface PieceDetailContract {

    interface View : AutoDisposeProvider {
        fun hideLoading()
        fun showOperationLogsError(e: HttpException?)
        fun showOperationLogs(logs: List<OperationLog>?)
        fun onSubmitSuccess()
        fun onSubmitFailure(e: HttpException?)
        fun showPieceDetail(detail: PieceDetail?)
        fun showPieceDetailError(e: HttpException?)
        fun showDictionariesError(e: HttpException?)
        fun showDictionaries(dicts: List<Dict>?)
        fun showUploadError(e: HttpException?)
        /**
         * onMediasUploaded carries the same two positions that uploadMedias takes, plus urls that
         * may be null.
         */
        fun onMediasUploaded(itemPos: Int, imgStartPos: Int, urls: List<String>?)
    }

    interface Presenter : Cancellable {
        /**
         * Logs load by id alone here, with no type argument.
         */
        fun loadOperationLogs(id: Long)
        fun submitForm(params: ApiParams)
        fun loadPieceDetail(id: Long)
        fun loadDictionaries()
        fun uploadMedias(itemPos: Int, imgStartPos: Int, medias: List<SzMedia>?)
    }
}
