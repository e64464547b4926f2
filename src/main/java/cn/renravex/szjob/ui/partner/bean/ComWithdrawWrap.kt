package cn.renravex.szjob.ui.partner.bean

import cn.renravex.szjob.ui.common.bean.PageInfo
import java.math.BigDecimal

/**
 * 某一类佣金的记录：佣金类型、合计金额和一页记录
 */
class ComWithdrawWrap(
    val commissionTypeName: String?,
    val total: BigDecimal?,
    val list: PageInfo<ComWithdrawItem>?
)
