/*
 * A single check deciding whether a place is usable; level may be null.
 */
package listener

import cn.renravex.camera.bean.LocationLevel
import cn.renravex.camera.bean.PoiItemBean

/**
 * 判断一个地点在给定的定位级别下能否选用
 */
interface LocationPredicate {
    fun test(location: PoiItemBean, level: LocationLevel?): Boolean
}
