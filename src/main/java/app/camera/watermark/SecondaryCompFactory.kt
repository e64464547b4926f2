/*
 * Builds a DateWatermarkView from the context and component alone, taking no data from the
 * WatermarkView, and returns it as a WatermarkItemView for the caller to place.
 */
package app.camera.watermark

import android.content.Context
import app.watermark2.WatermarkView
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.DateWatermarkView
import cn.renravex.szjob.ui.camera.view.compview.WatermarkItemView

class SecondaryCompFactory : WatermarkCompFactory {
    override fun createView(
        context: Context,
        watermarkView: WatermarkView,
        component: WatermarkComponent
    ): WatermarkItemView {
        return DateWatermarkView(context, component)
    }
}
