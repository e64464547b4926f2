/*
 * Reports the install package type as an Int: 2 when AppUtils reports a debug build, otherwise 1.
 */
package appversion

import cn.renravex.lib_common.util.AppUtils

/**
 * 安装包类型：正式包 1，调试包 2
 */
object VersionHelper {

    @JvmStatic
    fun getType(): Int = if (AppUtils.isDebug()) 2 else 1
}
