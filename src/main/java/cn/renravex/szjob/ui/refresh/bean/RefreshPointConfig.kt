/*
 * Mutable holder for the daily timed-refresh point cost and the day options; both are null until
 * set.
 */
package cn.renravex.szjob.ui.refresh.bean

import cn.renravex.szjob.ui.common.bean.Dict

/**
 * 刷新积分配置（/task/getRefreshIntegralConfig）：每天定时刷新所需积分与可选天数（字典项，value 为天数）。
 */
class RefreshPointConfig {
    var timeRefreshIntegral: Int? = null
    var timeRefreshConfig: MutableList<Dict>? = null
}
