/*
 * Full bind of a member row: it fills the initial, name and phone views from the holder's member,
 * then hands the job-status part to MemberRowBinder, which the job payload path also uses.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.renravex.szjob.R
import com.drake.brv.BindingAdapter

internal class MemberViewBinder(
    private val activity: MemberSettingActivity,
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) = bindMemberViews(holder)

    private fun bindMemberViews(holder: BindingAdapter.BindingViewHolder) {
        // Shows the first character of the name; a null name sets both name views' text to null.
        holder.findView<TextView>(R.id.tvSurname).text = activity.memberOf(holder).memberName?.take(1)
        holder.findView<TextView>(R.id.tvName).text = activity.memberOf(holder).memberName

        val contactNumber = activity.memberOf(holder).contactNumber
        // A null or empty number shows placeholder text and hides the phone icon.
        val phoneVisible = contactNumber.isNullOrEmpty().not()
        holder.findView<TextView>(R.id.tvPhone).text =
            if (phoneVisible) activity.memberOf(holder).contactNumber else "未填写手机号码"
        holder.findView<ImageView>(R.id.ivPhone).visibility = if (phoneVisible) View.VISIBLE else View.GONE

        MemberRowBinder.bindMemberStatus(holder, activity, adapter)
    }
}
