/*
 * Wires a BackTopView so a click scrolls a list to the start and expands an app bar. It can also
 * bind the view to a list so it shows while the list is away from its top and hides at the top.
 */
package cn.renravex.szjob.ext

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import cn.renravex.szjob.widget.BackTopView

import com.google.android.material.appbar.AppBarLayout

/**
 * 给回到顶部按钮绑定滚动到顶部事件
 */
@JvmOverloads
fun BackTopView.bindScrollToTop(recyclerView: RecyclerView? = null, appBarLayout: AppBarLayout? = null) {
    setOnClickListener {
        recyclerView?.scrollToPosition(0)
        // 展开顶部面板
        appBarLayout?.let { abl ->
            val layoutParams = abl.layoutParams as CoordinatorLayout.LayoutParams
            // The cast throws ClassCastException unless the app bar's layout params are
            // CoordinatorLayout ones, and only an AppBarLayout.Behavior gets reset.
            val behavior = layoutParams.behavior
            if (behavior is AppBarLayout.Behavior) {
                val topAndBottomOffset = behavior.topAndBottomOffset
                if (topAndBottomOffset != 0) {
                    // Offset 0 is the fully expanded position, and a collapsed bar has a negative
                    // offset.
                    behavior.setTopAndBottomOffset(0)
                }
            }
        }
    }
}

/**
 * 给回到顶部按钮绑定列表：列表离开顶部时显示，回到顶部时隐藏，点击滚动到顶部
 */
fun BackTopView.bindScrollToTopWithList(recyclerView: RecyclerView) {
    // No app bar is passed, so here a click only scrolls the list.
    bindScrollToTop(recyclerView)
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // canScrollVertically(-1) is true while content remains above the visible items.
            if (recyclerView.canScrollVertically(-1)) show() else hide()
        }
    })
}
