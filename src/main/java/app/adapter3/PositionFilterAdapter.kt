/*
 * Renders position types as tag rows with one selected. Changing the selection rebinds all rows.
 * For a non-negative index, it also asks a CenterLinearLayoutManager to scroll that row to the
 * middle.
 */
package app.adapter3

import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.company.bean.PositionType
import cn.renravex.szjob.widget.CenterLinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  描    述：职位过滤适配器
 */
class PositionFilterAdapter : BaseEmptyRecyclerAdapter<PositionType, BaseViewHolder>(
    R.layout.company_card_filter_item
) {
    private var selectedPosition = 0

    override fun convert(holder: BaseViewHolder, item: PositionType) {
        holder.setText(R.id.tv_tag, item.name)
        holder.itemView.apply {
            // Compared directly with the holder's adapter position, with no header offset.
            isSelected = selectedPosition == holder.absoluteAdapterPosition
        }
    }

    fun getSelectedItem(): PositionType? {
        // Out-of-range indices give null, for example index 3 with three entries.
        return if (selectedPosition in 0..data.lastIndex) {
            data[selectedPosition]
        } else null
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    fun setSelectedPosition(newPos: Int) {
        if (selectedPosition == newPos) return
        selectedPosition = newPos
        notifyDataSetChanged()

        if (newPos >= 0) {
            scrollToCenter(newPos)
        }
    }

    fun scrollToCenter(position: Int) {
        val layoutManager = recyclerView.layoutManager
        // Any other layout manager leaves the list unscrolled.
        if (layoutManager is CenterLinearLayoutManager) {
            layoutManager.scrollToCenter(recyclerView, position)
        }
    }
}
