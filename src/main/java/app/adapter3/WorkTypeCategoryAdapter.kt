/*
 * Lists work types with one selected row and an optional red-dot marker per row, both keyed by
 * data index after header rows are subtracted. Full binds set selection and dot visibility, while
 * payload binds with PAYLOAD_POINT refresh only the dot, so setPointPositions can update markers
 * without rebinding text. reset clears both and redraws every row.
 */
package app.adapter3

import android.annotation.SuppressLint
import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.WorkType
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WorkTypeCategoryAdapter : BaseEmptyRecyclerAdapter<WorkType, BaseViewHolder>(R.layout.choose_worktype_drawer_category_item) {

    private var checkedPosition = -1
    /**
     * Data indexes whose row shows the point view; membership is checked with contains.
     */
    private val pointPositions = mutableListOf<Int>()

    companion object {
        const val PAYLOAD_POINT = 1
    }

    @SuppressLint("NotifyDataSetChanged")
    fun reset() {
        setCheckedPosition(-1)
        // Cleared after the selection reset, so the full refresh below draws every row without a
        // dot.
        pointPositions.clear()
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: WorkType) {
        val pos = holder.bindingAdapterPosition - headerLayoutCount
        holder.setText(R.id.tv_name, item.name)
        holder.itemView.isSelected = checkedPosition == pos
        holder.setGone(R.id.point, pointPositions.contains(pos).not())
    }

    override fun convert(holder: BaseViewHolder, item: WorkType, payloads: List<Any>) {
        val pos = holder.absoluteAdapterPosition - headerLayoutCount
        payloads.forEach { payload ->
            when (payload as Int) {
                PAYLOAD_POINT -> {
                    holder.setGone(R.id.point, pointPositions.contains(pos).not())
                }
            }
        }
    }

    /**
     * 获取选中的位置
     */
    fun getCheckedPosition() = checkedPosition

    /**
     * 根据工作类型 id 找到其位置
     */
    fun findPositionById(id: Long): Int {
        // Returns -1 for empty data or when no work type has this id.
        return if (data.isNullOrEmpty()) -1 else data.indexOfFirst { id == it.id }
    }

    /**
     * 根据工作类型 pid 找到其位置
     */
    fun findPositionByPid(pid: Long): Int {
        return if (data.isNullOrEmpty()) -1 else data.indexOfFirst { pid == it.pid }
    }

    /**
     * 设置选中的位置
     */
    fun setCheckedPosition(pos: Int) {
        val oldCheckPosition = checkedPosition
        checkedPosition = pos
        if (oldCheckPosition >= 0) notifyItemChanged(oldCheckPosition)
        notifyItemChanged(checkedPosition)
    }

    /**
     * 设置含有小红点的位置
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setPointPositions(positions: List<Int>?) {
        pointPositions.clear()
        positions?.let { pointPositions.addAll(it) }
        // Covers data rows from index 0 and sends PAYLOAD_POINT, so the payload convert only
        // toggles dots.
        notifyItemRangeChanged(0, data.size, PAYLOAD_POINT)
    }

}
