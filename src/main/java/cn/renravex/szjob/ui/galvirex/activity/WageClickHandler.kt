/*
 * Row handler that opens the wage dialog with the project id and the tapped member's id, name and
 * current wages; the chosen value comes back through a WageCallback tied to this holder.
 */
package cn.renravex.szjob.ui.galvirex.activity

import cn.renravex.szjob.ui.galvirex.widget.WageSettingDialog
import com.drake.brv.BindingAdapter

internal class WageClickHandler(
    private val activity: MemberSettingActivity,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) = showWageDialog(holder, position)

    private fun showWageDialog(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val projectId = activity.projectId
        val member = activity.memberOf(holder)
        WageSettingDialog.show(
            activity,
            projectId,
            member.id,
            member.memberName ?: "",
            member.wages,
            WageCallback(activity, holder),
        )
    }

}
