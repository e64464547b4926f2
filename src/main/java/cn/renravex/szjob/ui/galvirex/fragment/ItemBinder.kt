/*
 * Fills each row's views from its model and chooses what to bind by the row's view type. The view
 * type is the layout id returned by the type mappers. Date rows set only the date text. Item rows
 * set the name, type label, picture marker, content, remark and metering text. Rows of any other
 * type are left untouched.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import android.widget.TextView
import androidx.core.view.isVisible
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import cn.renravex.szjob.ui.galvirex.bean.FlowingWithDate
import com.drake.brv.BindingAdapter
import galvirex.GalvirexTypeLabels

internal class ItemBinder(
    private val dateLayout: Int,
    private val itemLayout: Int
) : (BindingAdapter.BindingViewHolder) -> Unit {
    fun bindItemView(holder: BindingAdapter.BindingViewHolder) {
        val itemType = holder.itemViewType
        // The two layout ids must differ, or every item row would take this branch and be read as
        // FlowingWithDate.
        if (itemType == dateLayout) {
            val dateModel = holder.getModel<FlowingWithDate>()
            holder.findView<TextView>(R.id.tvDate).text = dateModel.date
        } else if (itemType == itemLayout) {
            val itemBean = holder.getModel<FlowingItem>()
            holder.findView<TextView>(R.id.tvName).text = itemBean.memberName
            holder.findView<TextView>(R.id.tvType).text =
                GalvirexTypeLabels.getTypeLabel(itemBean.type)
            holder.findView<TextView>(R.id.tvHavePictures).isVisible = itemBean.hasImage()
            holder.findView<TextView>(R.id.tvContent).text = itemBean.title
            holder.findView<TextView>(R.id.tvRemark).text = itemBean.remarks
            // Type 0 entries show an empty metering text
            if (itemBean.type == null || itemBean.type != 0) {
                holder.findView<TextView>(R.id.tvMetering).text = itemBean.value
            } else {
                holder.findView<TextView>(R.id.tvMetering).text = ""
            }
        }
    }

    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        bindItemView(p1)
    }
}
