package cn.renravex.szjob.ui.galvirex.bean

/**
 * 记录所属的成员
 */
data class RecordMember(
    val id: Long?,
    val memberName: String?,
)
