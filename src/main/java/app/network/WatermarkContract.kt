/*
 * MVP contract for watermark templates. The presenter loads them for one category id, and the view
 * gets either the list, which may be null, or the error.
 */
package app.network

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.camera.bean.Watermark

/**
 * 水印列表
 */
interface WatermarkContract {

    interface View2 : AutoDisposeProvider {
        fun onWatermarksLoaded(data: List<Watermark>?)

        fun onWatermarksFailed(e: HttpException?)
    }

    interface Presenter : Cancellable {
        fun loadWatermarks(category: Long)
    }
}
