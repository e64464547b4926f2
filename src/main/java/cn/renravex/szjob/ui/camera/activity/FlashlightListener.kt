/*
 * Applies a chosen flash mode to the camera control and shows the result on the title bar's
 * flashlight toggle.
 */
package cn.renravex.szjob.ui.camera.activity

import cn.renravex.camera.open.FlashMode

internal class FlashlightListener(
    private val activity: CameraActivity,
) : (FlashMode, Boolean) -> Unit {
    fun applyFlashMode(flashMode: FlashMode, sameAsLast: Boolean) {
        // A repeat of the last mode changes neither the camera nor the toggle.
        if (sameAsLast) return
        // Any mode other than OFF counts as on and checks the toggle.
        val flashOpen = flashMode != FlashMode.OFF
        CameraActivity.getCameraControl(activity).setFlashMode(flashMode)
        CameraActivity.getBinding(activity).titleView
            .setFlashlightChecked(flashOpen)
    }

    override fun invoke(flashMode: FlashMode, sameAsLast: Boolean) {
        applyFlashMode(flashMode, sameAsLast)
    }
}
