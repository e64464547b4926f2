/*
 * List adapter for piece-work units that shows a row as checked when its value equals the selected
 * unit's value. The comparison is by value, not by object identity. Changing the selection redraws
 * every row through notifyDataSetChanged.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.widget.CheckedTextView
import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.Dict
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 计件单位列表，选中的单位显示为选中状态
 */
class UnitAdapter(private var selectedUnit: Dict?) :
    BaseEmptyRecyclerAdapter<Dict, BaseViewHolder>(R.layout.piece_unit_list_item) {

    override fun convert(holder: BaseViewHolder, item: Dict) {
        val view = holder.getView<CheckedTextView>(R.id.itemView)
        view.text = item.name
        view.isChecked = selectedUnit?.value == item.value
    }

    fun setSelectedUnit(unit: Dict?) {
        selectedUnit = unit
        notifyDataSetChanged()
    }
}
