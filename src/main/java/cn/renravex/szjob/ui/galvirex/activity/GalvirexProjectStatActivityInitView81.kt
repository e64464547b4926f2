/*
 * Opens the share-picture popup with the project, members, stat and date range, plus a callback
 * that shares the chosen image.
 */
package cn.renravex.szjob.ui.galvirex.activity

import cn.renravex.szjob.ui.galvirex.widget.GalvirexSharePicturePopup

internal class GalvirexProjectStatActivityInitView81(
    private val activity: GalvirexProjectStatActivity
) : () -> Unit {
  override fun invoke() {
    with(activity) {
      GalvirexSharePicturePopup.show(
          this,
          project,
          members,
          stat,
          "${binding.startDateText.text} ${binding.endDateText.text}".trim(),
          null,
          GalvirexProjectStatActivityInitView81Share(this@with))
    }
  }
}
