/*
 * A horizontal black bar of five equal text buttons built in code and exposed as public fields, so
 * the host screen attaches its own click handlers. Flash, alpha and scale have toggles that mark a
 * button selected and tint it; back and settings stay white.
 */
package cn.renravex.szjob.ui.camera.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R

/**
 * 相机首页标题栏：返回、闪光灯、透明度、大小、设置。选中的按钮显示为相机主色。
 */
class CameraHomeTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Property initializers run in order before init, so all five buttons exist when init adds
     * them; context is already set by the LinearLayout constructor.
     */
    val tvBack: TextView = createButton(R.string.camera_back)
    val tvFlashlight: TextView = createButton(R.string.camera_flashlight)
    val tvAlpha: TextView = createButton(R.string.camera_alpha)
    val tvScale: TextView = createButton(R.string.camera_scale)
    val tvSetting: TextView = createButton(R.string.camera_setting)

    init {
        orientation = HORIZONTAL
        setBackgroundColor(Color.BLACK)
        listOf(tvBack, tvFlashlight, tvAlpha, tvScale, tvSetting).forEach {
            // Width 0 with weight 1 gives each button a fifth of the bar; height is fixed at 44
            // dp.
            addView(it, LayoutParams(0, ScreenUtils.dp2px(44), 1f))
        }
    }

    private fun createButton(textRes: Int): TextView = TextView(context).apply {
        setText(textRes)
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    private fun setChecked(view: TextView, checked: Boolean) {
        // isSelected is set along with the color, so anything that reads the selected state
        // follows the toggle too.
        view.isSelected = checked
        view.setTextColor(if (checked) context.getColor(R.color.camera_primary_color) else Color.WHITE)
    }

    fun setFlashlightChecked(checked: Boolean) = setChecked(tvFlashlight, checked)

    fun setAlphaChecked(checked: Boolean) = setChecked(tvAlpha, checked)

    fun setScaleChecked(checked: Boolean) = setChecked(tvScale, checked)
}
