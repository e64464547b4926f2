/*
 * Gives the list a 10 dp divider; true tells BRV the width is in dp.
 */
package cn.renravex.szjob.ui.galvirex.activity

import com.drake.brv.DefaultDecoration

internal object GalvirexProjectStatActivityInitRvMember1 : (DefaultDecoration) -> Unit {
  override fun invoke(p1: DefaultDecoration) {
    p1.setDivider(10, true)
  }
}
