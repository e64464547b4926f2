/*
 * Base class for a remark view that can be moved and scaled. onTouchEvent turns one touch sequence
 * into a remove, a scale, a drag or a tap, and reports the result to a CameraEditableListener.
 * Subclasses decide through isCloseHit and isTransformHit where their buttons are. setBoundary
 * gives moveBy the area that limits dragging. The gesture fields are reset on each ACTION_DOWN and
 * then read by the move and up events that follow it.
 */
package cn.renravex.camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.hypot

/**
 * 照片上的备注：拖动移动位置（不超出边界），拖动变换按钮缩放，点关闭按钮删除；
 * 点一下未选中的备注选中它，点已选中的备注再次编辑。
 */
abstract class RemarkBaseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    open var color: Int = 0

    /**
     * The close and transform buttons only respond while this is true. It also decides whether a
     * tap selects the remark or edits it. Nothing in this class sets it.
     */
    open var currentSelected: Boolean = false

    /**
     * Uses the same parent coordinates as left and top. A width or height of zero or less turns
     * off clamping in moveBy.
     */
    private var boundLeft = 0f
    private var boundTop = 0f
    private var boundWidth = 0
    private var boundHeight = 0
    private var listener: CameraEditableListener? = null

    private var lastX = 0f
    private var lastY = 0f
    private var moved = false
    private var transforming = false
    /**
     * Captured at ACTION_DOWN. Each move scales relative to these values, so the scale does not
     * build up from one event to the next.
     */
    private var startDistance = 0f
    private var startScale = 1f

    abstract fun isCloseHit(event: MotionEvent): Boolean

    abstract fun isTransformHit(event: MotionEvent): Boolean

    /**
     * 可移动的范围
     */
    fun setBoundary(left: Float, top: Float, width: Int, height: Int) {
        boundLeft = left
        boundTop = top
        boundWidth = width
        boundHeight = height
    }

    fun setCameraEditableListener(listener: CameraEditableListener) {
        this.listener = listener
    }

    /**
     * The centre is the on-screen location plus half the scaled size. The result is in raw screen
     * pixels, the same units as MotionEvent.rawX.
     */
    private fun distanceToCenter(rawX: Float, rawY: Float): Float {
        val loc = IntArray(2)
        getLocationOnScreen(loc)
        return hypot(rawX - (loc[0] + width * scaleX / 2), rawY - (loc[1] + height * scaleY / 2))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Remove takes priority over every other action. It ends handling of this down
                // event before the gesture fields are reset.
                if (currentSelected && isCloseHit(event)) {
                    listener?.onRemove(this)
                    return true
                }
                // A drag that starts on the transform button scales the view for the whole gesture
                // instead of moving it.
                transforming = currentSelected && isTransformHit(event)
                startDistance = distanceToCenter(event.rawX, event.rawY)
                startScale = scaleX
                lastX = event.rawX
                lastY = event.rawY
                moved = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - lastX
                val dy = event.rawY - lastY
                // Moves of less than 8 px on both axes from the down point are ignored until the
                // first larger one. This lets a slightly shaky tap still count as a tap in
                // ACTION_UP.
                if (!moved && abs(dx) < 8 && abs(dy) < 8) return true
                moved = true
                if (transforming && startDistance > 0) {
                    // Scale follows the ratio of the distances, clamped to 0.5 to 4. Example:
                    // start scale 1 and start distance 100 px, with the finger now 150 px away,
                    // gives 1.5; 500 px away would give 5, which is held at 4. The startDistance
                    // check avoids dividing by zero when the down lands exactly on the centre.
                    val scale = (startScale * distanceToCenter(event.rawX, event.rawY) / startDistance).coerceIn(0.5f, 4f)
                    scaleX = scale
                    scaleY = scale
                } else {
                    // lastX and lastY only advance here. Dragging therefore uses the change since
                    // the last event, while scaling keeps comparing with the down point.
                    moveBy(dx, dy)
                    lastX = event.rawX
                    lastY = event.rawY
                }
            }
            MotionEvent.ACTION_UP -> {
                // A release with no move past the 8 px slop is a tap. It edits a selected remark
                // and selects an unselected one.
                if (!moved) {
                    if (currentSelected) listener?.onEdit(this) else listener?.onSelect(this)
                }
            }
        }
        return true
    }

    private fun moveBy(dx: Float, dy: Float) {
        if (boundWidth <= 0 || boundHeight <= 0) {
            translationX += dx
            translationY += dy
            return
        }
        // The limits are the translations that put the view's edges on the boundary. Example: a
        // boundary starting at 0 with width 1000, and a view laid out from 100 to 300, allows
        // translationX from -100 to 700. coerceAtLeast keeps the range valid when the view is
        // wider than the boundary, because coerceIn throws when max is below min.
        val minX = boundLeft - left
        val minY = boundTop - top
        val maxX = (boundLeft + boundWidth - right).coerceAtLeast(minX)
        val maxY = (boundTop + boundHeight - bottom).coerceAtLeast(minY)
        translationX = (translationX + dx).coerceIn(minX, maxX)
        translationY = (translationY + dy).coerceIn(minY, maxY)
    }
}
