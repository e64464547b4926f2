package cn.renravex.szjob.ui.common.bean

/**
 * 发布前的会员校验：是否疑似违规、是否超出发布条数、是否已实名
 */
data class MemberPublishVerify(
    val isSuspected: Boolean? = null,
    val isOverReleaseNum: Boolean? = null,
    val isMemberAuth: Boolean? = null
)
