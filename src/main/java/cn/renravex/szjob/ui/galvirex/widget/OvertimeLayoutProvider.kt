/*
 * Returns the constructor's layout id for every model and position.
 */
package cn.renravex.szjob.ui.galvirex.widget

/**
 * BRV 布局提供者：加班项使用单一布局。
 */
class OvertimeLayoutProvider(
    private val layout: Int,
) : (Any, Int) -> Int {
    override fun invoke(
        p1: Any,
        p2: Int,
    ): Int = layout
}
