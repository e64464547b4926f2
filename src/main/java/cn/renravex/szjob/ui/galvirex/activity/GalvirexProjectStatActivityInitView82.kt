/*
 * Has the presenter export a statement for the project, its member ids and the start and end
 * times.
 */
package cn.renravex.szjob.ui.galvirex.activity

internal class GalvirexProjectStatActivityInitView82(
    private val activity: GalvirexProjectStatActivity
) : () -> Unit {
  override fun invoke() {
    activity.run {
      presenter.exportStatement(
          null,
          project.id,
          members.mapNotNull { it.projectMemberId },
          startTime,
          endTime)
    }
  }
}
