/*
 * Fetches the watermarks of one category and forwards the outcome to the view. The request passes
 * through RxScheduler.flo_io_main() and is bound to the view's lifecycle before subscribing.
 */
package app.watermark

import app.base.DisposableCanceller
import app.camera.api.CameraRepository
import app.network.WatermarkContract
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.camera.bean.Watermark

class WatermarkPresenter(val view: WatermarkContract.View2) : DisposableCanceller(), WatermarkContract.Presenter {
    private val watermarkRepository = CameraRepository

    override fun loadWatermarks(category: Long) {
        val params = ApiParams().fluentPut("watermarkCategoryId", category)
        watermarkRepository
            .fetchWatermarks(params)
            .compose(RxScheduler.flo_io_main())
            .to(view.bindLifecycle())
            .subscribe(object : NetSubscriber<MutableList<Watermark>?>() {
                override fun onFailure(e: HttpException?) {
                    // Failures reach the view with a possibly null HttpException.
                    view.onWatermarksFailed(e)
                }

                override fun onSuccess(data: MutableList<Watermark>?) {
                    // A null or empty list is forwarded as it is.
                    view.onWatermarksLoaded(data)
                }

            })
    }

}
