/*
 * Returns the same layout id for every model and position it is given.
 */
package cn.renravex.szjob.ui.galvirex.fragment

internal class DateTypeMapperNull(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(target: Any, index: Int): Int {
        return layout
    }
}
