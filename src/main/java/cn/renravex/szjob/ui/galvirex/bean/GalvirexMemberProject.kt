package cn.renravex.szjob.ui.galvirex.bean

/**
 * 账本及其成员
 */
data class GalvirexMemberProject(
    val id: Long,
    val projectName: String?,
    val memberList: List<MemberItem>?,
)
