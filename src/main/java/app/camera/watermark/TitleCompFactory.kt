/*
 * Builds a TitleCompItemView from the component and the current watermark's name taken from the
 * WatermarkView. It passes an empty string when watermarkName is null, as RemarkCompFactory does.
 */
package app.camera.watermark

import android.content.Context
import app.watermark2.WatermarkView
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.TitleCompItemView
import cn.renravex.szjob.ui.camera.view.compview.WatermarkItemView

class TitleCompFactory : WatermarkCompFactory {
    override fun createView(
        context: Context,
        watermarkView: WatermarkView,
        component: WatermarkComponent
    ): WatermarkItemView {
        return TitleCompItemView(
            context,
            watermarkView.watermark.watermarkName ?: "",
            component
        )
    }
}
