/*
 * Gives back one layout id for any model and any position.
 */
package cn.renravex.szjob.ui.galvirex.fragment

internal class ItemTypeMapperNull(
    private val layout: Int
) : (Any, Int) -> Int {
    override fun invoke(target: Any, index: Int): Int {
        return layout
    }
}
