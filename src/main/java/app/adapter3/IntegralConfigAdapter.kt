/*
 * Shows integral options as selectable rows, each with a name, a current value and a
 * struck-through original value. selectedPosition marks one row through the view's selected state
 * and the ivMark icon, and -1 means no row is marked. itemEnabled switches every row on or off at
 * once. Both setters store the value and rebind all rows, and selectedItem reads the marked entry
 * back.
 */
package app.adapter3

import android.annotation.SuppressLint
import android.graphics.Paint
import android.widget.TextView
import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.widget.bean.IntegralConfig
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 *  描    述：积分配置适配器
 */

class IntegralConfigAdapter :
    BaseEmptyRecyclerAdapter<IntegralConfig, BaseViewHolder>(R.layout.privacy_phone_point_config_item) {

    private var selectedPosition: Int = -1

    private var itemEnabled: Boolean = true

    init {
        animationEnable = false
    }

    override fun convert(holder: BaseViewHolder, item: IntegralConfig) {
        val position = holder.absoluteAdapterPosition - headerLayoutCount
        val isSelected = selectedPosition == position
        holder.itemView.apply {
            this.isSelected = isSelected
        }
        holder.setText(R.id.tvTime, item.name)
            .setText(R.id.tvNewPoint, item.currentIntegralVal)
            .setText(R.id.tvOldPoint, item.originIntegralVal)
            .setVisible(R.id.ivMark, isSelected)
        // Assigning flags replaces the paint's flags with these two, so strike-through and
        // anti-aliasing are reapplied on each bind.
        holder.getView<TextView>(R.id.tvOldPoint).paint.flags = (
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                )
        holder.itemView.isEnabled = itemEnabled

    }

    val selectedItem: IntegralConfig?
        get() {
            // A negative index, such as the initial -1, means nothing is chosen and yields null.
            if (selectedPosition < 0) return null
            return getItem(selectedPosition)
        }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    fun isItemEnabled(): Boolean {
        return itemEnabled
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItemEnabled(itemEnabled: Boolean) {
        this.itemEnabled = itemEnabled
        notifyDataSetChanged()
    }
}
