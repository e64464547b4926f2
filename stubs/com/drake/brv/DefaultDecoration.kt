// Stand-in for the unserved BRV library: a RecyclerView item decoration that leaves a gap of the
// divider's size between rows (or between grid cells on both axes) and paints the drawable or
// colour into it; startVisible / endVisible add the gap before the first and after the last row,
// onEnabled limits it to the rows that pass the test.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL
    var startVisible = false
    var endVisible = false

    private var size = 1
    private var divider: Drawable? = null
    private var onEnabled: (BindingAdapter.BindingViewHolder.() -> Boolean)? = null

    /** Gap size, in dp when [dp] is true, else in pixels. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) Math.round(width * context.resources.displayMetrics.density) else width
    }

    /** The drawable painted in the gap; its own height is the gap unless setDivider gave one. */
    fun setDrawable(@DrawableRes drawable: Int) {
        divider = ContextCompat.getDrawable(context, drawable)?.also {
            if (it.intrinsicHeight > 0) size = it.intrinsicHeight
        }
    }

    fun setColorRes(@ColorRes color: Int) {
        divider = ColorDrawable(ContextCompat.getColor(context, color))
    }

    fun onEnabled(block: BindingAdapter.BindingViewHolder.() -> Boolean) {
        onEnabled = block
    }

    private fun enabled(view: View, parent: RecyclerView): Boolean {
        val test = onEnabled ?: return true
        val holder = parent.getChildViewHolder(view) as? BindingAdapter.BindingViewHolder ?: return true
        return holder.test()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || !enabled(view, parent)) return
        val count = parent.adapter?.itemCount ?: 0
        if (orientation == DividerOrientation.GRID) {
            val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
            val column = position % spanCount
            val firstRow = position < spanCount
            val lastRow = position / spanCount == (count - 1) / spanCount
            if (startVisible || endVisible) {
                outRect.left = size - column * size / spanCount
                outRect.right = (column + 1) * size / spanCount
            } else {
                outRect.left = column * size / spanCount
                outRect.right = size - (column + 1) * size / spanCount
            }
            if (firstRow && startVisible) outRect.top = size
            if (!lastRow || endVisible) outRect.bottom = size
        } else {
            if (position == 0 && startVisible) outRect.top = size
            if (position < count - 1 || endVisible) outRect.bottom = size
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        // Grid gaps are left unpainted in this stub, while BRV's DefaultDecoration paints its
        // drawable into them as well.
        if (orientation == DividerOrientation.GRID) return
        val count = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !enabled(child, parent)) continue
            if (position == 0 && startVisible) {
                drawable.setBounds(child.left, child.top - size, child.right, child.top)
                drawable.draw(canvas)
            }
            if (position < count - 1 || endVisible) {
                drawable.setBounds(child.left, child.bottom, child.right, child.bottom + size)
                drawable.draw(canvas)
            }
        }
    }
}
