/*
 * Routes a view's touches to a GestureCallback, turning pinches into scale updates and taps into
 * delayed down events. A shared main-looper handler holds the pending down, and scale steps clear
 * it.
 */
package camera.touch

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class TouchGestureListener(
    context: Context,
    private val onTouchListener: GestureCallback
) : View.OnTouchListener {

    private val gestureListener = GestureTapListener()
    private val scaleListener = ScaleGestureListener()
    private val gestureDetector = GestureDetector(context, gestureListener)
    private val scaleDetector = ScaleGestureDetector(context, scaleListener)
    private var pendingHandler: Handler? = null

    /**
     * Every event feeds the scale detector first; the tap detector only sees events while no scale
     * is in progress, and true keeps the gesture's events coming during a pinch.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean = with(scaleDetector) {
        onTouchEvent(event)
        if (!isInProgress) gestureDetector.onTouchEvent(event) else true
    }


    private inner class ScaleGestureListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // A second finger arriving within 150 ms cancels the first finger's pending down, so a
            // pinch never reports one.
            pendingHandler?.removeCallbacksAndMessages(null)
            onTouchListener.onScale(detector.scaleFactor)
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            onTouchListener.onScaleEnd(detector.scaleFactor)
        }

    }


    private inner class GestureTapListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(event: MotionEvent): Boolean {
            val x = event.x
            val y = event.y
            // A new down replaces any still-pending one, so only the latest touch within 150 ms is
            // reported.
            pendingHandler?.run {
                removeCallbacksAndMessages(null)
            }
            // The handler is created on the first down and reused afterwards, so scale callbacks
            // can clear its queue.
            val handler = pendingHandler ?: Handler(Looper.getMainLooper())
            pendingHandler = handler
            // The down event is delivered late so that a starting scale gesture can cancel it.
            handler.postDelayed({ onTouchListener.onDown(x, y) }, 150)
            return true
        }

    }

}
