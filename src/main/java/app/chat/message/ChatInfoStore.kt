/*
 * Holds ChatInfo in memory for the process lifetime, keyed by each info's username.
 */
package app.chat.message

import cn.renravex.szjob.ui.chat.bean.ChatInfo

/**
 * 已打开过的聊天对象，按环信用户名保存；退出登录时清空
 */
object ChatInfoStore {
    private val chatInfos = mutableMapOf<String, ChatInfo>()

    fun putChatInfo(chatInfo: ChatInfo) {
        // A second put with the same username replaces the earlier entry.
        chatInfos[chatInfo.username] = chatInfo
    }

    fun getChatInfo(username: String): ChatInfo? {
        return chatInfos[username]
    }

    fun clear() {
        chatInfos.clear()
    }
}
