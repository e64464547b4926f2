/*
 * Builds a titled watermark view: the inflated layout shows a title text and a container that
 * holds all component views, and it shows the current time in the date component. Titles pass
 * through the base setTitle before the text view is updated. Components are added to and cleared
 * from the container only. The background alpha applies to the component container's background,
 * not to the whole layout root.
 */
package app.watermark2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import app.ui.binding.ProjectRecordWatermarkViewBinding
import app.camera3.formatTime
import app.camera3.percentToPixels
import cn.renravex.szjob.ui.camera.bean.Watermark
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.compview.ComponentView
import watermark.dateComp
import watermark.dateCompView

/**
 * 带标题的水印，包含标题、组件和时间显示
 */
@SuppressLint("ViewConstructor")
class TitleTimeWatermarkView(
    context: Context,
    watermark: Watermark,
) : WatermarkView(context, watermark) {

    /**
     * Attaching to this view (third argument true) makes the inflated layout its child.
     */
    private val binding = ProjectRecordWatermarkViewBinding.inflate(LayoutInflater.from(context), this, true)

    override fun addComponentView(compId: Long, comp: WatermarkComponent, compView: ComponentView) {
        binding.compsContainer.addView(compView)
    }

    override fun isSkippedComponent(comp: WatermarkComponent): Boolean = false

    override fun clearComponentViews() {
        binding.compsContainer.removeAllViews()
    }

    /** 标题字段 */
    override fun setTitle(title: String) {
        // The base class handles the title first; the text view then shows the same string.
        super.setTitle(title)
        binding.tvTitle.text = title
    }

    override var backgroundAlpha: Float = 0f
        set(value) {
            // Only the container's background gets the alpha; when it has no background the call
            // is skipped, but the value is still stored.
            field = value
            // 设置背景颜色透明度
            binding.compsContainer.background?.alpha = percentToPixels(value)
        }

    override fun updateTime(timeMillis: Long) {
        // A missing date component gives formatTime a null format, and a missing date view skips
        // the update.
        val time = formatTime(timeMillis, dateComp?.format)
        dateCompView?.setContent(time)
    }
}
