package cn.renravex.szjob.event

/**
 * 计件记录已修改或删除
 */
class GalvirexPieceEditEvent
