/*
 * Runs after the base presenter handles incoming messages: for each message it triggers the
 * notifier's vibration and tone, then registers the conversation partner with ChatReplayManager if
 * not already registered.
 */
package cn.renravex.szjob.ui.chat

import android.annotation.SuppressLint
import cn.renravex.lib_common.util.LogUtils
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.manager.EaseChatPresenter
import app.chat.message.ChatReplayManager

/**
 * 聊天/消息的Presenter
 */
@SuppressLint("StaticFieldLeak")
object ChatMessagePresenter : EaseChatPresenter() {
    override fun onMessageReceived(messages: MutableList<EMMessage>?) {
        super.onMessageReceived(messages)

        LogUtils.debug("ChatPresenter#onMessageReceived")

        messages?.forEach { message ->
            notifier.vibrateAndPlayTone(message)

            // Group and chat-room messages are keyed by the target id (message.to), one-to-one
            // messages by the sender.
            val userId = when (message.chatType) {
                EMMessage.ChatType.ChatRoom, EMMessage.ChatType.GroupChat -> message.to
                else -> message.from
            }

            if (!ChatReplayManager.isReplayUser(userId)) {
                ChatReplayManager.addReplayUser(userId)
            }
        }
    }
}
