package cn.renravex.szjob.ui.chat.bean

/**
 * 交换微信：自己和对方是否已设置微信号
 */
data class ChatWechatNumState(
    val isSetWechatNum: Boolean = false,
    val targetIsSetWechatNum: Boolean = false
)
