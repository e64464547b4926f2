/*
 * Sets the rest list's decoration to a grid divider of 7, with true marking the value as dp.
 */
package cn.renravex.szjob.ui.galvirex.widget

import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

/**
 * BRV 分隔线配置：设置网格布局的间距与方向。
 */
internal object RestDividerSetup : (DefaultDecoration) -> Unit {
    private fun configureDivider(divider: DefaultDecoration) {
        divider.setDivider(7, true)
        divider.orientation = DividerOrientation.GRID
    }

    override fun invoke(value: DefaultDecoration) {
        configureDivider(value)
    }
}
