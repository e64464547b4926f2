/*
 * Gives interface-registered Dict rows the constructor's layout id, whatever the model or
 * position.
 */
package cn.renravex.szjob.ui.galvirex.widget

/**
 * BRV 布局提供者：原因项使用单一布局（接口类型）。
 */
class ReasonInterfaceLayoutProvider(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
