/*
 * Footer view that shows operation logs in a RecyclerView. The RecyclerView is wired to a single
 * adapter at construction, and setData passes each new list to that adapter.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.GalvirexOperationLogFooterBinding
import cn.renravex.szjob.ui.galvirex.adapter.OperationLogAdapter
import cn.renravex.szjob.ui.galvirex.bean.OperationLog

class OperationLogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val adapter = OperationLogAdapter()
    private val binding =
        GalvirexOperationLogFooterBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after adapter and binding exist, because init blocks execute in order with property
     * initializers.
     */
    init {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // Inside apply, a bare adapter would mean the RecyclerView's own property, so the
            // qualifier selects this view's field.
            adapter = this@OperationLogView.adapter
        }
    }

    fun setData(data: List<OperationLog>?) {
        adapter.setList(data)
    }
}
