package cn.renravex.szjob.ui.chat.bean

/**
 * 自己的真实号码
 */
data class OwnRealPhone(val phone: String?)
