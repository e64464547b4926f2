/*
 * Opens the watermark editor screen from a camera-control callback and passes it the activity's
 * current watermark bean, style and template.
 */
package cn.renravex.szjob.ui.camera.activity

import cn.renravex.camera.view.CameraControl

internal class WatermarkEditorOpener(
    private val activity: CameraActivity,
) : (CameraControl) -> Unit {
    fun openWatermarkEditor(control: CameraControl) {
        // Without a watermark bean the editor is not started.
        CameraActivity.getWatermarkBean(activity)?.let {
            WatermarkEditorActivity.start(
                activity,
                it,
                CameraActivity.getWatermarkStyle(activity),
                CameraActivity.getWatermarkTemplate(activity)
            )
        }
    }

    override fun invoke(control: CameraControl) {
        openWatermarkEditor(control)
    }
}
