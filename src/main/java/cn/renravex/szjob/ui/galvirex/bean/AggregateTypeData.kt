/*
 * Record counts per type. Each count may be null when absent.
 */
package cn.renravex.szjob.ui.galvirex.bean

data class AggregateTypeData(
    val timingCount: Int?,
    val pieceCount: Int?,
    val noteCount: Int?,
    val debtCount: Int?,
)
