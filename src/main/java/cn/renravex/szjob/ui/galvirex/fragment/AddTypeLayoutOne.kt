package cn.renravex.szjob.ui.galvirex.fragment

/**
 * Returns a fixed layout for an item type registered with addType.
 */
class AddTypeLayoutOne(
    private val layout: Int
) : (Any, Int) -> Int {

    /**
     * Both the item and the position are ignored, so every item of this type gets the same layout.
     */
    override fun invoke(item: Any, p1: Int): Int = layout
}
