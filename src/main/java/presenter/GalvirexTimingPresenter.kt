package presenter

import api.GalvirexTimingContract
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2
import app.remote.ApiRepository
import cn.renravex.lib_common.bean.MediaUploadInfo
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.TimingConfig
import cn.renravex.szjob.ui.galvirex.bean.TimingDetail2

/**
 * 记工时 - Presenter：选项、详情、操作记录、图片上传、保存（带 id 为修改）和删除。
 */
class GalvirexTimingPresenter(private val view: GalvirexTimingContract.View) : DisposableCanceller(),
    GalvirexTimingContract.Presenter {

    private val repository = GalvirexRepository2

    override fun config() {
        repository.getTimingConfig()
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<TimingConfig?>() {
                override fun onSuccess(config: TimingConfig?) {
                    view.onConfigLoaded(config)
                }

                override fun onFailure(e: HttpException?) {
                    view.onConfigFailed(e)
                }
            })
    }

    override fun fetchDetail(id: Long) {
        repository.getTimingDetail2(id)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<TimingDetail2?>() {
                override fun onSuccess(detail: TimingDetail2?) {
                    view.onDetailLoaded(detail)
                }

                override fun onFailure(e: HttpException?) {
                    view.onLoadFailed(e)
                }
            })
    }

    override fun fetchLogs(id: Long, type: Int) {
        repository.getRecordLogs(id, type)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<List<OperationLog>?>() {
                override fun onSuccess(list: List<OperationLog>?) {
                    view.showOperationLogs(list)
                }

                override fun onFailure(e: HttpException?) {
                    view.onLogFailed(e)
                }
            })
    }

    /**
     * Uploads the pictures and hands their urls back with the flag the picture view gave.
     */
    override fun updateImages(flag: Int, medias: List<SzMedia>) {
        ApiRepository.getInstance().uploadPictures(medias.map { it.realPath })
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<List<MediaUploadInfo>>() {
                override fun onSuccess(list: List<MediaUploadInfo>?) {
                    view.onImagesUpdated(flag, MediaUploadInfo.convert2Strs(list))
                }

                override fun onFailure(e: HttpException?) {
                    view.onUpdateFailed(e)
                }
            })
    }

    /**
     * A params "id" above 0 changes that record; without it a new record is made.
     */
    override fun saveRecord(params: ApiParams) {
        val editing = (params["id"] as? Number)?.toLong()?.let { it > 0 } ?: false
        repository.submitData(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<Any?>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: Any?) {
                    view.dismissLoading()
                    view.onUpdateSuccess()
                }

                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    if (editing) view.onUpdateFailed(e) else view.onCreateFailed(e)
                }
            })
    }

    override fun deleteRecord(id: Long) {
        repository.removeRecord(id)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<Any?>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: Any?) {
                    view.dismissLoading()
                    view.onDeleteSuccess()
                }

                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onDeleteFailed(e)
                }
            })
    }
}
