/*
 * Joins regionPrefix with the POI display text and stores that text and the POI title on the
 * receiver; a null receiver returns an empty string and writes nothing.
 */
package camera.location

import cn.renravex.camera.bean.LocationLevel
import cn.renravex.camera.bean.PoiItemBean

/**
 * 拼接位置文本，并写回标题和文本
 */
fun LocationLevel?.composeLocation(poiItemBean: PoiItemBean): String {
    val result = this?.let {
        it.regionPrefix + poiItemBean.display
    } ?: ""
    this?.let {
        it.poiTitle = poiItemBean.poiItem.title
        it.locationText = result
    }
    return result
}
