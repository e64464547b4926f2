package cn.renravex.szjob.ui.chat.bean

import java.io.Serializable

/**
 * 发起聊天时附带的信息：邀请开通真实号码的记录id
 */
data class ChatStartExtra(val inviteId: Long?) : Serializable
