package cn.renravex.szjob.ui.galvirex.bean

/**
 * 一条流水
 *
 * @property type Int? 0 记工时 1 计件 2 记事 3 借支
 */
data class FlowingItem(
    val id: Long,
    val type: Int?,
    val recordDate: String?,
    val title: String?,
    val content: String?,
    val memberName: String?,
    val projectMemberId: Long?,
)
