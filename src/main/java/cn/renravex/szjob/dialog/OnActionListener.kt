/*
 * Declares a one-method callback whose nullable Long argument implementers must handle.
 */
package cn.renravex.szjob.dialog

/**
 * 拨号后弹框的“发起聊天”操作；queryId 为本次查询电话的记录id（没有时为null）
 */
interface OnActionListener {
    fun onAction(queryId: Long?)
}
