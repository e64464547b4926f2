/*
 * Keeps the last published business type under last_publish; reads give null unless the stored
 * value is positive.
 */
package app.glide

import cn.renravex.lib_common.util.MmkvUtil

fun getLastPublish(): Int? {
    return MmkvUtil.getInstance()
        .getIntWithDefault("last_publish", -1).let { if (it > 0) it else null }
}

fun setLastPublish(businessType: Int) {
    MmkvUtil.getInstance().putInt("last_publish", businessType)
}
