/*
 * Returns its constructor layout for any model and position, so all overtime rows share it.
 */
package cn.renravex.szjob.ui.galvirex.widget

import androidx.annotation.LayoutRes

/** 配置加班时长选项列表项的布局类型
 */
internal class InitRvOvertimeLayoutType(
    @LayoutRes private val layout: Int,
) : (Any, Int) -> Int {

    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
