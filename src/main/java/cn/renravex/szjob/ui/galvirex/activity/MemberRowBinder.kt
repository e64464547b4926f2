/*
 * Binds parts of a member setting row from its MemberItem. bindMemberState sets the checkbox from
 * isChecked. bindMemberStatus sets the job state view's checked flag and its 在职 or 已离职 text, then
 * also rebinds the checkbox, so one status bind refreshes both parts.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.widget.CheckBox
import android.widget.CheckedTextView
import cn.renravex.szjob.R
import com.drake.brv.BindingAdapter

/**
 * 成员设置行的两部分绑定：勾选状态，在职状态
 */
internal object MemberRowBinder {

    fun bindMemberState(holder: BindingAdapter.BindingViewHolder, activity: MemberSettingActivity) {
        holder.findView<CheckBox>(R.id.checkBox).isChecked = activity.memberOf(holder).isChecked
    }

    fun bindMemberStatus(
        holder: BindingAdapter.BindingViewHolder,
        activity: MemberSettingActivity,
        adapter: BindingAdapter
    ) {
        val item = activity.memberOf(holder)
        holder.findView<CheckedTextView>(R.id.ctvJobState).apply {
            isChecked = item.isJobOn()
            text = if (item.isJobOff()) "已离职" else "在职"
        }
        bindMemberState(holder, activity)
    }
}
