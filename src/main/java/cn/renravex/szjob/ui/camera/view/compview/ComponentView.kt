package cn.renravex.szjob.ui.camera.view.compview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 水印上的一行：标签和内容，例如“地点：”“深圳市南山区”。
 */
class ComponentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val tvLabel = TextView(context).apply { setTextColor(Color.WHITE) }
    private val tvContent = TextView(context).apply { setTextColor(Color.WHITE) }

    init {
        orientation = HORIZONTAL
        addView(tvLabel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(tvContent, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    val label: String
        get() = tvLabel.text.toString()

    var content: String
        get() = tvContent.text.toString()
        set(value) {
            tvContent.text = value
        }

    fun setLabelAndContent(label: String, content: String) {
        tvLabel.text = label
        tvContent.text = content
    }

    fun setContent(content: String) {
        this.content = content
    }
}
