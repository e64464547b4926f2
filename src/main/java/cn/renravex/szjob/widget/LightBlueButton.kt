/*
 * Frame layout that inflates an icon-and-text layout into itself and offers setters for the icon
 * image and the label.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.ui.binding.LightBlueButtonBinding
import kotlin.jvm.JvmOverloads

/**
 * 淡蓝色按钮
 */
open class LightBlueButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Lazy, so the layout is inflated and attached to this view on the first setter call; until
     * then the frame has no children.
     */
    private val bi by lazy {
        LightBlueButtonBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * 设置类型图标
     */
    fun setIcon(@DrawableRes resId: Int) {
        bi.ivIcon.setImageResource(resId)
    }

    /**
     * 设置类型文字
     */
    fun setText(@StringRes resId: Int) {
        bi.tvText.setText(resId)
    }

    /**
     * 设置类型文字
     */
    fun setText(text: CharSequence) {
        bi.tvText.text = text
    }
}
