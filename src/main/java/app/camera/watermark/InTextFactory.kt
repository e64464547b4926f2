/*
 * Builds a title-remark item view for a component from the context, the owning watermark's name
 * and the component itself.
 */
package app.camera.watermark

import android.content.Context
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.TitleRemarkCompItemView
import cn.renravex.szjob.ui.camera.view.compview.WatermarkItemView
import app.watermark2.WatermarkView

class InTextFactory : WatermarkCompFactory {
    /**
     * A null watermark name is passed on as an empty string, so the view never receives null.
     */
    override fun createView(context: Context, watermarkView: WatermarkView, component: WatermarkComponent): WatermarkItemView {
        return TitleRemarkCompItemView(
            context,
            watermarkView.watermark.watermarkName ?: "",
            component
        )
    }

}
