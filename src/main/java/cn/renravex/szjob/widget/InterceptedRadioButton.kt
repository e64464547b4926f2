/*
 * Radio button whose toggles can be vetoed by an optional listener: toggle asks the listener given
 * to setOnInterceptedListener and calls the superclass toggle only when no listener is set or the
 * listener returns false.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import cn.renravex.szjob.R
import kotlin.jvm.JvmOverloads

/**
 * 支持拦截点击事件的单选按钮
 */
class InterceptedRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {
    private var onInterceptedListener: InterceptListener? = null

    fun setOnInterceptedListener(listener: InterceptListener?) {
        this.onInterceptedListener = listener
    }

    override fun toggle() {
        // 未设置拦截事件的监听器，直接处理点击事件
        if (null == onInterceptedListener){
            super.toggle()
            return
        }

        // 设置拦截事件的监听器后，根据监听事件的拦截结果决定是否处理点击事件
        if (!onInterceptedListener!!.intercept(this)) {
            super.toggle()
        }
    }

    /**
     * 拦截事件的监听器
     */
    interface InterceptListener {
        fun intercept(btn: CompoundButton): Boolean
    }
}
