/*
 * Applies a slider's transparency value to the camera's watermark, the title toggle and the stored
 * watermark bean.
 */
package cn.renravex.szjob.ui.camera.activity

internal class WatermarkAlphaListener(
    private val activity: CameraActivity,
) : (Int, Float) -> Unit {
    fun applyWatermarkAlpha(index: Int, progress: Float) {
        CameraActivity.getCameraControl(activity).setWatermarkAlpha(progress)
        // The toggle is checked for any progress above zero, so a progress of 0 leaves it
        // unchecked.
        CameraActivity.getBinding(activity).titleView
            .setAlphaChecked(progress > 0f)
        // When there is no bean, only the camera and the toggle are updated.
        CameraActivity.getWatermarkBean(activity)?.transparent = progress
    }

    override fun invoke(index: Int, progress: Float) {
        applyWatermarkAlpha(index, progress)
    }
}
