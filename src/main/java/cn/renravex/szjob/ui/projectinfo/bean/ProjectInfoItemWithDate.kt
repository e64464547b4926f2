package cn.renravex.szjob.ui.projectinfo.bean

/**
 * 一天的工程信息记录：frmDate 为日期，records 为当天的记录
 */
data class ProjectInfoItemWithDate(
    val frmDate: String?,
    val records: List<ProjectInfoItem>?
)
