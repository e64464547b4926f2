package cn.renravex.szjob.ui.partner.bean

import cn.renravex.szjob.ui.common.bean.PageInfo
import java.math.BigDecimal

/**
 * 提现记录：提现合计和一页提现单
 */
class WithdrawRecord(
    val total: BigDecimal?,
    val list: PageInfo<WithdrawRecordItem>?
)
