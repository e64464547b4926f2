/*
 * Gives the overtime option list a 7 dp divider in grid orientation; the true flag marks the width
 * as dp.
 */
package cn.renravex.szjob.ui.galvirex.widget

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

/** 配置加班时长选项列表的分割线
 */
internal object InitRvOvertimeDivider : (DefaultDecoration) -> Unit {

    override fun invoke(dd: DefaultDecoration) {
        dd.setDivider(7, true)
        dd.orientation = DividerOrientation.GRID
    }
}
