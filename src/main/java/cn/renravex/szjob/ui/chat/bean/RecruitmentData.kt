package cn.renravex.szjob.ui.chat.bean

/**
 * 聊天中发送的招工卡片
 */
data class RecruitmentData(
    val id: Long,
    val content: String?,
    val imageUrl: String?,
    val isVideo: Boolean,
    val workAddress: String?,
    val createdAt: String?
)
