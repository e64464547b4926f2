/*
 * Backs the piece record detail page. The presenter loads the detail, its operation logs and the
 * dictionaries, uploads media, submits changes and confirms, and each step reports success or
 * failure on View.
 */
package api

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.Dict
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.PieceDetail2

/**
 * 计件记录详情 - MVP 约定
 */
interface GalvirexDetailContract {

    interface View : AutoDisposeProvider {
        fun hideLoading()
        fun onPieceDetailSuccess(detail: PieceDetail2?)
        fun onPieceDetailFailure(e: HttpException?)
        fun onOperationLogsSuccess(logs: List<OperationLog>?)
        fun onOperationLogsFailure(e: HttpException?)
        /**
         * onUploadSuccess carries a startPos, as uploadMedias does, and its urls may be null.
         */
        fun onUploadSuccess(startPos: Int, urls: List<String>?)
        fun onUploadFailure(e: HttpException?)
        fun onSubmitSuccess()
        fun onSubmitFailure(e: HttpException?)
        fun onDictsSuccess(dicts: List<Dict>?)
        fun onDictsFailure(e: HttpException?)
        fun onConfirmSuccess()
        fun onConfirmFailure(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun loadPieceDetail(id: Long)
        fun loadOperationLogs(id: Long, type: Int)
        fun uploadMedias(startPos: Int, medias: List<SzMedia>?)
        /**
         * submitChange takes prebuilt ApiParams. On success the view gets onSubmitSuccess with no
         * data.
         */
        fun submitChange(params: ApiParams)
        fun loadDicts()
        fun confirm(id: Long)
    }
}
