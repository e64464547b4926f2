package app.chat.event

/**
 * 直接通过 EMClient 发出一条聊天消息后发送的事件（chat_message_sent）
 * @param toUsername 接收者环信用户名
 */
data class ChatMessageSentEvent(val toUsername: String)
