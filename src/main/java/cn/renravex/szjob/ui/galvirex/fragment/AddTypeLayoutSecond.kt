package cn.renravex.szjob.ui.galvirex.fragment

import androidx.annotation.LayoutRes

/**
 * addType 中第二种类型返回的布局id
 */
private fun addTypeLayoutSecond(@LayoutRes layout: Int) = { _: Any, _: Int ->
    layout
}
