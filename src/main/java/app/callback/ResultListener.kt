/*
 * Declares one callback that hands a picked Region list back to the caller.
 */
package app.callback

import cn.renravex.lib_common.bean.Region

/**
 * 地域选择结果：选中的区域，空列表或 null 表示未选择
 */
interface ResultListener {
    fun onResult(regions: List<Region>?)
}
