/*
 * Reports whether this build's channel is ChannelEnum.OPPO by comparing baiduChannel with that
 * enum's key.
 */
package app.glide

import cn.renravex.lib_common.constant.ChannelEnum
import cn.renravex.lib_common.util.baiduChannel

object ChannelHelper {
    /**
     * 获取是否为OPPO渠道包
     * @return true OPPO渠道包
     */
    @JvmStatic
    val isOppoChannel: Boolean
        get() = !isNotOppoChannel

    /**
     * 获取是否为非OPPO渠道包
     * @return true 非OPPO渠道包
     */
    @JvmStatic
    val isNotOppoChannel: Boolean
        get() {
            // isOppoChannel is the negation of this value, so this one comparison decides both
            // properties.
            return !(baiduChannel == ChannelEnum.OPPO.key)
        }
}
