/*
 * Checks whether the system location service is on by asking LocationManager about its GPS and
 * network providers, returning true when at least one of the two is enabled.
 */
package cn.renravex.lib_common.util

import android.content.Context
import android.location.LocationManager

/**
 * 检测定位服务是否打开
 *
 * @return true 定位服务打开状态
 */
fun isLocationEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    val networkProvider = LocationManager.NETWORK_PROVIDER
    val gpsProvider = LocationManager.GPS_PROVIDER
    val gpsEnabled = locationManager.isProviderEnabled(gpsProvider)
    val networkEnabled = locationManager.isProviderEnabled(networkProvider)
    return gpsEnabled || networkEnabled
}
