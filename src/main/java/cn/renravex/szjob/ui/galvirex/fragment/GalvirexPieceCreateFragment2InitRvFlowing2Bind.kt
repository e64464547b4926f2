/*
 * Binds a FlowingItem model to its row: the title always fills tvContent, while member name and
 * remarks each show only when non-empty.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import android.view.View
import android.widget.TextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import com.drake.brv.BindingAdapter

private fun BindingAdapter.BindingViewHolder.bindItem() {
    val item = getModel<FlowingItem>()
    val tvContent = findView<TextView>(R.id.tvContent)
    tvContent.text = item.title

    val tvName = findView<TextView>(R.id.tvName)
    with(item.memberName) {
        // Both text and visibility are set in each branch, so a reused view holder never keeps a
        // previous row's value.
        if (isNullOrEmpty()) {
            tvName.text = ""
            tvName.visibility = View.GONE
        } else {
            tvName.text = this
            tvName.visibility = View.VISIBLE
        }
    }

    val tvRemark = findView<TextView>(R.id.tvRemark)
    with(item.remarks) {
        if (isNullOrEmpty()) {
            tvRemark.text = ""
            tvRemark.visibility = View.GONE
        } else {
            tvRemark.text = this
            tvRemark.visibility = View.VISIBLE
        }
    }
}
