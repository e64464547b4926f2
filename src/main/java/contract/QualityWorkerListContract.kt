/*
 * Defines the view side of the quality-worker list screen: it receives a page of items or an
 * error, a phone number to call, or an error that calls for a recharge.
 */
package contract

import app.base.AutoDisposeProvider
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaItem

/**
 * 优质工人列表页 - MVP 约定
 */
interface QualityWorkerListContract {

    interface View : AutoDisposeProvider {
        fun getDataSuccess(info: PageInfo<LanmeTiaItem>?)
        fun onGetDataError(e: HttpException?)
        fun onCallPhone(phone: String?)
        fun onRequestErrorWithRecharge(e: HttpException?)
    }
}
