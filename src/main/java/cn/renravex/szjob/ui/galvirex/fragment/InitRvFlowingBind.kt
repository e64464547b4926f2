/*
 * Fills one flowing-record list row from its FlowingItem model: remarks go into tvContent, and
 * tvName shows memberName only when there is one.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import android.view.View
import android.widget.TextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import com.drake.brv.BindingAdapter

/**
 * 初始化点流水 RecyclerView 的绑定逻辑，
 */
private val initRvFlowingBind = { it: BindingAdapter.BindingViewHolder ->
    val item = it.getModel<FlowingItem>()
    it.findView<TextView>(R.id.tvContent).text = item.remarks
    it.findView<TextView>(R.id.tvName).run {
        val memberName = item.memberName
        // A null or empty name clears the text and sets GONE, so a recycled row keeps no earlier
        // name or blank space.
        if (memberName.isNullOrEmpty()) {
            text = ""
            visibility = View.GONE
        } else {
            text = item.memberName
            visibility = View.VISIBLE
        }
    }
}
