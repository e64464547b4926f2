package cn.renravex.szjob.ui.galvirex.activity

import android.widget.TextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.GalvirexMemberDto
import com.drake.brv.BindingAdapter

internal object GalvirexProjectStatActivityInitRvMember21 : (BindingAdapter.BindingViewHolder) -> Unit {
  override fun invoke(p1: BindingAdapter.BindingViewHolder) {
    // Binds each row to its member and shows the member's surname, name and phone.
    val item = p1.getModel<GalvirexMemberDto>()

    p1.findView<TextView>(R.id.tvSurname).text = item.memberName.take(1)
    p1.findView<TextView>(R.id.tvName).text = item.memberName
    p1.findView<TextView>(R.id.tvPhone).text = item.contactNumber
  }
}
