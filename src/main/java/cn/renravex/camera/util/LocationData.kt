/*
 * Wraps one AMapLocation. Address parts read as empty strings when AMap has none, so LocationLevel
 * can join them without null checks.
 */
package cn.renravex.camera.util

import com.amap.api.location.AMapLocation
import com.amap.api.services.core.LatLonPoint

/**
 * 一次定位结果：坐标与逆地理编码得到的地址。
 */
data class LocationData(val location: AMapLocation) {

    val latLonPoint: LatLonPoint
        get() = LatLonPoint(location.latitude, location.longitude)

    val province: String get() = location.province.orEmpty()
    val city: String get() = location.city.orEmpty()
    val district: String get() = location.district.orEmpty()
    val street: String get() = location.street.orEmpty()
}
