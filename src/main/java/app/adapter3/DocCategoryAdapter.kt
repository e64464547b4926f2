/*
 * Shows document categories as a single-choice list: each row shows a formatted name and count,
 * and is marked selected when its position matches the stored checked index. Selection changes go
 * through selectById or setCheckedPosition, which update that index and redraw only the old and
 * new rows.
 */
package app.adapter3

import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.widget.bean.DocCategory
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DocCategoryAdapter : BaseEmptyRecyclerAdapter<DocCategory, BaseViewHolder>(R.layout.choose_doc_category_item) {

    /**
     * Index into data of the selected row; -1 means nothing is selected.
     */
    private var checkedPosition = -1

    override fun convert(holder: BaseViewHolder, item: DocCategory) {
        // Subtracts header rows so pos matches the data index stored in checkedPosition.
        val pos = holder.bindingAdapterPosition - headerLayoutCount
        holder.setText(
            R.id.tv_name,
            context.getString(R.string.doc_category_format, item.name, item.num)
        )
        holder.itemView.isSelected = checkedPosition == pos
    }

    /**
     * 根据 id 选中对应项，返回新的选中位置；未找到或未变化时返回 -1
     */
    fun selectById(checkedId: Long?): Int {
        if (checkedId == null) return -1
        val targetIndex = data.indexOfFirst { checkedId == it.id }
        if (targetIndex == -1 || targetIndex == checkedPosition) return -1
        val oldCheckPosition = checkedPosition
        checkedPosition = targetIndex
        if (oldCheckPosition >= 0) notifyItemChanged(oldCheckPosition)
        notifyItemChanged(checkedPosition)
        return checkedPosition
    }

    /**
     * 设置选中的位置
     */
    fun setCheckedPosition(pos: Int?) {
        if (pos == null || pos < 0 || pos == checkedPosition) return
        val oldCheckPosition = checkedPosition
        checkedPosition = pos
        if (oldCheckPosition >= 0) notifyItemChanged(oldCheckPosition)
        notifyItemChanged(checkedPosition)
    }

}
