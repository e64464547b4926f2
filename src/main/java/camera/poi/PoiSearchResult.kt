package camera.poi

import com.amap.api.services.core.LatLonPoint

/**
 * 搜索到的一个地点：id、名称、地址、距离（米）和坐标
 */
data class PoiSearchResult(
    val poiId: String?,
    val title: String?,
    val snippet: String?,
    val distance: Int,
    val latLonPoint: LatLonPoint?,
)
