/*
 * Asks the body's mediaView to request permission for the stored position, then returns true.
 */
package cn.renravex.szjob.ui.galvirex.activity

internal class GalvirexNoteEditActivityOnPictureChangedListener1OnAddBefore2(
    private val activity: GalvirexNoteEditActivity,
    private val position: Int
) : () -> Boolean {
  override fun invoke() = with(activity) {
    binding.bodyView.mediaView.requestPermission(position)
    true
  }
}
