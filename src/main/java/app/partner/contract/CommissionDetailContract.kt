/*
 * MVP contract for the commission record with no time filter. getData takes no range, and the view
 * receives a nullable CommissionDetail or a nullable HttpException.
 */
package app.partner.contract

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.partner.bean.CommissionDetail

/**
 * 收益记录（不限时间）
 */
interface CommissionDetailContract {

    interface View2 : AutoDisposeProvider {

        fun onDetailLoaded(data: CommissionDetail?)

        fun onLoadError(ex: HttpException?)
    }

    interface Presenter : Cancellable {

        fun getData()
    }
}
