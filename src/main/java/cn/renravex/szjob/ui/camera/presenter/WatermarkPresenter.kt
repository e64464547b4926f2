/*
 * Runs three camera network calls on an IO thread, delivers results on the main thread, and
 * disposes them with the lifecycle it was built with. Building it from an UploadContract.View
 * serves the upload flow: addWatermark uploads the file and hands back its info, after which the
 * caller sends the photo record through upload. Building it from a LoadCallback serves delete
 * only; calls meant for the absent receiver still run but report to nobody.
 */
package cn.renravex.szjob.ui.camera.presenter

import app.base.AutoDisposeProvider
import app.base.DisposableCanceller
import app.camera.api.CameraRepository
import app.network.ApiCallbacks
import app.remote.ApiRepository
import cn.renravex.lib_common.bean.MediaUploadInfo
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.camera.activity.UploadContract

/**
 * 水印照片与云相册：上传照片文件（[addWatermark]）、保存到云相册（[upload]）、从云相册删除（[delete]）。
 */
class WatermarkPresenter private constructor(
    private val lifecycle: AutoDisposeProvider,
    private val uploadView: UploadContract.View?,
    private val loadCallback: ApiCallbacks.LoadCallback?,
) : DisposableCanceller() {

    /**
     * The view serves as both lifecycle and receiver, and delete results are dropped.
     */
    constructor(view: UploadContract.View) : this(view, view, null)

    /**
     * The callback serves as both lifecycle and receiver; addWatermark and upload report to
     * nobody.
     */
    constructor(callback: ApiCallbacks.LoadCallback) : this(callback, null, callback)

    /**
     * 上传照片文件，成功后把文件地址交给视图。
     */
    fun addWatermark(filePath: String?) {
        // Reports a null error without touching the network, so an empty path never reaches
        // uploadPicture.
        if (filePath.isNullOrEmpty()) {
            uploadView?.onRequestError(null)
            return
        }
        ApiRepository.getInstance().uploadPicture(filePath)
            .compose(RxScheduler.flo_io_main())
            .to(lifecycle.autoDisposer())
            .subscribe(object : NetSubscriber<MediaUploadInfo>() {
                override fun onSuccess(data: MediaUploadInfo?) {
                    // data may be null; it is passed on as is.
                    uploadView?.onUploadInfo(data)
                }

                override fun onFailure(e: HttpException?) {
                    uploadView?.onRequestError(e)
                }
            })
    }

    /**
     * 把已上传的照片（地址、城市、地点、经纬度）保存到云相册。
     */
    fun upload(params: ApiParams) {
        CameraRepository.savePhoto(params)
            .compose(RxScheduler.flo_io_main())
            .to(lifecycle.autoDisposer())
            .subscribe(object : NetSubscriber<String?>() {
                // The response body is ignored; any success counts as saved.
                override fun onSuccess(data: String?) {
                    uploadView?.onUploadSuccess()
                }

                override fun onFailure(e: HttpException?) {
                    uploadView?.onUploadError(e)
                }
            })
    }

    /**
     * 按地址从云相册删除照片
     */
    fun delete(url: String) {
        CameraRepository.deletePhoto(url)
            .compose(RxScheduler.flo_io_main())
            .to(lifecycle.autoDisposer())
            .subscribe(object : NetSubscriber<String?>() {
                // Here too only success or failure matters, not the body.
                override fun onSuccess(data: String?) {
                    loadCallback?.onSuccess()
                }

                override fun onFailure(e: HttpException?) {
                    loadCallback?.onError(e)
                }
            })
    }
}
