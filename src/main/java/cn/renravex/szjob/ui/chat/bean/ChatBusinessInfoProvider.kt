/*
 * Supplies the other member and the business a chat is started about.
 */
package cn.renravex.szjob.ui.chat.bean

/**
 * 发起聊天的业务信息：对方会员id、昵称、业务id和业务类型（1 招聘，2 找活）
 */
interface ChatBusinessInfoProvider {
    var memberId: Long
    var businessId: Long
    var businessType: Int
    val nickName: String
}
