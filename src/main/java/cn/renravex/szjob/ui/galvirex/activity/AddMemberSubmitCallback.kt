package cn.renravex.szjob.ui.galvirex.activity

import cn.renravex.szjob.event.GalvirexMemberChangedEvent
import com.jeremyliao.liveeventbus.LiveEventBus

internal class AddMemberSubmitCallback(
    private val activity: MemberSettingActivity,
) : (Boolean) -> Unit {
    override fun invoke(submitted: Boolean) = onSubmitResult(submitted)

    private fun onSubmitResult(submitted: Boolean) {
        // Only a successful submit reloads this project's members and broadcasts the change on the
        // galvirex_member_changed channel.
        if (submitted) {
            activity.presenter.loadGalvirexMember(activity.projectId)
            LiveEventBus.get<Any>("galvirex_member_changed").post(GalvirexMemberChangedEvent())
        }
    }

}
