/*
 * Two independent loads report back to the View: the recharge configuration and the member info
 * each have a result method and an error method. Every argument is nullable, so a View must handle
 * a null config, a null member info or a null exception.
 */
package vip

import app.base.AutoDisposeProvider
import app.base.Cancellable
import cn.renravex.lib_common.bean.MemberInfo
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.ui.vip.bean.VipRechargeConfig

/**
 * 开通VIP：充值配置与会员信息。
 */
interface VipRechargeContract {

    interface View : AutoDisposeProvider {

        fun hideLoading()

        fun showVipRechargeConfig(config: VipRechargeConfig?)

        fun showRechargeConfigError(e: HttpException?)

        fun showMemberInfo(info: MemberInfo?)

        fun showMemberInfoError(e: HttpException?)
    }

    interface Presenter : Cancellable {

        fun getData()

        fun loadMemberInfo(memberId: Long)
    }
}
