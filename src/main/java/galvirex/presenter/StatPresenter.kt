/*
 * Requests statistics through GalvirexRepository2.getStatInfo with caller-built ApiParams and
 * reports the StatInfo or HttpException to the view. Loading is shown when the subscription starts
 * and dismissed in both the success and failure callbacks.
 */
package galvirex.presenter

import api.StatContract2
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.galvirex.bean.StatInfo

class StatPresenter(private val view: StatContract2.StatView) : DisposableCanceller(), StatContract2.StatPresenter {

  private val repository: GalvirexRepository2 = GalvirexRepository2

  override fun requestStat(params: ApiParams) {
    repository.getStatInfo(params)
        .compose(RxScheduler.flo_io_main())
        .to(view.autoDisposer())
        .subscribe(object : NetSubscriber<StatInfo>() {
          override fun onStart() {
            super.onStart()
            view.showLoading()
          }

          // info may be null and is passed through unchanged for the view to handle.
          override fun onSuccess(info: StatInfo?) {
            view.dismissLoading()
            view.onStatLoaded(info)
          }

          override fun onFailure(e: HttpException?) {
            view.dismissLoading()
            view.onStatError(e)
          }
        })
  }
}
