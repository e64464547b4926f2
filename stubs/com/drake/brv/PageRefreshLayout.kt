// Stand-in for the unserved BRV library: a SmartRefreshLayout that pages a list. A refresh resets
// index to 1 and runs the onRefresh block, a load-more runs it again with the next index; addData
// puts the page into the BindingAdapter of the RecyclerView inside (replacing the models on the
// first page, appending after) and ends the refresh or load-more, with no more loading when
// hasMore answers false; finish ends a load that brought no page.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs), OnRefreshLoadMoreListener {

    /** The page the onRefresh block is asked to load, from 1. */
    var index = 1

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshLoadMoreListener(this)
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        index = 1
        resetNoMoreData()
        onRefresh?.invoke(this)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        onRefresh?.invoke(this)
    }

    /** Loads the first page at once, without the pull-down animation. */
    fun refresh() {
        onRefresh(this)
    }

    /** Shows the refresh header and loads the first page. */
    fun refreshing() {
        if (!autoRefresh()) refresh()
    }

    fun addData(
        data: List<Any?>?,
        hasMore: BindingAdapter.(List<Any?>?) -> Boolean = { true }
    ) {
        val target = findRecyclerView(this)?.adapter as? BindingAdapter
            ?: throw NullPointerException("PageRefreshLayout holds no RecyclerView with a BindingAdapter")
        // BRV's addData also switches its state layout to the empty or the content page; this stub
        // has no state layout and only fills the list.
        val firstPage = index == 1
        if (firstPage) {
            target.models = data
        } else if (!data.isNullOrEmpty()) {
            val start = target.modelCount
            val rows = target.flatten(data)
            target.mutable.addAll(rows)
            target.notifyItemRangeInserted(start, rows.size)
        }
        val more = !data.isNullOrEmpty() && target.hasMore(data)
        index++
        if (firstPage) finishRefresh() else finishLoadMore()
        setNoMoreData(!more)
    }

    /** Ends the refresh or load-more under way, as failed when success is false. */
    fun finish(success: Boolean) {
        if (index == 1) finishRefresh(success) else finishLoadMore(success)
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findRecyclerView(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }
}
