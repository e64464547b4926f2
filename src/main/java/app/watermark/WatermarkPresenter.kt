package app.watermark

import app.base.DisposableCanceller
import app.camera.api.CameraRepository
import app.network.WatermarkContract
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.camera.bean.Watermark

/**
 * Results go to view; the request is tied to view.bindLifecycle(), and DisposableCanceller is the
 * base that holds cancellation.
 */
class WatermarkPresenter(val view: WatermarkContract.View2) : DisposableCanceller(), WatermarkContract.Presenter {
    private val watermarkRepository = CameraRepository

    override fun loadWatermarks(category: Long) {
        // The category id is sent as "watermarkCategoryId"; the list is not filtered locally.
        val params = ApiParams().fluentPut("watermarkCategoryId", category)
        watermarkRepository
            .fetchWatermarks(params)
            .w0(RxScheduler.flo_io_main())
            .T7(view.bindLifecycle())
            .c(object : NetSubscriber<List<Watermark>>() {
                override fun onFailure(e: HttpException?) {
                    view.onWatermarksFailed(e)
                }

                override fun onSuccess(data: List<Watermark>?) {
                    // data may be null and is passed on as is; the view must handle a null list.
                    view.onWatermarksLoaded(data)
                }

            })
    }

}
