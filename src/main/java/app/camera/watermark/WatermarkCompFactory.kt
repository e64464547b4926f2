/*
 * Contract for turning one WatermarkComponent into its WatermarkItemView; each implementation
 * picks the view type and what it reads from WatermarkView.
 */
package app.camera.watermark

import android.content.Context
import app.watermark2.WatermarkView
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.WatermarkItemView

interface WatermarkCompFactory {

    fun createView(
        context: Context,
        watermarkView: WatermarkView,
        component: WatermarkComponent
    ): WatermarkItemView

}
