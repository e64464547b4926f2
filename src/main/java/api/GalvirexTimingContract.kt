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
 * 记工时（新建、修改、删除） - MVP 约定
 */
interface GalvirexTimingContract {

    interface View : AutoDisposeProvider {
        fun onConfigLoaded(config: TimingConfig?)
        fun onConfigFailed(e: HttpException?)
        fun onDetailLoaded(detail: TimingDetail2?)
        fun onLoadFailed(e: HttpException?)
        fun showOperationLogs(records: List<OperationLog>?)
        fun onLogFailed(e: HttpException?)
        fun onImagesUpdated(flag: Int, imgUrl: List<String>)
        fun onUpdateSuccess()
        fun onCreateFailed(e: HttpException?)
        fun onUpdateFailed(e: HttpException?)
        fun onDeleteSuccess()
        fun onDeleteFailed(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun config()
        fun fetchDetail(id: Long)
        fun fetchLogs(id: Long, type: Int)
        fun updateImages(flag: Int, medias: List<SzMedia>)
        fun saveRecord(params: ApiParams)
        fun deleteRecord(id: Long)
    }
}
