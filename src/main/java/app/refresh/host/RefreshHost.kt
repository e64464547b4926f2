/*
 * Implementers supply only setAllChecked and showPoint; the other reporting methods forward to
 * them, and setCovered defaults to doing nothing.
 */
package app.refresh.host

/**
 * 定时刷新页：页面把全选状态和所需积分报给它。
 */
interface RefreshHost {

    fun setAllChecked(checked: Boolean)

    fun showPoint(point: Int?, days: Int?)

    fun updateAllChecked(checked: Boolean) = setAllChecked(checked)

    fun reportPoints(point: Int?, days: Int?) = showPoint(point, days)

    fun showPointsAndDays(point: Int?, days: Int?) = showPoint(point, days)

    /**
     * 页面是否被遮住（加载中）；没有遮罩的宿主不处理。
     */
    fun setCovered(covered: Boolean) {
    }
}
