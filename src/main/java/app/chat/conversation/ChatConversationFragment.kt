/*
 * Shows the Hyphenate conversation list and keeps it fresh. When no conversations exist locally,
 * it fetches them from the server and fills the list itself; otherwise the base class loads them.
 * It reloads the list on each incoming message through ChatMessageListener and on two LiveEventBus
 * events. Tapping a conversation works out the peer's member id and name and opens ChatActivity.
 */
package app.chat.conversation

import android.os.Bundle
import android.view.View

import app.chat.message.ChatInfoStore
import app.chat.message.defaultAvatar

import cn.renravex.lib_common.util.LogUtils
import cn.renravex.szjob.ui.chat.UserProfileProvider
import cn.renravex.szjob.ui.chat.activity.ChatActivity
import cn.renravex.szjob.ui.chat.bean.ChatInfo

import com.hyphenate.EMMessageListener
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.modules.conversation.EaseConversationListFragment
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 聊天会话页面
 */
class ChatConversationFragment : EaseConversationListFragment() {

    // 收到新消息时重新加载会话列表
    private val messageListener: EMMessageListener = ChatMessageListener(this)

    /**
     * Static so ChatMessageListener can trigger a reload. The messages argument is ignored and the
     * whole list is reloaded from local data.
     */
    companion object {
        @JvmStatic
        fun updateConversations(fragment: ChatConversationFragment, messages: List<EMMessage>?) {
            fragment.conversationListLayout.loadDefaultData()
        }
    }

    override fun initData() {
        observeLiveEvents()
        // 从服务器获取会话
        val conversationManager = EMClient.getInstance().chatManager()
        // The server fetch happens only when the local store has no conversations at all, so a
        // single local conversation skips it.
        if (conversationManager.allConversations.isEmpty()) {
            conversationManager.asyncFetchConversationsFromServer(object :
                EMValueCallBack<Map<String, EMConversation>> {
                override fun onSuccess(map: Map<String, EMConversation>) {
                    LogUtils.debug("asyncFetchConversationsFromServer onSuccess() -> size=${map.size}")
                    val conversations: MutableList<EaseConversationInfo> = ArrayList()
                    // Each entry takes its timestamp from the conversation's last message so the
                    // list can order it.
                    for (conversation in map.values) {
                        val info = EaseConversationInfo()
                        info.info = conversation
                        // 默认设置会话创建的时间为最后一条消息的时间
                        info.timestamp = conversation.lastMessage.msgTime
                        conversations.add(info)
                    }
                    // 设置到列表
                    conversationListLayout.setData(conversations)
                }

                override fun onError(error: Int, errorMsg: String?) {
                    LogUtils.debug("asyncFetchConversationsFromServer onError() -> error=$error, errorMsg=$errorMsg")
                }
            })
        } else {
            // Local conversations exist, so the base class loads them itself.
            super.initData()
        }
    }

    override fun initListener() {
        super.initListener()
        // Registered here and removed in onDestroy, so messages arriving while this fragment
        // exists trigger reloads.
        EMClient.getInstance().chatManager().addMessageListener(messageListener)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        conversationListLayout.setAvatarDefaultSrc(defaultAvatar(requireContext()))
    }

    /**
     * 订阅消息
     */
    private fun observeLiveEvents() {
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed. This
        // call must run only once the view exists.
        LiveEventBus.get<Any?>("chat_user_fetched").observe(viewLifecycleOwner) {
            // 获取到用户资料后重新加载会话列表
            reloadConversations()
        }
        LiveEventBus.get<Any?>("chat_conversation_read").observe(viewLifecycleOwner) {
            reloadConversations()
        }
    }

    private fun reloadConversations() {
        conversationListLayout.loadDefaultData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EMClient.getInstance().chatManager().removeMessageListener(messageListener)
    }

    override fun onItemClick(view: View?, position: Int) {
        super.onItemClick(view, position)
        // Only items backed by an EMConversation open a chat; other item types are ignored.
        val info = conversationListLayout.getItem(position).info
        if (info is EMConversation) {
            val conversation = info
            // 设置用户信息
            var chatInfo = ChatInfoStore.getChatInfo(conversation.conversationId())
            if (chatInfo == null) {
                try {
                    val message = info.latestMessageFromOthers
                    val username = message.getStringAttribute("attr_from_username")
                    val memberId = message.getLongAttribute("attr_from_member_id")
                    chatInfo = ChatInfo(memberId, username)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val chatUser = UserProfileProvider.getChatUser(conversation.conversationId())
                    chatInfo = if (chatUser != null) {
                        ChatInfo(chatUser.memberId, chatUser.username)
                    } else {
                        ChatInfo(null, conversation.conversationId())
                    }
                }
            }
            // 跳转至聊天界面
            ChatActivity.start(requireContext(), chatInfo, null, null, EaseCommonUtils.getChatType(conversation))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
