package cn.renravex.szjob.ui.galvirex.activity

/**
 * Item type resolver for the member list: every item maps to the same layout.
 */
internal class MemberSettingInitRvType1(private val layout: Int) :
    (Any, Int) -> Int {
    /**
     * Both arguments are ignored, so the item and its position never affect the result; one layout
     * for all.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }

}
