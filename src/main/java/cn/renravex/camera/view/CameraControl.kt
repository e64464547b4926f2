/*
 * Base for draggable overlays on the preview. While touchRespond is true it intercepts all
 * touches, moves itself with the finger inside its parent, and reports a tap through
 * onControlClick. Subclasses override backgroundAlpha and updateLocation.
 */
package cn.renravex.camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import cn.renravex.camera.util.LocationData
import kotlin.math.abs

/**
 * 相机预览上的控件（水印）：可拖动位置，点击时通知 [CameraLayout] 的控件监听。
 */
open class CameraControl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 背景透明度（0 到 1）
     */
    open var backgroundAlpha: Float = 0f

    private var touchRespond = true
    private var downX = 0f
    private var downY = 0f
    private var moved = false

    internal var onControlClick: ((CameraControl) -> Unit)? = null

    /**
     * 是否响应触摸（拖动和点击）
     */
    fun setTouchRespond(respond: Boolean) {
        touchRespond = respond
    }

    /**
     * 定位变化
     */
    open fun updateLocation(location: LocationData?) {
    }

    /**
     * Intercepting keeps child views from receiving touches while the control responds, so it
     * drags as one piece.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = touchRespond

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchRespond) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downX
                val dy = event.rawY - downY
                // A drag starts only once the finger passes 8 pixels on either axis; after that
                // every move applies. For example, down at 100 then a move to 105 stays a tap,
                // while a move to 110 shifts the control by 10.
                if (moved || abs(dx) > 8 || abs(dy) > 8) {
                    moved = true
                    moveBy(dx, dy)
                    // Reset so the next dx is measured from this point.
                    downX = event.rawX
                    downY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> {
                if (!moved) {
                    onControlClick?.invoke(this)
                }
            }
        }
        return true
    }

    /**
     * 在父布局内移动，不超出父布局。
     */
    private fun moveBy(dx: Float, dy: Float) {
        val parentView = parent as? android.view.View ?: return
        // Bounds use the scaled size. A parent 1000 wide with a control width of 400 at scale 0.5
        // allows x up to 800. A control bigger than the parent pins to 0.
        val maxX = (parentView.width - width * scaleX).coerceAtLeast(0f)
        val maxY = (parentView.height - height * scaleY).coerceAtLeast(0f)
        x = (x + dx).coerceIn(0f, maxX)
        y = (y + dy).coerceIn(0f, maxY)
    }
}
