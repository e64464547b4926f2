/*
 * Shows a removable set of LabelItem chips in a wrapping RecyclerView, with its own list as the
 * source of truth that is pushed into the adapter after each change. Every mutator edits that
 * list, calls setList and then updateVisibility, so the view hides itself when empty while
 * autoHide is on. Adds past maxSize are refused, and tapping a chip removes it and reports it
 * through OnItemRemovedListener.
 */
package cn.renravex.szjob.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.lib_common.widget.SzFlexboxLayoutManager
import cn.renravex.szjob.R
import com.chad.library.adapter.base.listener.OnItemClickListener
import cn.renravex.lib_common.widget.LabelItem
import app.glide.RecyclerViewUtils

@SuppressLint("ViewConstructor")
class CategoryStashView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Backing list; every method except a chip tap refills the adapter from it with setList, while
     * a tap removes the item from both directly.
     */
    private val data: MutableList<LabelItem> = mutableListOf()
    private val adapter: CategoryStashAdapter
    private var onItemRemovedListener: OnItemRemovedListener? = null

    /**
     * When true, which is the default, an empty stash is GONE; changed through setAutoHide.
     */
    private var autoHide: Boolean = true

    /**
     * Item limit checked only by add and addAll; lowering it later does not drop items already
     * held.
     */
    private var maxSize: Int = Int.MAX_VALUE

    init {
        // Inflating with this as root attaches the layout inside the FrameLayout, which the
        // findViewById call below depends on.
        LayoutInflater.from(context).inflate(R.layout.category_stash_view, this)
        adapter = CategoryStashAdapter()
        // Tapping a chip removes it from the adapter and from the backing list, hides the view if
        // that empties it and auto-hide is on, then notifies the listener with the removed item.
        adapter.setOnItemClickListener(OnItemClickListener { _, _, position ->
            var item = adapter.getItem(position)
            if (item != null) {
                adapter.removeAt(position)
                data.remove(item)
                updateVisibility()
                onItemRemovedListener?.onItemRemoved(item)
            }
        })
        findViewById<RecyclerView>(cn.renravex.lib_common.R.id.rv).run {
            layoutManager = SzFlexboxLayoutManager(context, 0)
            setAdapter(this@CategoryStashView.adapter)
            // 禁用动画
            RecyclerViewUtils.setAnimationsEnabled(this, false)
        }
    }

    /**
     * The earliest item still held, or null when empty.
     */
    val first get() = if (data.isEmpty()) null else data[0]

    /**
     * Returns the live backing list rather than a copy, and null instead of an empty list.
     */
    fun getData(): List<LabelItem>? = if (data.isEmpty()) null else data

    /**
     * All or nothing: with 3 held, maxSize 5 and 3 items offered, 3 + 3 > 5 returns false and adds
     * none. The size check counts null entries before they are filtered out.
     */
    fun addAll(items: List<LabelItem?>?): Boolean {
        if (items == null) {
            return false
        }
        if (data.size + items.size > maxSize) {
            return false
        }
        data.addAll(items.filterNotNull())
        adapter.setList(data)
        updateVisibility()
        return true
    }

    fun add(item: LabelItem?): Boolean {
        if (item == null) {
            return false
        }
        // Uses >= so size never passes maxSize: with maxSize 5 and 5 held, the add is refused.
        if (data.size >= maxSize) {
            return false
        }
        data.add(item)
        adapter.setList(data)
        updateVisibility()
        return true
    }

    private fun updateVisibility() {
        // The view is hidden when it is empty only while autoHide is on.
        visibility = if (data.size > 0 || !autoHide) VISIBLE else GONE
    }

    @Suppress("unused")
    fun clear() {
        data.clear()
        adapter.setList(data)
        updateVisibility()
    }

    fun removeAll(items: List<LabelItem?>?) {
        if (items == null) {
            return
        }
        data.removeAll(items)
        adapter.setList(data)
        updateVisibility()
    }

    fun remove(item: LabelItem?) {
        if (item == null) {
            return
        }
        // Removes only the first element equal to item.
        data.remove(item)
        adapter.setList(data)
        updateVisibility()
    }

    fun setAutoHide(autoHide: Boolean) {
        this.autoHide = autoHide
        updateVisibility()
    }

    fun setMaxSize(maxSize: Int) {
        // Changes neither the list nor the visibility.
        this.maxSize = maxSize
    }

    fun setOnItemRemovedListener(listener: OnItemRemovedListener) {
        onItemRemovedListener = listener
    }

    interface OnItemRemovedListener {
        fun onItemRemoved(item: LabelItem)
    }
}
