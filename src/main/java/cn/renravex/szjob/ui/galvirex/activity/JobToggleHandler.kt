/*
 * Row handler that asks the presenter to switch a member's job status, passing the project id,
 * member id, target code and the row's model position.
 */
package cn.renravex.szjob.ui.galvirex.activity

import com.drake.brv.BindingAdapter

internal class JobToggleHandler(
    private val activity: MemberSettingActivity,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) = toggleJobStatus(holder, position)

    private fun toggleJobStatus(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val member = activity.memberOf(holder)
        // Status code to switch the member to
        val targetStatus = if (member.isJobOn() || member.isJobOff().not()) {
            2
        } else {
            1
        }
        activity.presenter.updateMemberStatus(activity.projectId, member.id, targetStatus, holder.modelPosition)
    }

}
