/*
 * Fills a flowing list row from its bound FlowingItem: the title always shows, while the member
 * name and remarks show only when they are non-empty.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import android.view.View
import android.widget.TextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import com.drake.brv.BindingAdapter

/**
 * Used to bind flowing items to the corresponding view.
 */
internal object FlowingItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<FlowingItem>()
        val tvContent = holder.findView<TextView>(R.id.tvContent)
        tvContent.text = item.title

        val tvName: TextView = holder.findView(R.id.tvName)
        // Null and empty names both hide the view, and clearing the text keeps a reused row from
        // holding the previous item's name.
        if (!item.memberName.isNullOrEmpty()) {
            tvName.text = item.memberName
            tvName.visibility = View.VISIBLE
        } else {
            tvName.text = ""
            tvName.visibility = View.GONE
        }

        val tvRemark = holder.findView<TextView>(R.id.tvRemark)
        // Remarks follow the same rule: remarks "" gives GONE, while "late" gives VISIBLE with
        // that text.
        if (!item.remarks.isNullOrEmpty()) {
            tvRemark.text = item.remarks
            tvRemark.visibility = View.VISIBLE
        } else {
            tvRemark.text = ""
            tvRemark.visibility = View.GONE
        }
    }
}
