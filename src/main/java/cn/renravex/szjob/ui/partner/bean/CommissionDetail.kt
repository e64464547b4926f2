package cn.renravex.szjob.ui.partner.bean

import java.math.BigDecimal

/**
 * 收益明细：合计金额和按佣金类型分的各项
 */
class CommissionDetail(
    val total: BigDecimal?,
    val list: List<CommissionDetailItem>?
)
