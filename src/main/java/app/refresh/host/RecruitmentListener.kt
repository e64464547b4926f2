/*
 * Both methods default to null, and provideRefreshInfo delegates to buildRefreshInfo, so
 * overriding only buildRefreshInfo is enough.
 */
package app.refresh.host

import cn.renravex.szjob.ui.refresh.bean.ProvideRefreshInfo

/**
 * 定时刷新的一页：提供要提交的刷新设置，没有可提交的内容时为 null。
 */
interface RecruitmentListener {

    fun buildRefreshInfo(): ProvideRefreshInfo? = null

    fun provideRefreshInfo(): ProvideRefreshInfo? = buildRefreshInfo()
}
