package cn.renravex.szjob.analytics.bean

/**
 * 服务端下发的上报频率：time 为上报间隔（分钟），amount 为触发立即上报的本地缓存条数
 */
data class ReportFrequency(
    val time: Int = 0,
    val amount: Long = 0
)
