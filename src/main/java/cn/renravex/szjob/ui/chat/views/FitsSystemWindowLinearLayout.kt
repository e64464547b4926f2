/*
 * A LinearLayout that keeps only the bottom system-window inset, so it can pad for the navigation
 * bar while ignoring the status bar and side insets.
 */
package cn.renravex.szjob.ui.chat.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.WindowInsets
import android.widget.LinearLayout

class FitsSystemWindowLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * On the legacy inset path, left, top and right are zeroed in place before the default
     * handling applies the rest.
     */
    override fun fitSystemWindows(insets: Rect?): Boolean {
        insets?.left = 0
        insets?.top = 0
        insets?.right = 0
        return super.fitSystemWindows(insets)
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets? {
        // 不消费掉底部的导航栏
        return super.onApplyWindowInsets(insets?.replaceSystemWindowInsets(
            0, 0, 0, insets.systemWindowInsetBottom
        ))
    }
}
