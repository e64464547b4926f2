/*
 * Maps raw rotation degrees to one of four CameraOrientation values and notifies one callback only
 * when that value changes. currentOrientation, starting at TOP, is the only state, and a later
 * setOrientationListener call replaces the earlier callback.
 */
package app.camera

import android.content.Context
import android.view.OrientationEventListener

import cn.renravex.camera.CameraOrientation

class CameraOrientationListener(context: Context) : OrientationEventListener(context) {

    private var currentOrientation = CameraOrientation.TOP
    private var orientationListener: ((CameraOrientation) -> Unit)? = null

    fun getCurrentOrientation(): CameraOrientation = currentOrientation

    fun setOrientationListener(listener: (CameraOrientation) -> Unit) {
        orientationListener = listener
    }

    override fun onOrientationChanged(orientation: Int) {
        // Bands are centred on 0, 90, 180 and 270 with 30-degree gaps between them. A reading of
        // 45, or -1 (unknown), keeps the current value, which stops flicker near a boundary.
        val newOrientation = when {
            orientation == -1 -> {
                currentOrientation
            }

            // 0
            orientation <= 30 || orientation >= 330 -> {
                CameraOrientation.TOP
            }

            // 90
            orientation in 60..120 -> {
                CameraOrientation.LEFT
            }

            // 180
            orientation in 150..210 -> {
                CameraOrientation.BOTTOM
            }

            // 270
            orientation in 240..300 -> {
                CameraOrientation.RIGHT
            }
            else -> currentOrientation
        }

        if (newOrientation != currentOrientation) {
            // The callback runs before the field is updated, so getCurrentOrientation called
            // inside it still returns the old value.
            orientationListener?.invoke(newOrientation)
            currentOrientation = newOrientation

        }
    }
}
