/*
 * Implements WatermarkCompFactory by building a LocationCompItemView2 from the context and
 * component alone, taking nothing from the WatermarkView, unlike the factory that passes location
 * level and POI data.
 */
package app.camera.watermark

import android.content.Context
import app.watermark2.WatermarkView
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.LocationCompItemView2
import cn.renravex.szjob.ui.camera.view.compview.WatermarkItemView

class DefaultCompFactory : WatermarkCompFactory {
    override fun createView(
        context: Context,
        watermarkView: WatermarkView,
        component: WatermarkComponent
    ): WatermarkItemView {
        return LocationCompItemView2(context, component)
    }
}
