package cn.renravex.szjob.ui.galvirex.bean

/**
 * 记工时详情
 */
data class TimingDetail2(
    val id: Long,
    val workdate: Long?,
    val recordProject: GalvirexProject?,
    val projectMember: RecordMember?,
    val workingHours: String?,
    val overtime: String?,
    val restTime: String?,
    val reason: String?,
    val remarks: String?,
    val images: List<String>?,
)
