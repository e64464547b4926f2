package cn.renravex.szjob.ui.chat.bean

import java.io.Serializable

/**
 * 聊天对象：对方会员id和环信用户名
 */
data class ChatInfo(val memberId: Long?, val username: String) : Serializable
