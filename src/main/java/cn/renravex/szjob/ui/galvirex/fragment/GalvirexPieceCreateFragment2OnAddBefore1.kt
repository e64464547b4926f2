/*
 * Launches the camera screen through the fragment's result launcher and reports the add as
 * handled.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import cn.renravex.szjob.ui.camera.activity.CameraActivity

internal fun GalvirexPieceCreateFragment2.onAddBefore1(): Boolean {
    CameraActivity.start(requireContext(), true).apply(mCameraResultLauncher::launch)
    return true
}
