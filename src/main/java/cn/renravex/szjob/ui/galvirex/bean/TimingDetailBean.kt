/*
 * Pairs an immutable id and an optional TimingDetailVo with a reassignable, nullable project id
 * and name.
 */
package cn.renravex.szjob.ui.galvirex.bean

data class TimingDetail(
    val id: Long,
    val timingDetailVo: TimingDetailVo?,
    var projectId: Long?,
    var projectName: String?,
)
