/*
 * Shares one AMap location client among all listeners: the first addLocationListener creates and
 * starts it, and the last removeLocationListener destroys it. Each successful fix becomes
 * lastLocation and is sent to every listener.
 */
package cn.renravex.camera.util

import cn.renravex.lib_common.util.AppUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * 相机定位：有监听者时开启高德定位，把每次定位结果转给所有监听者；没有监听者时停止定位。
 */
object CameraLocationHelper {

    interface OnLocationChangedListener {
        fun onLocationChanged(locationData: LocationData?)
    }

    private val listeners = mutableListOf<OnLocationChangedListener>()
    private var client: AMapLocationClient? = null

    /**
     * 最近一次成功的定位结果
     */
    @JvmStatic
    var lastLocation: LocationData? = null
        private set

    private fun onLocation(location: AMapLocation) {
        if (location.errorCode != AMapLocation.LOCATION_SUCCESS) return
        val data = LocationData(location)
        lastLocation = data
        // Iterates a copy so a listener may remove itself during the callback. Failed fixes are
        // dropped earlier and never reach listeners.
        listeners.toList().forEach { it.onLocationChanged(data) }
    }

    @JvmStatic
    fun addLocationListener(listener: OnLocationChangedListener) {
        if (listeners.contains(listener)) return
        listeners.add(listener)
        // A new listener receives the cached fix at once, before the client starts or delivers
        // anything new.
        lastLocation?.let { listener.onLocationChanged(it) }
        if (client == null) {
            client = AMapLocationClient(AppUtils.getContext()).apply {
                setLocationOption(AMapLocationClientOption().setNeedAddress(true).setOnceLocation(false))
                setLocationListener { onLocation(it) }
                startLocation()
            }
        }
    }

    @JvmStatic
    fun removeLocationListener(listener: OnLocationChangedListener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            client?.onDestroy()
            client = null
        }
    }
}
