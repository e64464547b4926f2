/*
 * Shows a partial-shadow dropdown that lists filters in a RecyclerView and reports the user's
 * pick. The caller fills the list with updateFilters and registers an OnChooseListener. onCreate
 * routes the adapter's item clicks to onItemClick. onItemClick marks the clicked filter as
 * selected, notifies the listener and then dismisses the popup.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.FilterPopupAdapter
import cn.renravex.lib_common.R
import cn.renravex.szjob.widget.bean.Filter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.impl.PartShadowPopupView

/**
 * 筛选菜单
 *
 */
class FilterShadowPopupView(context: Context) : PartShadowPopupView(context) {

    interface OnChooseListener {
        fun onChoose(filter: Filter?)
    }

    private lateinit var rv: RecyclerView

    /**
     * Created with the view rather than in onCreate, so updateFilters can fill it whether or not
     * rv exists yet.
     */
    private val adapter: FilterPopupAdapter = FilterPopupAdapter()

    private var onChooseListener: OnChooseListener? = null

    override fun getImplLayoutId(): Int = cn.renravex.szjob.R.layout.filter_shadow_popup_view

    override fun onCreate() {
        super.onCreate()
        adapter.setOnItemClickListener { a, v, i -> onItemClick(a, v, i) }
        rv = findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@FilterShadowPopupView.adapter
        }
    }

    fun updateFilters(checked: Filter?, filters: List<Filter>?) {
        adapter.setList(filters)
        // With a null checked, selectFilter is skipped and no selection is applied by this call.
        if (checked != null) {
            adapter.selectFilter(checked)
        }
    }

    fun setOnChooseListener(listener: OnChooseListener) {
        onChooseListener = listener
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val filter = this.adapter.getItem(position)
        // With no item at the position, the listener receives null and the popup stays open.
        // Otherwise the selection is updated before the callback runs, and the popup closes after
        // it.
        if (null == filter) {
            onChooseListener?.onChoose(null)
        } else {
            this.adapter.selectFilter(filter)
            onChooseListener?.onChoose(filter)
            dismiss()
        }
    }
}
