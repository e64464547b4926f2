/*
 * Sets up a list adapter with surname group headers and checkable member rows. A tap toggles the
 * row through setChecked, onChecked saves the state and asks for a payload refresh, and onPayload
 * redraws just the check box.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.MemberItem
import cn.renravex.szjob.ui.galvirex.bean.MemberSurnameGroup
import com.drake.brv.BindingAdapter

class InitRvLambda(
  private val groupLayout: Int,
  private val itemLayout: Int,
  private val checkedPayload: Int,
  private val activity: DeleteMemberActivity
) : (BindingAdapter, RecyclerView) -> Unit {

  override fun invoke(setup: BindingAdapter, it: RecyclerView) {
    configureAdapter(setup, it)
  }

  private fun configureAdapter(setup: BindingAdapter, it: RecyclerView) {
    setup.addType<MemberSurnameGroup>(groupLayout)
    setup.addType<MemberItem>(itemLayout)
    // Only member rows can be checked, so group headers are left out of the checking.
    setup.setCheckableType(itemLayout)
    setup.onBind {
      if (itemViewType == itemLayout) {
        itemView.findViewById<CheckBox>(R.id.checkBox).isChecked = getModel<MemberItem>().isChecked
        val member = getModel<MemberItem>()
        // The first character of the name, e.g. "Anna" gives "A"; a null or empty name leaves the
        // text null.
        findView<TextView>(R.id.tvSurname).text = member.memberName?.firstOrNull()?.toString()
        findView<TextView>(R.id.tvName).text = member.memberName
        findView<TextView>(R.id.tvPhone).text = member.contactNumber
        findView<TextView>(R.id.tvDimission).isVisible = member.isJobOff()
      } else {
        (itemView as TextView).text = getModel<MemberSurnameGroup>().surname
      }
    }
    setup.onPayload { payloads ->
      // Only refresh the check box when the change was a check toggle
      if (payloads.contains(checkedPayload)) {
        itemView.findViewById<CheckBox>(R.id.checkBox).isChecked = getModel<MemberItem>().isChecked
      }
    }
    setup.onClick(R.id.itemView, R.id.checkBox) {
      when (itemViewType) {
        itemLayout -> {
          val memberItem = getModel<MemberItem>()
          // Toggling through the adapter makes onChecked below store the state and update the
          // select-all box.
          setup.setChecked(layoutPosition, !memberItem.isChecked)
        }
      }
    }
    setup.onChecked { position, checked, allChecked ->
      val memberItem = setup.getModel<MemberItem>(position)
      memberItem.isChecked = checked
      // The payload sends the rebind to onPayload instead of a full onBind.
      setup.notifyItemChanged(position, checkedPayload)
      activity.binding.cbAll.isChecked = allChecked
    }
  }
}
