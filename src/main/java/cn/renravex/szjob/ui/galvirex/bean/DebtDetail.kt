/*
 * One debt entry: an id plus an optional date, a text amount and remarks.
 */
package cn.renravex.szjob.ui.galvirex.bean

data class DebtDetail(
    val id: Long,
    val workdate: Long?,
    val amount: String?,
    val remarks: String?,
)
