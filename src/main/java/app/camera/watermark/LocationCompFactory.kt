/*
 * Builds a LocationCompItemView for a watermark component. It reads the location level and
 * poiItemBean from the WatermarkView when the view is created. The view is returned as a
 * WatermarkItemView, so callers handle it like any other component.
 */
package app.camera.watermark

import android.content.Context
import app.watermark2.WatermarkView
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.LocationCompItemView
import cn.renravex.szjob.ui.camera.view.compview.WatermarkItemView

/**
 * 地理位置水印
 */
class LocationCompFactory : WatermarkCompFactory {
    override fun createView(
        context: Context,
        watermarkView: WatermarkView,
        component: WatermarkComponent
    ): WatermarkItemView {
        return LocationCompItemView(
            context, component,
            watermarkView.locationLevel,
            watermarkView.poiItemBean
        )
    }
}
