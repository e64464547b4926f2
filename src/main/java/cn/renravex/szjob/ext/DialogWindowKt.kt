/*
 * Turns a picker's dialog into a full-width sheet that slides in at the bottom of the screen. It
 * clears the decor padding, sets the window to full width and content height, applies the slide
 * animation and bottom gravity, and removes the container's side margins. Both functions run the
 * same steps.
 */
@file:JvmName("DialogWindowKt")

package cn.renravex.szjob.ext

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.renravex.szjob.R
import com.bigkoo.pickerview.view.BasePickerView
import com.bigkoo.pickerview.view.OptionsPickerView

fun <T> OptionsPickerView<T>.fitBottomDialog() {
    val h = getDialog()
    // If there is no dialog or window, the function returns and nothing changes.
    val window = h?.window ?: return
    val dm = window.decorView
    dm.setPadding(0, 0, 0, 0)
    val lp = window.attributes
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
    // The window only picks up the new size when the attributes are assigned back.
    window.attributes = lp
    window.setWindowAnimations(R.style.picker_view_slide_anim)
    window.setGravity(Gravity.BOTTOM)
    // The cast throws if the container's params are not FrameLayout.LayoutParams.
    var contentLp = getDialogContainerLayout().layoutParams as FrameLayout.LayoutParams
    contentLp.leftMargin = 0
    contentLp.rightMargin = 0
    getDialogContainerLayout().layoutParams = contentLp
}

fun BasePickerView.fitBottomDialogView() {
    val h = getDialog()
    val window = h?.window ?: return
    val dm = window.decorView
    dm.setPadding(0, 0, 0, 0)
    val lp = window.attributes
    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
    window.attributes = lp
    window.setWindowAnimations(R.style.picker_view_slide_anim)
    window.setGravity(Gravity.BOTTOM)
    var contentLp = getDialogContainerLayout().layoutParams as FrameLayout.LayoutParams
    contentLp.leftMargin = 0
    contentLp.rightMargin = 0
    getDialogContainerLayout().layoutParams = contentLp
}
