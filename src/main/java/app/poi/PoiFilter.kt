package app.poi

import cn.renravex.camera.bean.LocationLevel
import cn.renravex.camera.bean.PoiItemBean

/**
 * Poi 过滤器。
 */
interface PoiFilter {

    /**
     * 判断是否接受指定的 Poi，[level] 为其地址层级，可为空。
     */
    fun accept(location: PoiItemBean, level: LocationLevel?): Boolean
}
