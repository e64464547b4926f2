/*
 * Shows a one-line message bar whose colors and icon depend on whether the message is a warning or
 * an error. showMessage makes the bar visible and sets the text before it applies the style, and
 * hide collapses the bar to GONE.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import cn.renravex.szjob.R
import kotlin.jvm.JvmOverloads

class TopMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvMsg: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.top_message_view, this)
        tvMsg = findViewById(R.id.tv_msg)
    }

    fun hide() {
        visibility = GONE
    }

    /**
     * The text color is turned into a color value first, while the background is set straight from
     * the resource id.
     */
    private fun applyStyle(@ColorRes textColor: Int, @ColorRes bgColor: Int) {
        tvMsg.setTextColor(ContextCompat.getColor(context, textColor))
        setBackgroundResource(bgColor)
    }

    /**
     * A type other than the two constants still shows the bar and its text, but keeps whatever
     * colors and icon were set last.
     */
    fun showMessage(type: Int, msg: String?) {
        visibility = VISIBLE
        // A null message clears the text so that an earlier message does not stay on screen.
        tvMsg.text = msg ?: ""
        when (type) {
            TYPE_WARNING -> {
                applyStyle(R.color.msg_warning_text, R.color.msg_warning_bg)
                // Removes any error icon left from an earlier error message.
                tvMsg.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
            TYPE_ERROR -> {
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_msg_error)
                // The error icon sits at the start of the text and is drawn at its intrinsic size.
                tvMsg.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                applyStyle(R.color.msg_error_text, R.color.msg_error_bg)
            }
        }
    }


    companion object {
        const val TYPE_WARNING = 1
        const val TYPE_ERROR = 2
    }
}
