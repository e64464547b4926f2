/*
 * Row click handler that opens the add-member dialog for the tapped row's member in the activity's
 * current project. The result goes to AddMemberSubmitCallback, which reloads and broadcasts only
 * after a successful submit.
 */
package cn.renravex.szjob.ui.galvirex.activity

import cn.renravex.szjob.ui.galvirex.widget.AddMemberDialog
import com.drake.brv.BindingAdapter

internal class AddMemberClickHandler(
    private val activity: MemberSettingActivity,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) = showAddMemberDialog(holder, position)

    private fun showAddMemberDialog(holder: BindingAdapter.BindingViewHolder, position: Int) {
        AddMemberDialog.show(
            context = activity,
            member = activity.memberOf(holder),
            projectId = activity.projectId,
            callback = AddMemberSubmitCallback(activity),
        )
    }

}
