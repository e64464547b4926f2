/*
 * Builds Hyphenate custom chat messages for job cards, WeChat-number requests and shares, and
 * real-phone invites and replies. Each public method puts an event name and string params into an
 * EMCustomMessageBody, then hands it to sendCustomMessage. That method wraps the body in a CUSTOM
 * message, sets the receiver and chat type, and stamps it with the sender attributes taken from
 * MemberManager. It then sends the message through the given chat layout, or directly through
 * EMClient, and only the direct path posts a sent event on the bus.
 */
package app.chat.message

import app.chat.event.ChatMessageSentEvent
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.szjob.ui.chat.bean.ChatWechatNumState
import com.google.gson.Gson
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.modules.chat.EaseChatLayout
import com.jeremyliao.liveeventbus.LiveEventBus

object CustomMessageSender {
    /**
     * 添加从对方接收自定义消息时需要使用到的用户信息
     * @param message 消息对象
     */
    fun addSenderAttributes(message: EMMessage?) {
        // A null message returns at once, before MemberManager is read.
        message ?: return
        // Both sender values come from MemberManager's required member data, so they are read
        // fresh on every call.
        val emchatUserName = MemberManager.requireMemberInfo().emchatUserName
        val memberId = MemberManager.requireMember().id

        // [zh] 以固定前缀来标记发送者信息 [en] Mark sender information with a fixed prefix //
        message.setAttribute("attr_from_username", emchatUserName)
        message.setAttribute("attr_from_member_id", memberId)
    }

    /**
     * 发送招聘/找活卡片消息
     */
    fun sendJobCard(
        toUsername: String,
        chatType: EMMessage.ChatType,
        businessType: Int,
        data: Any?,
        chatLayout: EaseChatLayout? = null
    ) {
        // Only businessType 1 or 6 (recruitment card) and 2 or 7 (find-job card) produce a
        // message; any other value, for example 3, returns without sending.
        val customEvent: String = when (businessType) {
            1, 6 -> "recruitment_card_event"
            2, 7 -> "findjob_card_event"
            else -> return
        }
        val body = EMCustomMessageBody(customEvent)
        // The whole payload goes under one key as a JSON string; a null data is serialized by Gson
        // as the text "null".
        val paramsData = hashMapOf("business_data" to Gson().toJson(data))
        body.setParams(paramsData)
        sendCustomMessage(toUsername, chatType, body, chatLayout)
    }

    /**
     * 发送获取微信号请求
     */
    fun sendWechatNumRequest(
        toUsername: String,
        chatType: EMMessage.ChatType,
        data: ChatWechatNumState,
        chatLayout: EaseChatLayout? = null
    ) {
        val body: EMCustomMessageBody =
            EMCustomMessageBody("get_wechat_num_event")
        // The sender's member id is also placed in the params, besides the sender attributes added
        // later.
        val myMemberId = MemberManager.requireMember().id
        val paramsData = hashMapOf(
            "get_wechat_num_received_set" to data.targetIsSetWechatNum.toString(),
            "sender_member_id" to myMemberId.toString()
        )
        body.setParams(paramsData)
        sendCustomMessage(toUsername, chatType, body, chatLayout)
    }

    /**
     * 发送真实号码请求
     */
    fun sendRealPhoneInvite(
        toUsername: String,
        chatType: EMMessage.ChatType,
        inviteId: Long,
        chatLayout: EaseChatLayout? = null
    ) {
        val body = EMCustomMessageBody("invite_open_realphone")
        // The invite record id is sent as its decimal string, for example 42 becomes "42".
        val paramsData = hashMapOf("invite_open_realphone_record_id" to inviteId.toString())
        body.setParams(paramsData)
        sendCustomMessage(toUsername, chatType, body, chatLayout)
    }

    /**
     * 发送真实号码请求的回复消息
     */
    fun sendRealPhoneResponse(
        toUsername: String,
        chatType: EMMessage.ChatType,
        isAgree: Boolean,
        phone: String
    ) {
        val body = EMCustomMessageBody("resp_open_realphone")
        val paramsData = hashMapOf(
            "resp_open_realphone_agree" to isAgree.toString(),
            "resp_open_realphone_data" to phone
        )
        body.setParams(paramsData)
        // No chat layout is passed, so this reply always takes the direct EMClient path and posts
        // the sent event.
        sendCustomMessage(toUsername, chatType, body)
    }

    /**
     * 发送微信号分享
     */
    fun sendWechatNumShare(
        wechatNum: String,
        isAgree: Boolean,
        toUsername: String,
        chatType: EMMessage.ChatType
    ) {
        val body = EMCustomMessageBody("send_wechat_num_event")
        val paramsData = hashMapOf(
            "send_wechat_num_data" to wechatNum,
            "send_wechat_num_agree" to isAgree.toString()
        )
        body.setParams(paramsData)
        // Like the real-phone reply, this share always goes through EMClient and triggers the bus
        // event.
        sendCustomMessage(toUsername, chatType, body)
    }

    /**
     * 发送自定义消息
     * @param toUsername 接收者用户名
     * @param messageBody 自定义消息体
     * @param chatLayout 用来发送消息的聊天布局，为null时直接通过 EMClient 发送消息
     */
    private fun sendCustomMessage(
        toUsername: String,
        chatType: EMMessage.ChatType,
        messageBody: EMCustomMessageBody,
        chatLayout: EaseChatLayout? = null
    ) {
        // [zh] 创建自定义类型的消息 [en] Create a message of custom type //
        val message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM)
        message.addBody(messageBody)
        // [zh] 消息接收者，单聊是用户id，群聊、聊天室使用id。 使用 [en] Message receiver, single-chat is user id, group-chat and chat-room use id. //
        message.to = toUsername
        message.chatType = chatType
        // Every message sent from here gets the sender attributes, whichever public method built
        // its body.
        addSenderAttributes(message)
        // Sending through the layout posts no bus event from here; only the direct branch below
        // does.
        if (chatLayout != null) {
            chatLayout.sendMessage(message)
        } else {
            EMClient.getInstance().chatManager().sendMessage(message)

            // Posted right after the send call returns, with the receiver's username, to listeners
            // of the "chat_message_sent" key.
            LiveEventBus.get<ChatMessageSentEvent>("chat_message_sent").post(ChatMessageSentEvent(toUsername))
        }
    }
}
