/*
 * Callbacks the partner home screen receives: the loaded partner info or a load failure, and the
 * result of binding a payout account, each with nullable data.
 */
package cn.renravex.szjob.ui.partner.activity

import app.base.AutoDisposeProvider
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.PartnerInfo
import cn.renravex.szjob.ui.partner.bean.WithdrawParam

interface PartnerHomeContract {

    interface View : AutoDisposeProvider {

        fun onPartnerInfoLoaded(data: PartnerInfo?)

        fun onLoadFailed(ex: HttpException?)

        fun onBindSuccess(data: WithdrawParam?)

        fun onBindFailed(ex: HttpException?)
    }
}
