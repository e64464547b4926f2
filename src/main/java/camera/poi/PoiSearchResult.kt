package camera.poi

import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem

/**
 * 搜索到的一个地点：id、名称、地址、距离（米）和坐标
 */
data class PoiSearchResult(
    val poiId: String?,
    val title: String?,
    val snippet: String?,
    val distance: Int,
    val latLonPoint: LatLonPoint?,
) {
    /**
     * 还原成地点（保存的常用地点列在搜索结果前）
     */
    val poiItem: PoiItem
        get() = PoiItem(poiId, latLonPoint, title, snippet).also { it.distance = distance }
}
