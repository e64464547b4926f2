/*
 * Shows position types as a horizontal, selectable strip, plus a more icon that opens a popup list
 * of the same types. The inner adapter holds both the data and the selected position, so the strip
 * and the popup share one selection. A tap on a strip item or a popup row updates that selection
 * first, then reports the item and its index to onItemClickListener. A new popup is built on each
 * click and reads the data and selection as they are at that moment.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.company.bean.PositionType
import cn.renravex.szjob.ui.company.widget.PositionTypePopup

import com.chad.library.adapter.base.BaseQuickAdapter

import app.glide.RecyclerViewUtils
import app.adapter3.PositionFilterAdapter
import cn.renravex.szjob.widget.DividerDecoration
import com.lxj.xpopup.XPopup

class CompanyCardFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ItemClickListener {
        fun onItemClick(item: PositionType, position: Int)
    }

    /**
     * Set by the host. When it is null, selection still changes but nobody is notified.
     */
    var onItemClickListener: ItemClickListener? = null

    private val rv: RecyclerView
    private val ivMore: ImageView
    private val adapter = PositionFilterAdapter()

    init {
        View.inflate(context, R.layout.company_card_filter_view, this)
        rv = findViewById(R.id.rv_filter)
        ivMore = findViewById(R.id.iv_more)

        RecyclerViewUtils.setAnimationsEnabled(rv, false)
        rv.layoutManager = CenterLinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            false
        )
        rv.adapter = adapter
        rv.addItemDecoration(
            DividerDecoration.Builder(context)
                .size(ScreenUtils.dp2px(context, 10F))
                .build()
        )

        adapter.setOnItemClickListener(this::onAdapterItemClick)
        ivMore.setOnClickListener { showPositionTypePopup(context, it) }
    }

    /**
     * Recomputed on each read from the adapter, so it follows the latest setChecked call or tap.
     */
    val checked get() = adapter.getSelectedItem()

    val data get() = adapter.data

    fun setData(data: MutableList<PositionType>?) {
        adapter.setNewData(data)
    }

    fun setChecked(position: Int) {
        adapter.setSelectedPosition(position)
    }

    private fun onAdapterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Selection changes even if the item lookup below yields null. Only a non-null item
        // reaches the listener.
        this.adapter.setSelectedPosition(position)
        val item = adapter.getItem(position) as PositionType?
        if (item != null) {
            onItemClickListener?.onItemClick(item, position)
        }
    }

    private fun showPositionTypePopup(context: Context, view: View) {
        val popup = PositionTypePopup(context)
        popup.setData(adapter.data)
        popup.setChecked(adapter.getSelectedItem())
        popup.setOnItemClickListener(object : PositionTypePopup.OnItemClickListener {
            override fun onItemClick(item: PositionType, position: Int, selected: Boolean) {
                // Uses the popup's position as a strip index, which relies on the popup indexing
                // the list it received from adapter.data.
                setChecked(position)
                onItemClickListener?.onItemClick(item, position)
                popup.dismiss()
            }
        })

        XPopup.Builder(this.context)
            .atView(ivMore)
            .asCustom(popup)
            .show()
    }

}
