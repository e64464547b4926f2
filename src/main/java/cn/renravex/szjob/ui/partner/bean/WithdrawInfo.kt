package cn.renravex.szjob.ui.partner.bean

import java.math.BigDecimal

/**
 * 提现单：单号、金额、时间（提交提现时原样带回）和包含的各类佣金
 */
class WithdrawInfo(
    val orderNo: String?,
    val money: BigDecimal?,
    val dateTime: Long?,
    val list: List<CommissionDetailItem>?
)
