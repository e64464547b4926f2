/*
 * Renders a watermark from an inflated layout. Component views built by
 * WatermarkView.initComponents are appended to the layout's container, and the title is also
 * copied into a separate title text view. No component is skipped, so every component is bound.
 */
package app.watermark2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.camera3.percentToPixels
import app.camera3.formatTime
import app.ui.binding.EpidemicPreventionWatermarkViewBinding
import cn.renravex.szjob.ui.camera.bean.Watermark
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.ComponentView
import watermark.dateComp
import watermark.dateCompView

@SuppressLint("ViewConstructor")
class InflatedWatermarkView(
    context: Context,
    watermark: Watermark,
) : WatermarkView(context, watermark) {

    private val binding: EpidemicPreventionWatermarkViewBinding =
        EpidemicPreventionWatermarkViewBinding.inflate(LayoutInflater.from(context), this, true)


    /**
     * Formats the time with the format of dateComp and writes it into dateCompView. When
     * dateCompView is null, this does nothing.
     */
    override fun updateTime(timeMillis: Long) {
        val dateText = formatTime(timeMillis, dateComp?.format)
        dateCompView?.setContent(dateText)
    }

    override fun setTitle(title: String) {
        super.setTitle(title)
        binding.tvTitle.text = title
    }

    /**
     * The id and component are ignored, so views appear in the order initComponents adds them.
     */
    override fun addComponentView(id: Long, comp: WatermarkComponent, compView: ComponentView) {
        binding.compsContainer.addView(compView)
    }

    override fun clearComponentViews() {
        binding.compsContainer.removeAllViews()
    }

    override fun isSkippedComponent(comp: WatermarkComponent): Boolean {
        return false
    }

    override var backgroundAlpha = 0F
        set(value) {
            field = value
            // The field is always stored, but the alpha changes only when the layout root has a
            // background drawable.
            binding.root.background?.let {
                val a = percentToPixels(value)
                it.alpha = a
            }
        }
}
