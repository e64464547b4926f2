/*
 * Turns a slider position into a watermark scale and applies it to the camera, the title toggle
 * and the watermark bean.
 */
package cn.renravex.szjob.ui.camera.activity

internal class WatermarkScaleListener(
    private val activity: CameraActivity,
) : (Int, Float) -> Unit {
    fun applyWatermarkScale(index: Int, progress: Float) {
        // The midpoint 0.5 maps to 1. Above it, progress 0.8 gives 0.8/0.5 = 1.6. Below it, 0.2
        // gives 0.5+0.2 = 0.7, so 0 maps to 0.5 and 1 maps to 2.
        val scale: Float = if (progress.toDouble() > 0.5) {
            progress / 0.5f
        } else if (progress.toDouble() < 0.5) {
            0.5f + progress
        } else {
            1f
        }
        CameraActivity.getCameraControl(activity).setWatermarkScale(scale)
        // The toggle is checked whenever the slider is off its midpoint.
        CameraActivity.getBinding(activity).titleView
            .setScaleChecked(progress != 0.5f)
        // The bean stores the derived scale, not the raw slider position.
        CameraActivity.getWatermarkBean(activity)?.size = scale
    }

    override fun invoke(index: Int, progress: Float) {
        applyWatermarkScale(index, progress)
    }
}
