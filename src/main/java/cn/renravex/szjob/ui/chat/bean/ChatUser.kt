package cn.renravex.szjob.ui.chat.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 聊天用户：会员id、环信用户名、姓名和头像（本地表 ChatUser）
 */
@Entity
data class ChatUser(
    @PrimaryKey val memberId: Long,
    val username: String,
    val realname: String?,
    var avatar: String?
) {
    /**
     * 头像地址，没有头像时为空串
     */
    val safeAvatar: String
        get() = avatar ?: ""
}
