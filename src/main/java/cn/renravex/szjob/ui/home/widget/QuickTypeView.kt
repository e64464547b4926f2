/*
 * Shows search keywords as a horizontal row of tags in which at most one tag is selected, tracked
 * by a selected id in the adapter. Each tap on a tag is passed to an optional listener. A tap
 * toggles the tag, clears the adapter's selection and, if the tag ended up checked, selects it and
 * refreshes the list. New data either resets the selection or keeps a selected id that still
 * appears in the new list.
 */
package cn.renravex.szjob.ui.home.widget

import app.adapter3.SearchKeywordAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.SearchKeyword
import app.ui.binding.QuickTypeViewBinding

@SuppressLint("NotifyDataSetChanged")
class QuickTypeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val adapter = SearchKeywordAdapter()
    /**
     * Inflated without attaching, so the init block adds the root itself through addView.
     */
    val binding = QuickTypeViewBinding.inflate(LayoutInflater.from(context), this, false)
    private var onItemClickListener: OnItemClickListener? = null

    init {
        addView(binding.root)

        // Only taps on the child with id tag are handled. The tag is toggled first, so its new
        // checked state decides whether the item becomes the single selected one.
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) ?: return@setOnItemChildClickListener
            if (view.id == R.id.tag) {
                val ckv = view as CheckedTextView
                ckv.toggle()
                val isChecked = ckv.isChecked
                adapter.clearSelection()
                if (isChecked) {
                    adapter.setSelectedId(item.id)
                    adapter.notifyDataSetChanged()
                }
                onItemClickListener?.onClick(item, position, isChecked)
            }
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@QuickTypeView.adapter
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun clearChecked() {
        adapter.clearSelection()
        adapter.notifyDataSetChanged()
    }

    /**
     * 提取出当前数据中所有已选中的项
     */
    fun getCheckedIds(data: List<SearchKeyword>?): Set<Long> {
        // Returns the ids from data that the adapter reports as selected. For example, with
        // selection id 7 and data ids 3 and 7 the result is {7}. A null data list or an empty
        // selection gives an empty set.
        if (data == null) return emptySet()
        val currentCheckedIds = adapter.getSelectedKeywords().map { it.id }
        if (currentCheckedIds.isEmpty()) return emptySet()

        val result = mutableSetOf<Long>()
        data.forEach {
            if (currentCheckedIds.contains(it.id)) {
                result.add(it.id)
            }
        }
        return result
    }

    /**
     * [saveChecked] 是否保留当前状态
     */
    fun setDataWithChecked(data: List<SearchKeyword>?, saveChecked: Boolean) {
        if (saveChecked) {
            val set = getCheckedIds(data)
            // Only the first kept id is restored; if the new data lacks the selected id, -1L is
            // passed instead.
            adapter.setSelectedId(set.firstOrNull() ?: -1L)
        } else {
            adapter.clearSelection()
        }
        adapter.setList(data)
    }

    fun getCheckedData(): List<SearchKeyword>? {
        return adapter.getSelectedKeywords()
    }

    /**
     * [setDataWithChecked]
     */
    fun setData(data: List<SearchKeyword>?) {
        setDataWithChecked(data, false)
    }

    interface OnItemClickListener {
        fun onClick(item: SearchKeyword, position: Int, isChecked: Boolean)
    }
}
