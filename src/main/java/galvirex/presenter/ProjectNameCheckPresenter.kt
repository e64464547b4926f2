/*
 * Submits caller-built parameters to GalvirexRepository2.checkConflict and reports a boolean
 * result or the error to the view, showing loading while the request runs. Parameters are passed
 * through unchanged, so the caller decides every key.
 */
package galvirex.presenter

import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import api.ApiContract
import app.base.DisposableCanceller
import app.galvirex.api.GalvirexRepository2

/**
 * 提交参数并返回布尔结果的 Presenter
 */
class ProjectNameCheckPresenter(val view: ApiContract.ResultView) : DisposableCanceller(),
    ApiContract.RequestPresenter {

    private val dataSource = GalvirexRepository2

    override fun requestData(params: ApiParams) {
        dataSource.checkConflict(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.autoDisposer())
            .subscribe(object : NetSubscriber<Boolean?>() {
                override fun onSuccess(b: Boolean?) {
                    view.dismissLoading()
                    // A null body is treated as false, so the view always receives a non-null
                    // Boolean on success.
                    view.onDataLoaded(b ?: false)
                }

                override fun onFailure(e: HttpException?) {
                    view.dismissLoading()
                    view.onError(e)
                }

                override fun onStart() {
                    super.onStart()
                    view.showLoading()
                }
            })
    }
}
