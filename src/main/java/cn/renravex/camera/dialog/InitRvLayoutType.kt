/*
 * Returns the same layout for every item and position, giving one row type.
 */
package cn.renravex.camera.dialog

class InitRvLayoutType(private val layout: Int) : (Any, Int) -> Int {
    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
