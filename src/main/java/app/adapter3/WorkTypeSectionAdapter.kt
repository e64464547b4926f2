/*
 * Displays work types grouped under header rows and tracks checked positions for multi- or
 * single-choice selection. A row renders as selected when its position is in checkedPositions.
 * Every change notifies only the affected rows, except clearing, which redraws all.
 * findPositionById yields positions for the add, remove, toggle and single-select methods, and the
 * getters map checked positions back to sections or work types.
 */
package app.adapter3

import android.annotation.SuppressLint
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.WorkType
import cn.renravex.szjob.ui.common.bean.WorkTypeSection
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WorkTypeSectionAdapter :
    BaseSectionQuickAdapter<WorkTypeSection, BaseViewHolder>(R.layout.choose_worktype_drawer_head_item, R.layout.choose_drawer_common_item) {

    /**
     * Data positions kept in the order they were checked; add and remove ignore negatives, and add
     * ignores duplicates.
     */
    private val checkedPositions = mutableListOf<Int>()

    /**
     * 添加选中的位置
     *
     * @param pos 需要选中的位置（大于等于 0，可以用 [findPositionById] 来获取位置）
     */
    fun addCheckedPosition(pos: Int) {
        if (pos < 0) return
        if (!checkedPositions.contains(pos)) {
            checkedPositions.add(pos)
            notifyItemChanged(pos)
        }
    }

    /**
     * 清空选中的位置
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearCheckedPositions() {
        checkedPositions.clear()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: WorkTypeSection) {
        // Header rows are subtracted so pos matches the positions held in checkedPositions.
        val pos = holder.bindingAdapterPosition - headerLayoutCount
        holder.setText(R.id.tv_name, item.data.name)
        holder.itemView.isSelected = checkedPositions.contains(pos)
    }

    override fun convertHeader(helper: BaseViewHolder, item: WorkTypeSection) {
        // Frames the name with four dashes on each side, so a name X shows as ----X----.
        helper.setText(R.id.tv_head_name, "----" + item.data.name + "----")
    }

    /**
     * 获取已选择的数据
     */
    fun getCheckedSections(): List<WorkTypeSection> {
        // Results follow the order in which rows were checked, not list order.
        return checkedPositions.map { getItem(it) }
    }

    /**
     * 获取已选择的数据数量
     */
    fun getCheckedCount() = checkedPositions.size

    /**
     * 获取已选择的工作类型
     */
    fun getCheckedWorkTypes(): List<WorkType> {
        return checkedPositions.map { getItem(it).data }
    }

    /**
     * 根据工作类型 id 或其父级类型 id 找到其位置
     */
    fun findPositionById(id: Long): Int {
        return if (data.isNullOrEmpty()) -1 else data.indexOfFirst {
            // Headers match on their own id and other rows on their parent pid, so the first row
            // matching either way wins.
            id == if (it.isHeader) it.data.id else it.data.pid
        }
    }

    /**
     * 返回指定位置是否被选中
     */
    fun isPositionChecked(pos: Int) = checkedPositions.contains(pos)

    /**
     * 去除选中的位置
     *
     * @param pos 需要去除选中的位置（大于等于 0，可以用 [findPositionById] 来获取位置）
     */
    fun removeCheckedPosition(pos: Int) {
        if (pos < 0) return
        if (checkedPositions.contains(pos)) {
            checkedPositions.remove(pos)
            notifyItemChanged(pos)
        }
    }

    /**
     * 单选情况下，设置当前选中的位置
     */
    fun setSingleCheckedPosition(pos: Int) {
        if (pos < 0) return
        // Clears and notifies the previously checked rows so they stop showing as selected.
        val oldPositions = checkedPositions.toList()
        checkedPositions.clear()
        oldPositions.forEach { notifyItemChanged(it) }
        addCheckedPosition(pos)
    }

    /**
     * 将指定位置的选中状态反选
     */
    fun toggleCheckedPosition(pos: Int): Boolean {
        // Returns the new state: true when pos became checked, false when it was unchecked.
        return if (checkedPositions.contains(pos)) {
            removeCheckedPosition(pos)
            false
        } else {
            addCheckedPosition(pos)
            true
        }
    }

}
