package cn.renravex.szjob.ui.galvirex.fragment

import androidx.annotation.LayoutRes

/**
 * addType 中第一种类型返回的布局id
 */
private fun addTypeLayoutFirst(@LayoutRes layout: Int) = { _: Any, _: Int ->
    layout
}
