package cn.renravex.szjob.ui.chat.bean

/**
 * 聊天中发送的找活名片
 */
data class FindjobData(
    val id: Long,
    val name: String?,
    val avatar: String?,
    val gender: String?,
    val age: String?,
    val cityName: String?,
    val jobType: List<String>?,
    val workAddress: String?,
    val workIdentityName: String?,
    val isMemberAuth: Boolean
)
