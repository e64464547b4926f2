/*
 * Keeps an in-memory cache of chat users that supplies names and avatars to the chat UI. ChatUser
 * records are loaded from local storage when the object is first accessed, and EaseUser views are
 * derived from them and cached; cacheUser updates both maps together. When getUser finds neither,
 * it asks the server asynchronously, saves the result locally and in both maps, and returns null
 * for now.
 */
package cn.renravex.szjob.ui.chat

import cn.renravex.szjob.ui.chat.bean.ChatUser
import com.google.gson.Gson
import com.hyphenate.easeui.domain.EaseUser
import com.hyphenate.easeui.provider.EaseUserProfileProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import chat.ChatUserRepository

/**
 * 用户信息提供者的实现
 */
object UserProfileProvider : EaseUserProfileProvider {
    private val chatUsers = linkedMapOf<String, ChatUser>()
    private val easeUsers = linkedMapOf<String, EaseUser>()

    init {
        ChatUserRepository.getLocalChatUsers().forEach {
            // Entries with an empty username are skipped, so no blank key enters the map.
            if (it.username.isNotEmpty()) {
                chatUsers[it.username] = it
            }
        }
    }

    fun cacheUser(chatUser: ChatUser) {
        chatUsers[chatUser.username] = chatUser
        easeUsers[chatUser.username] = buildEaseUser(chatUser)
    }


    private fun buildEaseUser(chatUser: ChatUser): EaseUser {
        val easeUser = EaseUser(chatUser.username)
        easeUser.avatar = chatUser.safeAvatar
        easeUser.nickname = chatUser.realname//Nickname
        easeUser.ext = Gson().toJson(chatUser)
        return easeUser
    }

    fun getChatUser(username: String): ChatUser? {
        return chatUsers[username]
    }

    /**
     * 会话界面名称和头像由此提供
     */
    override fun getUser(username: String): EaseUser? {

        // Lookup order is a cached EaseUser, then a ChatUser converted and cached, and otherwise a
        // server fetch.
        if (easeUsers.containsKey(username)) {
            return easeUsers[username]
        } else if (chatUsers.containsKey(username)) {
            chatUsers[username]?.let {
                val easeUser = EaseUser()
                easeUser.avatar = it.safeAvatar
                easeUser.nickname = it.realname
                easeUser.ext = Gson().toJson(it)
                easeUsers[username] = easeUser
                return easeUser
            }
        }


        // Unknown locally: fetch the user, cache it and notify listeners
        ChatUserRepository.fetchChatUsersFromServer(listOf(username)) { users ->
            ChatUserRepository.insertChatUsers2(users)
            // Each fetched user is stored under the requested username and triggers one
            // "chat_user_fetched" post with a null payload.
            users.forEach { user ->
                chatUsers[username] = user
                easeUsers[username] = buildEaseUser(user)
                LiveEventBus.get<Any?>("chat_user_fetched").post(null)
            }
        }
        // The caller gets null until the fetch callback fills the caches, and a later getUser call
        // then finds the entry in easeUsers.
        return null
    }
}
