/*
 * Maps any date row model to one fixed layout id, whatever its position.
 */
package cn.renravex.szjob.ui.galvirex.fragment

internal class DateTypeMapper(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(
        target: Any,
        index: Int
    ): Int {
        return layout
    }
}
