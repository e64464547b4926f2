/*
 * Shows a four-column grid of position types under the filter bar and reports taps. Callers set
 * data and the checked item before the popup is created, because onCreate reads both once to fill
 * PositionFilterAdapter and mark a cell; from then on the adapter alone tracks the mark.
 */
package cn.renravex.szjob.ui.company.widget

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.PositionFilterAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.company.bean.PositionType
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * 企业名片的全部职位：在筛选条下方展开的职位列表，点选一项后回调 OnItemClickListener。
 */
class PositionTypePopup(context: Context) : PartShadowPopupView(context) {

    interface OnItemClickListener {
        /** selected: the tapped item was already the checked one. */
        fun onItemClick(item: PositionType, position: Int, selected: Boolean)
    }

    private val adapter = PositionFilterAdapter()
    /**
     * Read only in onCreate, so calling setData after the popup is built does not refresh the
     * grid.
     */
    private var data: List<PositionType>? = null
    private var checked: PositionType? = null
    private var onItemClickListener: OnItemClickListener? = null

    override fun getImplLayoutId(): Int = R.layout.company_position_type_popup

    override fun onCreate() {
        super.onCreate()
        val rv = findViewById<RecyclerView>(R.id.rv_position_type)
        rv.layoutManager = GridLayoutManager(context, 4)
        rv.adapter = adapter
        adapter.setList(data)
        // indexOf compares by identity, so checked must be an element of data; another instance
        // with the same id, or null, gives -1 and no cell is marked.
        adapter.setSelectedPosition(data?.indexOf(checked) ?: -1)
        adapter.setOnItemClickListener { _, _, position ->
            val selected = adapter.getSelectedPosition() == position
            // selected was taken before this move, so it tells whether the tap hit the cell
            // already marked: with cell 2 marked, tapping 2 gives true and tapping 0 gives false.
            adapter.setSelectedPosition(position)
            // With no listener set, a tap still moves the mark but reports nothing.
            onItemClickListener?.onItemClick(adapter.getItem(position), position, selected)
        }
    }

    fun setData(data: List<PositionType>?) {
        this.data = data
    }

    fun setChecked(checked: PositionType?) {
        this.checked = checked
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }
}
