package cn.renravex.szjob.ui.message.bean

/**
 * 业务消息：类型图标，标题、内容、说明、提示（可含可点击的文字），附加信息和时间
 */
data class MsgItem(
    val id: Long = 0,
    val messageTypeIcon: String? = null,
    val title: MsgPartItem? = null,
    val content: MsgPartItem? = null,
    val description: MsgPartItem? = null,
    val note: MsgPartItem? = null,
    val extra: MsgExtra? = null,
    val dateTime: Long = 0
)

/**
 * 消息中的一段文字；text 中的 %s 依次替换为 info 中可点击的文字
 */
data class MsgPartItem(
    val text: String? = null,
    val info: List<MsgClickableInfo>? = null
)

/**
 * 可点击的文字及点击后的动作（classify）
 */
data class MsgClickableInfo(
    val text: String = "",
    val classify: Int = 0,
    val businessId: Long = 0,
    val businessTypeId: Int = 0
)

/**
 * 消息的附加信息
 */
data class MsgExtra(
    val text: List<ExtraTextItem>? = null
)

/**
 * 附加信息的一行：标题和内容
 */
data class ExtraTextItem(
    val title: String? = null,
    val content: String? = null
)
