/*
 * Shows refresh-day options as single-select checkable rows. The checked row is a data index, and
 * a selectable flag enables or disables every row; each setter rebinds all rows.
 */
package app.recruitment

import android.annotation.SuppressLint
import android.widget.CheckedTextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.Dict
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 定时刷新的天数选项（字典项：name 显示，value 为天数），单选；不可选时选项不响应点击。
 */
class TimingRefreshAdapter : BaseQuickAdapter<Dict, BaseViewHolder>(R.layout.refresh_days_item) {

    /**
     * -1 matches no row, so nothing is checked at first.
     */
    private var selectedPosition = -1

    private var selectable = true

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectable(selectable: Boolean) {
        this.selectable = selectable
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Dict) {
        val ctvTime = holder.getView<CheckedTextView>(R.id.ctv_time)
        ctvTime.text = item.name
        ctvTime.isChecked = holder.absoluteAdapterPosition - headerLayoutCount == selectedPosition
        ctvTime.isEnabled = selectable
        // The row itself is disabled as well, so it performs no click, while the checked mark
        // still shows.
        holder.itemView.isEnabled = selectable
    }
}
