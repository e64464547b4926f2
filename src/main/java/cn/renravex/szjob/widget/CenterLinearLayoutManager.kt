/*
 * Adds scrollToCenter, which smooth-scrolls with a LinearSmoothScroller whose fit rule aligns
 * centres instead of edges.
 */
package cn.renravex.szjob.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager that can smooth-scroll an item to the middle of the list.
 */
class CenterLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    fun scrollToCenter(recyclerView: RecyclerView, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
                // The gap from the view's centre to the box's centre, ignoring snapPreference: a
                // box of 0–1000 and a view of 100–300 give 500 − 200 = 300, which moves the view
                // 300 px toward the end.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
            }
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
