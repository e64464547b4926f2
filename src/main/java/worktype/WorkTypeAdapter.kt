/*
 * Keeps checked work ids in a set beside the data and adds one row after the data as a footer.
 * Checked state is keyed by workId, not by position, so it survives reordering, and items sharing
 * an id are checked together. User taps go through toggleItemChecked, which notifies the listener,
 * while setItemChecked changes state without notifying. The count, view-type, view-holder and bind
 * overrides together give the footer its own layout and keep it out of convert.
 */
package worktype

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.QuickWorkType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 快捷工种选择：每个工种一个可勾选项，列表末尾是“更多”（打开工种抽屉）
 */
class WorkTypeAdapter : BaseQuickAdapter<QuickWorkType, BaseViewHolder>(R.layout.sub_worktype_chooser_item) {

    interface OnItemCheckedListener {
        fun onItemChecked(workType: QuickWorkType?)

        fun onItemUnchecked(workType: QuickWorkType?)
    }

    private val checkedIds = LinkedHashSet<Long>()

    private var onItemCheckedListener: OnItemCheckedListener? = null

    fun setOnItemCheckedListener(listener: OnItemCheckedListener?) {
        onItemCheckedListener = listener
    }

    fun isFooter(position: Int): Boolean = position == data.size

    fun isItemChecked(position: Int): Boolean = checkedIds.contains(getItem(position).workId)

    /**
     * 用户点击：切换勾选并通知监听
     */
    fun toggleItemChecked(position: Int) {
        val item = getItem(position)
        if (checkedIds.remove(item.workId)) {
            onItemCheckedListener?.onItemUnchecked(item)
        } else {
            checkedIds.add(item.workId)
            onItemCheckedListener?.onItemChecked(item)
        }
        // A data item's adapter position is its index plus the header count. For example, with one
        // header, item 2 is redrawn at position 3.
        notifyItemChanged(position + headerLayoutCount)
    }

    /**
     * 外部设置勾选（不通知监听）
     */
    fun setItemChecked(item: QuickWorkType, checked: Boolean) {
        if (checked) checkedIds.add(item.workId) else checkedIds.remove(item.workId)
        notifyDataSetChanged()
    }

    /**
     * The result follows the data order, not the order of checking, and ids that are no longer in
     * data are left out.
     */
    fun getCheckedData(): List<QuickWorkType> = data.filter { checkedIds.contains(it.workId) }

    override fun getDefItemCount(): Int = data.size + 1

    /**
     * Headers are subtracted first. With one header and 3 items, adapter position 4 maps to 3,
     * which equals data.size and so is the footer. While an empty view is shown, no footer type is
     * returned.
     */
    override fun getItemViewType(position: Int): Int =
        if (!hasEmptyView() && isFooter(position - headerLayoutCount)) TYPE_FOOTER else super.getItemViewType(position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if (viewType == TYPE_FOOTER) {
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sub_worktype_chooser_footer, parent, false))
        } else {
            super.onCreateDefViewHolder(parent, viewType)
        }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // The footer has no data item, so binding it through the base class would look up an item
        // past the end of data.
        if (holder.itemViewType == TYPE_FOOTER) {
            return
        }
        super.onBindViewHolder(holder, position)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder.itemViewType == TYPE_FOOTER) {
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun convert(holder: BaseViewHolder, item: QuickWorkType) {
        val checked = checkedIds.contains(item.workId)
        holder.getView<CheckedTextView>(R.id.ctv_item).apply {
            text = item.name
            isChecked = checked
        }
        holder.setGone(R.id.iv_tick, !checked)
    }

    companion object {
        private const val TYPE_FOOTER = 0x5f0001
    }
}
