package cn.renravex.szjob.ui.refresh.bean

/**
 * 要定时刷新的一条信息：id 与业务类型。
 */
data class RefreshedItem(val businessId: Long, val businessTypeId: Int)
