package ui.indicator

/**
 * 标签点击回调，position 为被点的标签下标
 */
interface ItemClickListener {
    fun onItemClick(position: Int)
}
