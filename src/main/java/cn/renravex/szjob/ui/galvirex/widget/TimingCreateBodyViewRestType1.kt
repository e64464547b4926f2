package cn.renravex.szjob.ui.galvirex.widget

/**
 * Returns the layout value given at construction and ignores both arguments.
 */
class TimingCreateBodyViewRestType1(private val layout: Int) : (Any, Int) -> Int {

    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
