// Stand-in for the unserved DslTabLayout library: a row of tab views (the children, sharing the
// width) of which one is selected, its words coloured and a line drawn under it; a tap selects
// it, and setupViewPager links the selection with a pager both ways.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * XML attributes are not read in this stub, so the colours and the indicator line are fixed,
 * unlike the library, which takes them from its tab attributes.
 */
open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /** Index of the selected tab, -1 before any is selected. */
    var currentItemIndex = -1
        private set

    private var viewPagerDelegate: ViewPagerDelegate? = null

    private val indicatorPaint = Paint().apply { color = SELECT_COLOR }

    init {
        orientation = HORIZONTAL
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Every tab gets an equal share of the width whatever its own layout params, whereas the
        // library sizes tabs equally only when its equal-width attribute is set.
        child.layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true) }
        if (currentItemIndex < 0) setCurrentItem(0, false)
    }

    fun setupViewPager(viewPagerDelegate: ViewPagerDelegate) {
        this.viewPagerDelegate = viewPagerDelegate
    }

    /** Selects the tab at [index]; [fromUser] also moves the linked pager. */
    fun setCurrentItem(index: Int, fromUser: Boolean = false) {
        if (index < 0 || index >= childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.isSelected = i == index
            (child as? TextView)?.setTextColor(if (i == index) SELECT_COLOR else DESELECT_COLOR)
        }
        invalidate()
        if (fromUser && from != index) viewPagerDelegate?.onSetCurrentItem(from, index)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = getChildAt(currentItemIndex) ?: return
        val line = 3 * resources.displayMetrics.density
        canvas.drawRect(tab.left.toFloat(), height - line, tab.right.toFloat(), height.toFloat(), indicatorPaint)
    }

    private companion object {
        val SELECT_COLOR = Color.parseColor("#2F7CF6")
        val DESELECT_COLOR = Color.parseColor("#666666")
    }
}

/** Moves a pager when the tab layout's selection changes. */
interface ViewPagerDelegate {
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int)
}
