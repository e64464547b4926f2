/*
 * Keeps a scrolling parent from taking touch gestures away from this EditText while a finger is
 * down.
 */
package cn.renravex.szjob.ext

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.widget.EditText

/**
 * 阻止父容器拦截触摸事件
 */
@SuppressLint("ClickableViewAccessibility")
fun EditText.preventParentTouchIntercept() {
    setOnTouchListener { v, event ->
        v.parent.requestDisallowInterceptTouchEvent(true)
        // Releasing on ACTION_UP returns interception to the parent for later gestures, and
        // ACTION_CANCEL is not checked.
        if ((event.action and MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            v.parent.requestDisallowInterceptTouchEvent(false)
        }
        // Returning false lets the EditText still handle the event itself.
        false
    }
}
