package cn.renravex.szjob.ui.galvirex.activity

/**
 * Item type resolver for the member list: every item maps to the same layout.
 */
internal class MemberSettingInitRvType2(private val layout: Int) :
    (Any, Int) -> Int {
    /**
     * Both arguments are ignored; every item and position yields the same layout value.
     */
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
