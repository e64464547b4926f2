package cn.renravex.szjob.event

/**
 * 记事记录已修改或删除
 */
class GalvirexNoteEditEvent
