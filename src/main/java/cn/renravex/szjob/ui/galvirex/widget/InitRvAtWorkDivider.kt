/*
 * Gives the work option list a 7 dp divider in grid orientation; the true flag marks the width as
 * dp.
 */
package cn.renravex.szjob.ui.galvirex.widget

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

/** 配置上班选项列表的分割线
 */
internal object InitRvAtWorkDivider : (DefaultDecoration) -> Unit {

    override fun invoke(dd: DefaultDecoration) {
        dd.setDivider(7, true)
        dd.orientation = DividerOrientation.GRID
    }
}
