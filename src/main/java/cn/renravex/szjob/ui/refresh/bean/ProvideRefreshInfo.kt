package cn.renravex.szjob.ui.refresh.bean

/**
 * 一次定时刷新设置：天数、时、分与要刷新的信息。
 */
data class ProvideRefreshInfo(
    val day: Int,
    val hour: Int,
    val minute: Int,
    val businessData: List<RefreshedItem>
)
