/*
 * Drives a piece detail screen: it loads the detail, its operation logs and a dictionary list,
 * submits the form, and uploads chosen media. Each of these is its own Rx request subscribed
 * through the view's bindAutoDispose. The detail, log, submit and upload requests call showLoading
 * in onStart and hideLoading in both outcomes, while the dictionary request touches no loading
 * state. Two remote sources are kept as fields: GalvirexRepository2 for piece data, and the
 * ApiRepository instance for dictionaries and uploads.
 */
package galvirex.presenter

import api.PieceDetailContract
import app.base.DisposableCanceller
import cn.renravex.lib_common.bean.MediaUploadInfo
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.Dict
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.PieceDetail
import app.remote.ApiRepository
import app.galvirex.api.GalvirexRepository2

class PieceDetailPresenter(private val view: PieceDetailContract.View) : DisposableCanceller(), PieceDetailContract.Presenter {
    private val repository: GalvirexRepository2 = GalvirexRepository2
    /**
     * One instance from ApiRepository.getInstance() serves both loadDictionaries and uploadMedias.
     */
    private val dictStore = ApiRepository.getInstance()

    override fun loadOperationLogs(id: Long) {
        // The id is sent with a fixed second argument of 1.
        repository.getAuditLogs(id, 1)
                .compose(RxScheduler.flo_io_main())
                .to(view.bindAutoDispose())
                .subscribe(object : NetSubscriber<List<OperationLog>>() {
                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.showOperationLogsError(e)
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }

                    override fun onSuccess(t: List<OperationLog>?) {
                        view.hideLoading()
                        view.showOperationLogs(t)
                    }
                })
    }

    /**
     * params are forwarded as received. The String result is ignored, and success only calls
     * onSubmitSuccess.
     */
    override fun submitForm(params: ApiParams) {
        repository.submitForm(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.bindAutoDispose())
                .subscribe(object : NetSubscriber<String>() {
                    override fun onSuccess(t: String?) {
                        view.hideLoading()
                        view.onSubmitSuccess()
                    }

                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.onSubmitFailure(e)
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }
                })
    }

    override fun loadPieceDetail(id: Long) {
        repository.getPieceDetail(id)
                .compose(RxScheduler.flo_io_main())
                .to(view.bindAutoDispose())
                .subscribe(object : NetSubscriber<PieceDetail>() {
                    override fun onSuccess(t: PieceDetail?) {
                        view.hideLoading()
                        view.showPieceDetail(t)
                    }

                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.showPieceDetailError(e)
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }
                })
    }

    override fun loadDictionaries() {
        // Queries a single fixed id, 28, in a one-element array. No showLoading or hideLoading is
        // called for this request.
        dictStore.queryDictionaries(longArrayOf(28L))
                .compose(RxScheduler.flo_io_main())
                .to(view.bindAutoDispose())
                .subscribe(object : NetSubscriber<List<Dict>>() {
                    override fun onFailure(e: HttpException?) {
                        view.showDictionariesError(e)
                    }

                    override fun onSuccess(t: List<Dict>?) {
                        view.showDictionaries(t)
                    }
                })
    }

    override fun uploadMedias(itemPos: Int, imgStartPos: Int, medias: List<SzMedia>?) {
        // A null or empty list returns at once, with no request, no view callback and no loading
        // shown.
        if (medias == null || medias.isEmpty()) return

        // Media whose realPath is null are dropped, so three medias with the middle one lacking a
        // path send two paths. If every realPath is null, an empty path list is still uploaded.
        val paths = mutableListOf<String>()
        medias.forEach {
            if (it.realPath != null) paths.add(it.realPath!!)
        }

        dictStore.uploadPictures(paths)
                .compose(RxScheduler.flo_io_main())
                .to(view.bindAutoDispose())
                .subscribe(object : NetSubscriber<List<MediaUploadInfo>>() {
                    override fun onFailure(e: HttpException?) {
                        view.hideLoading()
                        view.showUploadError(e)
                    }

                    override fun onStart() {
                        super.onStart()
                        view.showLoading()
                    }

                    override fun onSuccess(t: List<MediaUploadInfo>?) {
                        view.hideLoading()
                        // itemPos and imgStartPos are never sent. They come back unchanged,
                        // alongside the strings converted from the upload results.
                        val urls = MediaUploadInfo.convert2Strs(t)
                        view.onMediasUploaded(itemPos, imgStartPos, urls)
                    }
                })
    }
}
