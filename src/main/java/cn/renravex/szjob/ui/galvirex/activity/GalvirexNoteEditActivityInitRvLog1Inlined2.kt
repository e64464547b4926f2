/*
 * Layout picker that returns its fixed layout id for any model and position.
 */
package cn.renravex.szjob.ui.galvirex.activity

class GalvirexNoteEditActivityInitRvLog1Inlined2(
  private val layout: Int
) : (Any, Int) -> Int {
  override fun invoke(p1: Any, p2: Int) = layout
}
