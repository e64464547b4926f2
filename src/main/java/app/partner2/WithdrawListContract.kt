/*
 * Defines the withdraw list contract: the presenter requests records with the given ApiParams and
 * a refresh flag, and the view gets a ComWithdrawWrap or an HttpException, each with a refresh
 * flag.
 */
package app.partner2

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.ComWithdrawWrap

interface WithdrawListContract {

    interface View2: AutoDisposeProvider {
        fun onWithdrawResult(wrapData: ComWithdrawWrap?, refresh: Boolean)

        fun onWithdrawError(ex: HttpException?, refresh: Boolean)
    }

    interface Presenter : Cancellable {
        fun requestWithdraw(params: ApiParams, refresh: Boolean)
    }
}
