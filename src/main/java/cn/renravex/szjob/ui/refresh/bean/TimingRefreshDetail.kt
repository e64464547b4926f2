/*
 * Day, hour and minute are nullable strings and need parsing before numeric use.
 */
package cn.renravex.szjob.ui.refresh.bean

/**
 * 已设置的定时刷新（/task/getNewMemberTimeRefreshConfig）。
 */
class TimingRefreshDetail {
    var timeDay: String? = null
    var timeHour: String? = null
    var timeMinute: String? = null
    var businessData: MutableList<RefreshedItem>? = null
}
