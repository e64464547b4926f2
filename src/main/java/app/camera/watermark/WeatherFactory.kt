/*
 * Builds a weather item view from the context and the component alone. The watermark view is part
 * of the shared factory signature but is not read here.
 */
package app.camera.watermark

import android.content.Context
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.WeatherCompItemView
import cn.renravex.szjob.ui.camera.view.compview.WatermarkItemView
import app.watermark2.WatermarkView

class WeatherFactory : WatermarkCompFactory {
    override fun createView(context: Context, watermarkView: WatermarkView, component: WatermarkComponent): WatermarkItemView {
        return WeatherCompItemView(context,component)
    }
}
