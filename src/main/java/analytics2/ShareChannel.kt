/*
 * Translates integer share and payment type codes into an analytics share channel or a payment
 * display name, returning null for any unmapped code.
 */
package analytics2

import cn.renravex.szjob.analytics.common.EvShareChannel

fun getShareChannel(shareType: Int): EvShareChannel? {
    return when (shareType) {
        1 -> EvShareChannel.WX
        2 -> EvShareChannel.WX_MOMENT
        3 -> EvShareChannel.QQ
        4 -> EvShareChannel.QQ_SPACE
        6 -> EvShareChannel.COPY_LINK
        else -> null
    }
}

fun getPayTypeName(payType: Int?): String? {
    return when (payType) {
        1, 5 -> "微信"
        2, 4 -> "支付宝"
        else -> return null
    }
}
