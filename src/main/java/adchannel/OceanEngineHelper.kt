/*
 * Checks whether the build's channel key is one of three ad channels, and only then builds
 * OceanEngineParams from the context and device oaid; every other channel gets null.
 */
package adchannel

import android.content.Context
import cn.renravex.lib_common.bean.OceanEngineParams
import cn.renravex.lib_common.constant.ChannelEnum
import cn.renravex.lib_common.util.baiduChannel

/**
 * Matched by each entry's key, not by the enum value itself.
 */
private val supportedChannels = listOf(
    ChannelEnum.DOUYIN,
    ChannelEnum.KUAISHOU,
    ChannelEnum.BAIDU_AD
)

/**
 * 当前渠道是否为广告渠道
 */
fun isAdChannel() = baiduChannel in supportedChannels.map { it.key }

/**
 * 当前为广告渠道时创建 [OceanEngineParams]，否则返回 null
 * @param context Context
 * @param oaid 设备 oaid
 */
fun createOceanEngineParams(context: Context, oaid: String): OceanEngineParams? =
    if (isAdChannel()) OceanEngineParams.newInstance(context, oaid) else null
