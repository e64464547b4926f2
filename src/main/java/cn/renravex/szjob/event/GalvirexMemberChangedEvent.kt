package cn.renravex.szjob.event

/**
 * 账本成员有变动
 */
class GalvirexMemberChangedEvent
