/*
 * Reports whether the channel meta-data equals either of two ChannelEnum keys, re-reading it each
 * call.
 */
package cn.renravex.lib_common.util

import cn.renravex.lib_common.constant.ChannelEnum

object ChannelChecker {
    @JvmStatic
    val isKuaishouOrDouyin: Boolean
        get() {
            val channel = baiduChannel
            return channel == ChannelEnum.KUAISHOU.key ||
                    channel == ChannelEnum.DOUYIN.key
        }
}
