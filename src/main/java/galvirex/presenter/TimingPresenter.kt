/*
 * Drives a timing screen: it fetches its configuration and detail, confirms a record, exports a
 * report, loads operation logs and uploads pictures. Every method follows the same chain: a
 * repository call, RxScheduler's transformer, the view's autoDisposer, and a NetSubscriber that
 * routes the result or HttpException to a matching view callback. Most calls show loading on start
 * and dismiss it in both callbacks, but getRecordLogs does not touch the loading state. Picture
 * upload goes through ApiRepository rather than GalvirexRepository2.
 */
package galvirex.presenter

import api.TimingContract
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

class TimingPresenter(private val view: TimingContract.View) : DisposableCanceller(), TimingContract.Presenter {

  private val repository: GalvirexRepository2 = GalvirexRepository2

  override fun config() {
    repository.getTimingConfig()
        .compose(RxScheduler.flo_io_main())
        .to(view.autoDisposer())
        .subscribe(object : NetSubscriber<TimingConfig>() {
          override fun onStart() {
            super.onStart()
            view.showLoading()
          }

          override fun onSuccess(config: TimingConfig?) {
            view.dismissLoading()
            view.onConfigLoaded(config)
          }

          override fun onFailure(e: HttpException?) {
            view.dismissLoading()
            view.onConfigError(e)
          }
        })
  }

  override fun exportReport(params: ApiParams) {
    repository.exportReport(params)
        .compose(RxScheduler.flo_io_main())
        .to(view.autoDisposer())
        .subscribe(object : NetSubscriber<String>() {
          override fun onStart() {
            super.onStart()
            view.showLoading()
          }

          // The returned url is not used; the view is only told that the export succeeded.
          override fun onSuccess(url: String?) {
            view.dismissLoading()
            view.onExportReportSuccess()
          }

          override fun onFailure(e: HttpException?) {
            view.dismissLoading()
            view.onExportReportError(e)
          }
        })
  }

  /**
   * The id is passed straight to the repository rather than through ApiParams.
   */
  override fun confirmTiming(id: Long) {
    repository.confirmTiming(id)
        .compose(RxScheduler.flo_io_main())
        .to(view.autoDisposer())
        .subscribe(object : NetSubscriber<Any?>() {
          override fun onStart() {
            super.onStart()
            view.showLoading()
          }

          // The response body is ignored, so any successful reply counts as confirmed.
          override fun onSuccess(o: Any?) {
            view.dismissLoading()
            view.onConfirmed()
          }

          override fun onFailure(e: HttpException?) {
            view.dismissLoading()
            view.onConfirmError(e)
          }
        })
  }

  override fun getTimingDetail2(id: Long) {
    repository.getTimingDetail2(id)
        .compose(RxScheduler.flo_io_main())
        .to(view.autoDisposer())
        .subscribe(object : NetSubscriber<TimingDetail2>() {
          override fun onStart() {
            super.onStart()
            view.showLoading()
          }

          override fun onSuccess(detail: TimingDetail2?) {
            view.dismissLoading()
            view.onDetailLoaded(detail)
          }

          override fun onFailure(e: HttpException?) {
            view.dismissLoading()
            view.onDetailError(e)
          }
        })
  }

  /**
   * Logs load without showing or dismissing loading. The list may be null and is passed on as is.
   */
  override fun getRecordLogs(id: Long, type: Int) {
    repository.getRecordLogs(id, type)
        .compose(RxScheduler.flo_io_main())
        .to(view.autoDisposer())
        .subscribe(object : NetSubscriber<List<OperationLog>?>() {
          override fun onSuccess(list: List<OperationLog>?) {
            view.onLogsLoaded(list)
          }

          override fun onFailure(e: HttpException?) {
            view.onLogsError(e)
          }
        })
  }

  override fun uploadPictures(startPos: Int, medias: List<SzMedia>?) {
    // A null or empty list returns before any request, so in that case the view gets no loading,
    // success or error callback.
    if (medias.isNullOrEmpty()) {
      return
    }
    // Each SzMedia contributes its realPath, so three medias yield three paths in one upload call.
    ApiRepository.getInstance()
        .uploadPictures(medias.map { it.realPath })
        .compose(RxScheduler.flo_io_main())
        .to(view.autoDisposer())
        .subscribe(object : NetSubscriber<List<MediaUploadInfo>?>() {
          override fun onStart() {
            super.onStart()
            view.showLoading()
          }

          override fun onSuccess(list: List<MediaUploadInfo>?) {
            view.dismissLoading()
            // startPos is not used by the request itself. It is passed back unchanged beside the
            // strings that MediaUploadInfo.convert2Strs builds from the results.
            view.onPicturesUploaded(startPos, MediaUploadInfo.convert2Strs(list))
          }

          override fun onFailure(e: HttpException?) {
            view.dismissLoading()
            view.onUploadError(e)
          }
        })
  }
}
