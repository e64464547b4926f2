package cn.renravex.szjob.ext

import cn.renravex.lib_common.util.ScreenUtils

/**
 * dp 转像素，例如 12.dp。
 */
val Int.dp: Int
    get() = ScreenUtils.dp2px(this)

/**
 * dp 转像素，例如 10.dpToPx()。
 */
fun Int.dpToPx(): Int = ScreenUtils.dp2px(this)
