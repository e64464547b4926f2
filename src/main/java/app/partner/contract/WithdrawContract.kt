/*
 * MVP contract for the withdraw page. The presenter has four requests: load the withdraw info,
 * load the status, submit with a code, time and pay type, and save an account. The view has a
 * success and a failure callback for each kind of result, plus hideLoading.
 */
package app.partner.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.WithdrawInfo
import cn.renravex.szjob.ui.partner.bean.WithdrawParam

/**
 * 申请提现：生成提现单、提交提现、保存提现账号
 */
interface WithdrawContract {

    interface View2 : AutoDisposeProvider {

        fun hideLoading()

        fun onWithdrawInfoLoaded(data: WithdrawInfo?)

        fun onWithdrawInfoFailed(ex: HttpException?)

        /**
         * Takes no argument, unlike the other success callbacks.
         */
        fun onWithdrawStatusLoaded()

        fun onWithdrawStatusFailed(ex: HttpException?)

        fun onWithdrawSubmitted(data: WithdrawInfo?)

        fun onSubmitWithdrawFailed(ex: HttpException?)

        fun onWithdrawAccountSaved(data: WithdrawParam?)

        fun onSaveWithdrawAccountFailed(ex: HttpException?)
    }

    interface Presenter : Cancellable {

        fun loadWithdrawInfo()

        fun loadWithdrawStatus()

        fun submitWithdraw(vcode: String, datetime: Long, payType: Int)

        fun saveWithdrawAccount(param: WithdrawParam)
    }
}
