/*
 * Builds a RemarkCompItemView from the component and the name of the WatermarkView's current
 * watermark. When watermarkName is null, the view receives an empty string instead, the same
 * lookup TitleCompFactory uses.
 */
package app.camera.watermark

import android.content.Context
import app.watermark2.WatermarkView
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.RemarkCompItemView
import cn.renravex.szjob.ui.camera.view.compview.WatermarkItemView

class RemarkCompFactory : WatermarkCompFactory {
    override fun createView(
        context: Context,
        watermarkView: WatermarkView,
        component: WatermarkComponent
    ): WatermarkItemView {
        return RemarkCompItemView(
            context,
            watermarkView.watermark.watermarkName ?: "",
            component
        )
    }
}
