/*
 * Holds one chat message record and turns it into request parameters for saving it on the server.
 */
package cn.renravex.szjob.ui.chat.bean

import cn.renravex.lib_common.network.ApiParams

/**
 * 保存到服务器的聊天消息记录
 * @param toMemberId 对方会员id
 * @param toUsername 对方环信用户名
 * @param msgId 消息id
 * @param msgType 消息类型（TXT/CUSTOM）
 * @param content 文本内容或自定义消息事件
 */
data class SaveMessage(
    val toMemberId: Long?,
    val toUsername: String,
    val msgId: String,
    val msgType: String,
    val content: String
) {
    /**
     * Copies all five fields under keys that match their property names. toMemberId is handed to
     * fluentPut as it is, including when it is null.
     */
    fun toParams(): ApiParams {
        return ApiParams()
            .fluentPut("toMemberId", toMemberId)
            .fluentPut("toUsername", toUsername)
            .fluentPut("msgId", msgId)
            .fluentPut("msgType", msgType)
            .fluentPut("content", content)
    }
}
