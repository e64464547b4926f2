/*
 * Share callback that sends the image at the path it receives from the popup to WeChat through
 * ShareHelper.
 */
package cn.renravex.szjob.ui.galvirex.activity

import com.umeng.socialize.bean.SHARE_MEDIA
import app.glide.ShareHelper

internal class GalvirexProjectStatActivityInitView81Share(
    private val activity: GalvirexProjectStatActivity
) : (String) -> Unit {
  override fun invoke(p1: String) {
    with(activity) {
      ShareHelper.shareImagePath(this, p1, SHARE_MEDIA.WEIXIN)
    }
  }
}
