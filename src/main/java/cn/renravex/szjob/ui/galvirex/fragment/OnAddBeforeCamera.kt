/*
 * Used as a no-argument callback that starts CameraActivity through the fragment's launcherOf and
 * always returns true.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import cn.renravex.szjob.ui.camera.activity.CameraActivity

internal class OnAddBeforeCamera(
    private val self: GalvirexNoteCreateFragment2
) : () -> Boolean {
    override fun invoke(): Boolean {
        self.launcherOf.launch(
            CameraActivity.createIntent(
                self.requireContext(),
                true,
            )
        )
        return true
    }
}
