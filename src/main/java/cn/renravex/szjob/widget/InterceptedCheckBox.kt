/*
 * Lets a listener veto a check box change. toggle asks the OnInterceptedListener first and flips
 * the state only when no listener is set or it returns false.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import cn.renravex.szjob.R

/**
 * 拦截Checkbox，可以通过监听点击事件来决定是否允许点击
 *
 */
class InterceptedCheckBox @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    interface OnInterceptedListener {
        fun onIntercept(btn: CompoundButton): Boolean
    }

    private var onInterceptedListener: OnInterceptedListener? = null

    fun setOnInterceptedListener(listener: OnInterceptedListener?) {
        onInterceptedListener = listener
    }

    /**
     * User clicks reach the state through toggle, but setChecked does not pass through it, so code
     * can still change the state directly.
     */
    override fun toggle() {
        val listener = onInterceptedListener
        if (listener == null) {
            super.toggle()
        } else if (listener.onIntercept(this)) {
            // 拦截了
        } else {
            super.toggle()
        }
    }
}
