package cn.renravex.szjob.ui.galvirex.bean

/**
 * 统计：工时、计件、借支合计
 */
data class StatInfo(
    val workingHours: Float?,
    val overtime: Float?,
    val workDays: Int?,
    val pieceCount: Int?,
    val debtAmount: Float?,
    val wages: Float?,
)
