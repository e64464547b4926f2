/*
 * Receives the index of the title tapped in an indicator.
 */
package ui.indicator

/**
 * 指示器标题点击
 */
interface ItemClickListener {
    fun onItemClick(position: Int)
}
