/*
 * Gives class-registered Dict rows the constructor's layout id, whatever the model or position.
 */
package cn.renravex.szjob.ui.galvirex.widget

/**
 * BRV 布局提供者：原因项使用单一布局。
 */
class ReasonLayoutProvider(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
