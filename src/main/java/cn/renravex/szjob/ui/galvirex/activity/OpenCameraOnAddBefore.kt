/*
 * Starts the camera screen through the edit activity's `openCameraActivityForResult` when invoked
 * as a callback, then returns true.
 */
package cn.renravex.szjob.ui.galvirex.activity

import cn.renravex.szjob.ui.camera.activity.CameraActivity

internal class OpenCameraOnAddBefore(
    private val activity: GalvirexDebtEditActivity
): () -> Boolean {
    override fun invoke(): Boolean {
        activity.openCameraActivityForResult.launch(
            CameraActivity.createIntent(
                activity,
                true
            )
        )
        return true;
    }
}
