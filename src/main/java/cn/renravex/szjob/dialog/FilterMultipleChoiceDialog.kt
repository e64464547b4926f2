/*
 * Shows a partial-shadow popup with a three-column grid of multiple-choice filter options loaded
 * from MemberRepository. The response is flattened into sections, with each top-level item as a
 * header followed by its children, and any preData selection is applied after the list is set.
 * Reset clears the adapter's selection. Confirm passes the adapter's selected items to the
 * listener and then dismisses the popup, so the listener must be set before confirm is tapped or
 * the selection is lost.
 */
package cn.renravex.szjob.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.filter.ui.FilterMultipleChoiceAdapter

import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.dialog.bean.FilterMultipleItem
import cn.renravex.szjob.dialog.bean.FilterMultipleItemSection

import com.lxj.xpopup.impl.PartShadowPopupView

import network.member.MemberRepository

import com.chad.library.adapter.base.listener.OnItemClickListener

import cn.renravex.szjob.widget.GridSpacingItemDecoration

@SuppressLint("ViewConstructor")
class FilterMultipleChoiceDialog(
    context: Context,
    private val preData: List<FilterMultipleItem>? = null
) : PartShadowPopupView(context) {

    private val adapter = FilterMultipleChoiceAdapter()

    /**
     * Selection logic is left to adapter.selectPosition, including how header positions are
     * treated.
     */
    private val itemClickListener = OnItemClickListener { _, _, position ->
        adapter.selectPosition(position)
    }

    interface OnConfirmListener {
        fun onConfirm(data: List<FilterMultipleItem>?)
    }

    /**
     * Stays null until setOnConfirmListener is called; confirm still dismisses without it.
     */
    private var onConfirmListener: OnConfirmListener? = null

    override fun getImplLayoutId(): Int = R.layout.filter_multiple_choice_dialog

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btnReset).setOnClickListener {
            adapter.clearSelection()
        }
        findViewById<Button>(R.id.btnConfirm).setOnClickListener {
            // The listener is called before dismiss, while the adapter still holds the selection.
            onConfirmListener?.onConfirm(adapter.getSelectedItems())
            dismiss()
        }
        // recyclerView
        with(findViewById<RecyclerView>(cn.renravex.lib_common.R.id.rv)) {
            layoutManager = GridLayoutManager(context, 3)
            // The qualified receiver is needed because inside with, a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@FilterMultipleChoiceDialog.adapter
            addItemDecoration(GridSpacingItemDecoration(10F, 10F, 0F, 0F))
            this@FilterMultipleChoiceDialog.adapter.setOnItemClickListener(itemClickListener)
        }
        loadFilterData()
    }

    /**
     * Example: A with children a1 and a2, then B with a null child list, gives [A header, a1, a2,
     * B header]; null data gives an empty list.
     */
    private fun toSectionList(data: List<FilterMultipleItem>?): List<FilterMultipleItemSection> {
        data ?: return emptyList()
        val list = mutableListOf<FilterMultipleItemSection>()
        for (filterMultipleItem in data) {
            list.add(FilterMultipleItemSection(true, filterMultipleItem))
            filterMultipleItem.child?.forEach {
                list.add(FilterMultipleItemSection(false, it))
            }
        }
        return list
    }

    @SuppressLint("AutoDispose")
    private fun loadFilterData() {
        MemberRepository().fetchIntegralCategories()
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<List<FilterMultipleItem>>() {
                override fun onSuccess(data: List<FilterMultipleItem>?) {
                    val sectionList = toSectionList(data)
                    adapter.setList(sectionList)
                    // preData is applied only after setList, so selectItems works against the
                    // loaded items; if the request fails, no preselection happens.
                    preData?.let {
                        adapter.selectItems(it)
                    }
                }

                // On failure the grid stays empty and the popup stays open; a null exception shows
                // no toast.
                override fun onFailure(e: HttpException?) {
                    e?.let {
                        ToastUtil.makeFromText(it.displayMessage).show()
                    }
                }
            })
    }

    /**
     * Replaces any previously set listener.
     */
    fun setOnConfirmListener(listener: OnConfirmListener) {
        onConfirmListener = listener
    }
}
