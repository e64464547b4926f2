/*
 * Builds a watermark view whose inflated layout keeps all component views in one container and
 * shows the current time in the date component. Components go in through addComponentView and are
 * removed together by clearComponentViews. updateTime formats the given timestamp with the date
 * component's format. The background alpha setter writes straight to the layout root's background.
 */
package app.watermark2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.TimePlaceWeatherWatermarkBinding
import app.camera3.formatTime
import app.camera3.percentToPixels
import cn.renravex.szjob.ui.camera.bean.Watermark
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.ComponentView
import watermark.dateComp
import watermark.dateCompView

/**
 * 水印，包含组件和时间显示
 */
@SuppressLint("ViewConstructor")
class TimeWatermarkView(
    context: Context,
    watermark: Watermark,
) : WatermarkView(context, watermark) {

    /**
     * The third argument true attaches the inflated layout as a child of this view, so no separate
     * addView call is needed.
     */
    private val binding = TimePlaceWeatherWatermarkBinding.inflate(LayoutInflater.from(context), this, true)

    override fun addComponentView(compId: Long, comp: WatermarkComponent, compView: ComponentView) {
        binding.compsContainer.addView(compView)
    }

    /**
     * Accepts every component without checking it.
     */
    override fun isSkippedComponent(comp: WatermarkComponent): Boolean = false

    override fun clearComponentViews() {
        binding.compsContainer.removeAllViews()
    }

    override var backgroundAlpha: Float = 0f
        set(value) {
            // The value is stored even when the root has no background; the safe call then skips
            // the alpha update.
            field = value
            // 设置背景颜色透明度
            binding.root.background?.alpha = percentToPixels(value)
        }

    override fun updateTime(timeMillis: Long) {
        // A null dateComp passes a null format to formatTime, and a null dateCompView makes the
        // update do nothing.
        val time = formatTime(timeMillis, dateComp?.format)
        dateCompView?.setContent(time)
    }
}
