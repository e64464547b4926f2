package cn.renravex.camera.util

import cn.renravex.camera.device.LocationDevice

/**
 * 相机定位：监听设备定位，把结果转给所有注册的监听者。
 */
object CameraLocationHelper {

    interface OnLocationChangedListener {
        fun onLocationChanged(locationData: LocationData?)
    }

    private val listeners = mutableMapOf<OnLocationChangedListener, LocationDevice.Listener>()

    /**
     * 最近一次定位结果
     */
    @JvmStatic
    val lastLocation: LocationData?
        get() = LocationDevice.current()?.let { LocationData(it) }

    @JvmStatic
    fun addLocationListener(listener: OnLocationChangedListener) {
        if (listeners.containsKey(listener)) return
        val deviceListener = LocationDevice.Listener { listener.onLocationChanged(LocationData(it)) }
        listeners[listener] = deviceListener
        LocationDevice.addListener(deviceListener)
    }

    @JvmStatic
    fun removeLocationListener(listener: OnLocationChangedListener) {
        listeners.remove(listener)?.let { LocationDevice.removeListener(it) }
    }
}
