/*
 * Holds a payout account to bind and turns it into request params with toParams. fromMap builds a
 * WeChat entry (type 1) from a map's openid, name and iconurl, and missing keys become null.
 */
package cn.renravex.szjob.ui.partner.bean

import cn.renravex.lib_common.network.ApiParams

/**
 * 提现账号绑定参数：type 1 为微信，4 为支付宝
 */
class WithdrawParam(
    val type: Int,
    val openId: String?,
    val name: String?,
    val avatar: String?
) {

    fun toParams(): ApiParams {
        return ApiParams()
            .fluentPut("type", type)
            .fluentPut("openId", openId)
            .fluentPut("name", name)
            .fluentPut("avatar", avatar)
    }

    companion object {

        /**
         * 由微信授权返回的用户信息生成
         */
        @JvmStatic
        fun fromMap(map: Map<String, String>): WithdrawParam {
            return WithdrawParam(1, map["openid"], map["name"], map["iconurl"])
        }
    }
}
