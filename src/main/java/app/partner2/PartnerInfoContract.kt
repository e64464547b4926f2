/*
 * Defines the partner info screen's contract: the presenter loads partner info and sends
 * WithdrawParam updates, and the view gets the info, the WithdrawParam extra, or an HttpException
 * through one of two error callbacks.
 */
package app.partner2

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.PartnerInfo
import cn.renravex.szjob.ui.partner.bean.WithdrawParam

interface PartnerInfoContract {
    interface PartnerInfoView : AutoDisposeProvider {
        fun onPartnerInfo(data: PartnerInfo?)

        fun onPartnerExtra(data: WithdrawParam?)

        fun onInfoError(ex: HttpException?)

        fun onLoadError(ex: HttpException?)
    }

    interface PartnerInfoPresenter : Cancellable {

        fun loadPartnerInfo()

        fun updatePartner(param: WithdrawParam)
    }
}
