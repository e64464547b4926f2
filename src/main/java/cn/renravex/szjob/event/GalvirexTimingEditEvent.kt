package cn.renravex.szjob.event

/**
 * 记工时记录已修改或删除（LiveEventBus "galvirex_edit"）
 */
class GalvirexTimingEditEvent
