package cn.renravex.szjob.event

/**
 * 借支记录已修改或删除
 */
class GalvirexDebtEditEvent
