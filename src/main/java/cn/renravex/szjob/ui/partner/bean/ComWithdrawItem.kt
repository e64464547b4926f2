package cn.renravex.szjob.ui.partner.bean

/**
 * 某一类佣金的一条收益或提现记录
 */
class ComWithdrawItem(
    val description: String?,
    val dateTimeStr: String?,
    val dataStatus: Int
)
