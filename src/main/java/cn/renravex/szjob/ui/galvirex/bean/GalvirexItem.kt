package cn.renravex.szjob.ui.galvirex.bean

/**
 * 一条记工记录（列表项）
 *
 * @property type Int? 0 记工时 1 计件 2 记事 3 借支
 */
data class GalvirexItem(
    val id: Long,
    val type: Int?,
    val title: String?,
    val recordDate: String?,
    val projectName: String?,
    val memberName: String?,
)
