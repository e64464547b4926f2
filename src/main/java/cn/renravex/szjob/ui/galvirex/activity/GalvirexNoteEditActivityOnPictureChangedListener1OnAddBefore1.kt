/*
 * Builds a camera intent with CameraActivity.createIntent(activity, true), launches it through the
 * activity's cameraLauncher, then returns true.
 */
package cn.renravex.szjob.ui.galvirex.activity

import cn.renravex.szjob.ui.camera.activity.CameraActivity

internal class GalvirexNoteEditActivityOnPictureChangedListener1OnAddBefore1(
    private val activity: GalvirexNoteEditActivity
) : () -> Boolean {
  override fun invoke(): Boolean {
    val intent = CameraActivity.createIntent(activity, true)
    activity.cameraLauncher.launch(intent)
    return true
  }
}
