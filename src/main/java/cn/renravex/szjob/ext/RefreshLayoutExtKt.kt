/*
 * Adds an idle check, a call that ends refresh or load-more, and the default enable flags.
 */
@file:JvmName("RefreshLayoutExtKt")

package cn.renravex.szjob.ext

import cn.renravex.szjob.ui.common.bean.PageInfo
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

val SmartRefreshLayout.isNotIdle get() = !isIdle

val SmartRefreshLayout.isIdle get() = state == RefreshState.None

fun SmartRefreshLayout.finishLoading(refresh: Boolean, info: PageInfo<*>? = null) {
    // A null info or a null or false isHasNextPage marks no more data.
    val isNoMoreData = info?.isHasNextPage != true
    if (refresh) {
        // Finishes with no delay and reports success.
        finishRefresh(0, true, isNoMoreData)
    } else {
        finishLoadMore(0, true, isNoMoreData)
    }
}

fun SmartRefreshLayout.configureRefreshLayout() {
    setEnableRefresh(true)
    setEnableAutoLoadMore(false)
}
