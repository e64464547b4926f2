package cn.renravex.szjob.ui.galvirex.activity

import android.widget.TextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.GalvirexMemberDto
import com.drake.brv.BindingAdapter

internal object GalvirexProjectStatActivityInitRvMember21 : (BindingAdapter.BindingViewHolder) -> Unit {
  override fun invoke(p1: BindingAdapter.BindingViewHolder) {
    // Binds each row to its member and shows the member name.
    val item = p1.getModel<GalvirexMemberDto>()

    p1.findView<TextView>(R.id.tvName).text = item.memberName
  }
}
