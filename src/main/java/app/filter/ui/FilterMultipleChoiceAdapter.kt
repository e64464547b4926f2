/*
 * Shows sectioned filter options with at most one selected item per parent group, tracked as a map
 * from parentId to that item's index in data. Selection changes go through toggleSelection and
 * then refresh the whole list. convert reads the map to mark rows, and getSelectedItems turns it
 * back into items.
 */
package app.filter.ui

import android.annotation.SuppressLint
import cn.renravex.szjob.R
import cn.renravex.szjob.dialog.bean.FilterMultipleItem
import cn.renravex.szjob.dialog.bean.FilterMultipleItemSection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FilterMultipleChoiceAdapter : BaseSectionQuickAdapter<FilterMultipleItemSection, BaseViewHolder>(R.layout.filter_multiple_choice_item_header, null) {

    /**
     * Key is a section's parentId, and the value is the data index selected within that group.
     */
    private val selectedPositions: MutableMap<Long, Int> = mutableMapOf()

    init {
        setNormalLayout(R.layout.filter_multiple_choice_item)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        selectedPositions.clear()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: FilterMultipleItemSection) {
        // Subtracting the header views turns the holder position into an index in data, the same
        // kind of value stored in selectedPositions.
        val position = (holder.absoluteAdapterPosition - headerLayoutCount)
        holder.setText(R.id.tvItemName, item.name)

        val selected = selectedPositions[item.parentId]?.let {
            it == position
        } ?: false

        holder.itemView.isSelected = selected
    }

    override fun convertHeader(helper: BaseViewHolder, item: FilterMultipleItemSection) {
        helper.setText(R.id.tvHeaderName, item.name)
    }

    fun getSelectedItems(): List<FilterMultipleItem> {
        return mutableListOf<FilterMultipleItem>().apply {
            selectedPositions.values.forEach {
                add(data[it].data)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectItems(items: List<FilterMultipleItem>) {
        selectedPositions.clear()
        // Each matching index is toggled, so an id listed twice ends up deselected, and when two
        // items share a parent the later one wins.
        items.forEach { item ->
            data.forEachIndexed { index, filterMultipleItemSection ->
                if (item.id == filterMultipleItemSection.id) {
                    selectPosition(index)
                }
            }
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectPosition(position: Int) {
        toggleSelection(position)
        notifyDataSetChanged()
    }

    /**
     * Example: selecting index 3 under parent 7 stores 7→3; index 5 under parent 7 replaces it
     * with 5; selecting index 5 again removes the entry.
     */
    private fun toggleSelection(position: Int) {
        val parentId = data[position].parentId
        selectedPositions[parentId]?.let {
            if (it == position) {
                selectedPositions.remove(parentId)
                return
            }
        }
        selectedPositions[parentId] = position
    }
}
