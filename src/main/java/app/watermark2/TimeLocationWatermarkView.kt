/*
 * Watermark layout that shows the time in large text at the top and places every other component
 * view in compsContainer below it. DATE components are never added to the container. Their time
 * appears in tvDate, tvWeek and tvHourMinute instead, which updateTime fills from
 * splitFormattedTime.
 */
package app.watermark2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.camera3.percentToPixels
import app.camera3.splitFormattedTime
import app.ui.binding.TimePlaceWatermarkBinding
import cn.renravex.szjob.ui.camera.bean.Watermark
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.ComponentView
import watermark.dateComp

/**
 * 时间地点水印：顶部大字显示时间、日期和星期，下面是其它组件。
 */
@SuppressLint("ViewConstructor")
class TimeLocationWatermarkView(
    context: Context,
    watermark: Watermark,
) : WatermarkView(context, watermark) {

    /**
     * Inflated straight into this view, so the layout's root becomes a child of this watermark.
     */
    private val binding = TimePlaceWatermarkBinding.inflate(LayoutInflater.from(context), this, true)

    override fun addComponentView(id: Long, comp: WatermarkComponent, compView: ComponentView) {
        // 时间显示在顶部，不放进组件列表
        if (!isSkippedComponent(comp)) {
            binding.compsContainer.addView(compView)
        }
    }

    override fun isSkippedComponent(comp: WatermarkComponent): Boolean = comp.componentType == "DATE"

    override fun clearComponentViews() {
        binding.compsContainer.removeAllViews()
    }

    override var backgroundAlpha: Float = 0f
        set(value) {
            field = value
            // A container with no background is left unchanged, but the field still stores the new
            // value.
            binding.compsContainer.background?.alpha = percentToPixels(value)
        }

    override fun updateTime(timeMillis: Long) {
        // 例如 [2024-01-01, 星期一, 08:30]
        val parts = splitFormattedTime(timeMillis, dateComp?.format)
        // Missing parts fall back to empty text, so a format that splits into fewer than three
        // pieces clears the remaining fields.
        binding.tvDate.text = parts.getOrElse(0) { "" }
        binding.tvWeek.text = parts.getOrElse(1) { "" }
        binding.tvHourMinute.text = parts.getOrElse(2) { "" }
    }
}
