/*
 * Maps each library lens choice to the matching CameraX default back or front camera selector.
 */
package cn.renravex.camera.util

import androidx.camera.core.CameraSelector
import cn.renravex.camera.open.CameraLens

internal fun toCameraSelector(lens: CameraLens): CameraSelector {
    return when (lens) {
        CameraLens.BackCamera -> CameraSelector.DEFAULT_BACK_CAMERA
        CameraLens.FrontCamera -> CameraSelector.DEFAULT_FRONT_CAMERA
    }
}
