package cn.renravex.szjob.ui.chat.bean

/**
 * 微信号
 */
data class OwnWechatNum(val wechatNum: String?)
