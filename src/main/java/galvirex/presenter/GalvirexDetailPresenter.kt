/*
 * Drives a detail screen: it loads a piece's detail and its operation logs, uploads media, submits
 * a change, loads a dictionary and confirms a piece. Each method makes one repository call and
 * maps NetSubscriber's onSuccess and onFailure onto a paired view callback. Only the view and
 * repository references are kept, so each call starts its own subscription. The detail, upload,
 * submit and confirm calls show a loading indicator in onStart and hide it on both result paths.
 * The log and dictionary loads show none.
 */
package galvirex.presenter

import api.GalvirexDetailContract
import app.base.DisposableCanceller
import app.remote.ApiRepository
import app.galvirex.api.GalvirexRepository2
import cn.renravex.lib_common.bean.MediaUploadInfo
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.Dict
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.PieceDetail2

/**
 * Presenter for a galvirex detail screen. Each request runs on the io scheduler, delivers on
 * main, and is bound to the view's auto-dispose so it ends with the view.
 */
class GalvirexDetailPresenter(private val view: GalvirexDetailContract.View) :
    DisposableCanceller(), GalvirexDetailContract.Presenter {

    /**
     * Refers to the GalvirexRepository2 object. The detail, log, submit and confirm calls use it,
     * while uploads and dictionary lookups go through ApiRepository.getInstance().
     */
    private val repository = GalvirexRepository2

    override fun loadPieceDetail(id: Long) {
        repository.getPieceDetail2(id)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<PieceDetail2>() {
                override fun onStart() {
                    // The base onStart is called before the indicator is shown, a pattern every
                    // onStart override in these presenters repeats.
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(detail: PieceDetail2?) {
                    view.hideLoading()
                    view.onPieceDetailSuccess(detail)
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.onPieceDetailFailure(e)
                }
            })
    }

    override fun loadOperationLogs(id: Long, type: Int) {
        // type is passed straight to getRecordLogs. With no onStart override, this load shows no
        // loading indicator.
        repository.getRecordLogs(id, type)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<List<OperationLog>>() {
                override fun onSuccess(logs: List<OperationLog>?) {
                    view.onOperationLogsSuccess(logs)
                }

                override fun onFailure(e: HttpException?) {
                    view.onOperationLogsFailure(e)
                }
            })
    }

    override fun uploadMedias(startPos: Int, medias: List<SzMedia>?) {
        // A null or empty list returns at once, with no request, no loading indicator and no view
        // callback.
        if (medias.isNullOrEmpty()) return
        // Only each media's realPath is sent, so three medias give three paths in the same order.
        // startPos never enters the request and is only handed back to onUploadSuccess with the
        // converted result.
        ApiRepository.getInstance().uploadPictures(medias.map { it.realPath })
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<List<MediaUploadInfo>>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(med: List<MediaUploadInfo>?) {
                    view.hideLoading()
                    view.onUploadSuccess(startPos, MediaUploadInfo.convert2Strs(med))
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.onUploadFailure(e)
                }
            })
    }

    override fun submitChange(params: ApiParams) {
        // params go to the repository as given, with nothing added or checked. The response body
        // is not read, and only success or failure is reported.
        repository.submitChange(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<Any>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(any: Any?) {
                    view.hideLoading()
                    view.onSubmitSuccess()
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.onSubmitFailure(e)
                }
            })
    }

    override fun loadDicts() {
        ApiRepository.getInstance()
            .queryDictionaries(longArrayOf(28L))
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<List<Dict>>() {
                override fun onSuccess(dicts: List<Dict>?) {
                    view.onDictsSuccess(dicts)
                }

                override fun onFailure(e: HttpException?) {
                    view.onDictsFailure(e)
                }
            })
    }

    override fun confirm(id: Long) {
        // Confirms by id alone and, like submitChange, reports only success or failure.
        repository.confirmPiece(id)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindAutoDispose())
            .subscribe(object : NetSubscriber<Any>() {
                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }

                override fun onSuccess(data: Any?) {
                    view.hideLoading()
                    view.onConfirmSuccess()
                }

                override fun onFailure(e: HttpException?) {
                    view.hideLoading()
                    view.onConfirmFailure(e)
                }
            })
    }
}
