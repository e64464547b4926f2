/*
 * Callback contract for preview gestures: scale factors during and at the end of a pinch, and
 * touch-down positions.
 */
package camera.touch

/**
 * 预览上的手势：双指缩放（比例），单指按下（位置）
 */
interface GestureCallback {
    fun onScale(scaleFactor: Float)
    fun onScaleEnd(scaleFactor: Float)
    fun onDown(x: Float, y: Float)
}
