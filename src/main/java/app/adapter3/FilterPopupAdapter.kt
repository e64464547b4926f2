/*
 * Lists filter names with a single checked row. convert ticks both checked views of the row whose
 * data index equals selectedPosition, and selectFilter moves that mark by name, refreshing only
 * the old and new rows.
 */
package app.adapter3

import android.widget.CheckedTextView
import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.widget.bean.Filter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  描    述：过滤弹窗列表
 */
class FilterPopupAdapter : BaseEmptyRecyclerAdapter<Filter, BaseViewHolder>(
    R.layout.filter_shadow_popup_item
) {
    var defaultPosition: Int = 0

    /**
     * Copied from defaultPosition once, when the adapter is built; later changes to
     * defaultPosition do not move the mark.
     */
    private var selectedPosition: Int = defaultPosition

    override fun convert(holder: BaseViewHolder, item: Filter) {
        val position = holder.absoluteAdapterPosition - headerLayoutCount
        holder.setText(R.id.ctv_name, item.name)
        val isSelected = position == selectedPosition
        holder.getView<CheckedTextView>(R.id.ctv_name).isChecked = isSelected
        holder.getView<CheckedTextView>(R.id.ctv_checked).isChecked = isSelected
    }

    fun selectFilter(filter: Filter) {
        // 未找到同名项时回到第一项
        val newPosition = data.withIndex().firstOrNull { it.value.name == filter.name }?.index ?: 0
        // An unchanged index returns early. Otherwise both rows are redrawn: with the mark on 2
        // and the name found at 5, row 2 then row 5 is refreshed.
        if (selectedPosition == newPosition) return
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition)
        }
        selectedPosition = newPosition
        if (selectedPosition >= 0) {
            notifyItemChanged(selectedPosition)
        }
    }

}
