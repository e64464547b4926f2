/*
 * Lists recruitment items with a checkbox per row and keeps the selection as a set of data
 * indices. checkAll, toggleChecked (through addChecked or removeChecked) and setCheckedIds each
 * update checkedPositions first and then notify. Both convert overloads read that set through
 * updateCheckState. A full bind redraws the text and the check state, while a PAYLOADS_CHECKED
 * payload redraws only the check state. Taps on the checkbox are reported as child clicks for an
 * outside listener to handle.
 */
package app.recruitment

import android.annotation.SuppressLint
import android.widget.CheckBox
import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.brv.R.id as ViewIds

class RecruitmentAdapter :
    BaseEmptyRecyclerAdapter<RecruitmentItem, BaseViewHolder>(R.layout.recruitment_refresh_item) {
    init {
        // Taps on the row checkbox come back through the adapter's child-click callback.
        addChildClickViewIds(ViewIds.checkbox)
    }

    companion object {
        /**
         * setCheckedIds passes this to notifyItemRangeChanged so the three-argument convert
         * rebinds only the check state.
         */
        const val PAYLOADS_CHECKED = 1
    }

    /**
     * Stores data indices, not item ids, and a repeated add has no effect; isAllChecked compares
     * its size to data.size, so 3 of 3 gives true and an empty list gives false.
     */
    private val checkedPositions = mutableSetOf<Int>()

    /**
     * 是否已全选
     */
    fun isAllChecked(): Boolean = data.size > 0 && checkedPositions.size == data.size

    @SuppressLint("NotifyDataSetChanged")
    fun checkAll(checked: Boolean) {
        // Checking adds every index from 0 until data.size, unchecking empties the set, and both
        // paths redraw every row.
        if (checked) {
            for (i in data.indices) {
                checkedPositions.add(i)
            }
        } else {
            checkedPositions.clear()
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addChecked(position: Int) {
        checkedPositions.add(position)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeChecked(position: Int) {
        checkedPositions.remove(position)
        notifyDataSetChanged()
    }

    /**
     * Returns the new state: true when the position was just added, false when it was removed.
     */
    fun toggleChecked(position: Int): Boolean {
        return if (checkedPositions.contains(position)) {
            // 如果当前已选中，则取消选中
            removeChecked(position)
            false
        } else {
            addChecked(position)
            true
        }
    }

    /**
     * 获取选中的项列表
     */
    fun getCheckedItems(): List<RecruitmentItem> {
        // Items come back in the order their indices were added, because mutableSetOf keeps
        // insertion order.
        return checkedPositions.mapTo(mutableListOf()) { pos -> data[pos] }
    }

    /**
     * 设置选中的项ids
     */
    fun setCheckedIds(checkedIds: List<Long>) {
        if (checkedIds.isEmpty()) {
            // 选中清除
            checkedPositions.clear()
            notifyItemRangeChanged(0, data.size, PAYLOADS_CHECKED)
        } else {
            // 更新选中position
            val dataIds = data.map { it.id }
            val checkedPos = mutableListOf<Int>()
            // With data ids [7, 9, 12] and checkedIds [9, 12], this gives positions [1, 2]; ids
            // that are not in data are ignored.
            dataIds.forEachIndexed { index, id ->
                if (checkedIds.contains(id)) {
                    checkedPos.add(index)
                }
            }

            // The old selection is replaced rather than merged.
            checkedPositions.clear()
            checkedPositions.addAll(checkedPos)

            // 刷新
            notifyItemRangeChanged(0, data.size, PAYLOADS_CHECKED)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RecruitmentItem) {
        holder.setText(R.id.tvTitle, item.title)
            .setText(R.id.tvLocation, item.location)
            .setGone(R.id.ivTop, !item.isTop)

        // A refreshTime of zero or less shows an empty date.
        val refreshTime = if (item.refreshTime > 0) {
            DateUtil.formatTime(item.refreshTime, "MM月dd日 HH:mm")
        } else ""
        holder.setText(R.id.tvDatetime, refreshTime)

        updateCheckState(holder)
    }

    override fun convert(
        holder: BaseViewHolder, item: RecruitmentItem, payloads: List<Any>
    ) {
        // The base call runs first, then each PAYLOADS_CHECKED entry rebinds the check state; any
        // other payload is ignored.
        super.convert(holder, item, payloads)
        for (payload in payloads) {
            when (payload) {
                PAYLOADS_CHECKED -> updateCheckState(holder)
            }
        }
    }

    fun updateCheckState(helper: BaseViewHolder) {
        // The header count is subtracted so the holder position matches the data index
        // stored in checkedPositions.
        val position = helper.absoluteAdapterPosition - headerLayoutCount
        // With one header, holder position 3 reads data index 2.
        val checked = checkedPositions.contains(position)
        helper.itemView.isSelected = checked
        helper.getView<CheckBox>(ViewIds.checkbox).isChecked = checked
    }
}
