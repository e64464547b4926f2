/*
 * Shows `Dict` entries in a three-column grid through `IdentityAdapter` and keeps one of them
 * checked. Load entries with `setData` before calling `setChecked`, because `setChecked` searches
 * only the list the adapter already holds; `getChecked` reads the selection back.
 */
package cn.renravex.szjob.ui.findjob.widget

import app.findjob.adapter.IdentityAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import cn.renravex.szjob.ui.common.bean.Dict
import app.ui.binding.SelectIdentityViewBinding

class SelectIdentityView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: SelectIdentityViewBinding
    private val adapter: IdentityAdapter

    init {
        binding = SelectIdentityViewBinding.inflate(LayoutInflater.from(context), this, true)

        adapter = IdentityAdapter()
        binding.rv.layoutManager = GridLayoutManager(context, 3)
        binding.rv.adapter = adapter
        // A tap checks the tapped position, and the listener ignores the adapter and view
        // arguments.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setCheckedPosition(position)
        }
    }

    fun getChecked(): Dict? {
        return adapter.getCheckedItem()
    }

    fun setChecked(id: Long) {
        val dictList = adapter.data
        if (dictList.isNullOrEmpty()) return

        // Matching is by id, so `setChecked(5)` checks the first entry whose id is 5, and an
        // unknown id leaves the current selection as it was.
        val position = dictList.indexOfFirst { it.id == id }
        if (position >= 0) {
            adapter.setCheckedPosition(position)
        }
    }

    fun setData(data: List<Dict>) {
        adapter.setList(data)
    }
}
