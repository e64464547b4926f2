package cn.renravex.szjob.ui.galvirex.fragment

import cn.renravex.szjob.ui.camera.activity.CameraActivity

/**
 * Launches the camera activity before a picture is added.
 */
internal class AddBeforeCameraLauncher(
    private val fragment: GalvirexTimingCreateFragment2
) : () -> Boolean {

    /**
     * Returning true after launching the camera intent reports the add as handled here.
     */
    override fun invoke(): Boolean {
        val intent = CameraActivity.createIntent(fragment.requireContext(), true)
        fragment.addPhotoLauncher.launch(intent)
        return true
    }
}
