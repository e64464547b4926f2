/*
 * Bundles both pieces in one object; either may be null.
 */
package cn.renravex.szjob.ui.refresh.bean

/**
 * 定时刷新页面的初始数据：已有设置与积分配置。
 */
class TimingRefreshInitData {
    var detail: TimingRefreshDetail? = null
    var pointConfig: RefreshPointConfig? = null
}
