/*
 * Caches an IP-derived address and a location-derived region in memory, backed by MMKV storage
 * under two keys. Getters return the memory field first and load from storage on a miss. A null
 * result is not remembered, so storage is read again on the next call. Setters and clear methods
 * update both layers together.
 */
package cn.renravex.lib_common.util

import cn.renravex.lib_common.bean.IpAddress
import cn.renravex.lib_common.bean.Region
import com.amap.api.location.AMapLocation

object LocationCache {
    private const val keyIpAddress = "key_ip_address"
    private const val keyLocation = "key_location"

    private var cachedIpAddress: IpAddress? = null
    private var cachedRegion: Region? = null

    @JvmStatic
    fun getIpAddress(): IpAddress? {
        if (cachedIpAddress != null) {
            return cachedIpAddress
        }
        cachedIpAddress = MmkvUtil.getInstance()
            .getParcelable(keyIpAddress, IpAddress::class.java)
        return cachedIpAddress
    }


    // region get

    /**
     * 优先用定位获取到的区域，否则用ip获取到的区域
     */
    @JvmStatic
    fun getRegion(): Region? {
        // Location wins; otherwise the IP address becomes a level-2 region, with an empty province
        // name when the province is null.
        return getLocationRegion()
                ?: getIpAddress()?.let {
                    Region().apply {
                        name = it.city
                        lat = it.lat
                        lng = it.lng
                        level = 2
                        pname = it.province ?: ""
                    }
                }
    }

    /**
     * 获取区域，获取不到时返回北京
     */
    @JvmStatic
    fun getRegionOrBeijing(): Region {
        return getRegion() ?: Region.getBeijingRegion()
    }

    @JvmStatic
    fun getRegionOrNationwide(): Region {
        // The fallback has only a name, with no coordinates or level set.
        return getRegion() ?: Region().apply { name = "全国" }
    }

    /**
     * 只是用ip获取到的区域
     */
    fun getRegionFromIp(): Region? {
        // Reads only the memory field, not storage, so this returns null until getIpAddress or
        // setIpAddress has filled it in this process.
        return cachedIpAddress
            ?.takeIf { it.city != null }
            ?.let {
                Region().apply {
                    name = it.city
                    lat = it.lat
                    lng = it.lng
                }
            }
    }

    /**
     * 只是用定位获取到的区域
     */
    fun getLocationRegion(): Region? {
        if (cachedRegion != null) {
            return cachedRegion
        }
        cachedRegion = MmkvUtil.getInstance()
            .getParcelable(keyLocation, Region::class.java)
        return cachedRegion
    }

    fun getProvinceRegion(): Region? {
        // Like getRegionFromIp, this reads only the memory field; the region carries just the
        // province name.
        return cachedIpAddress
            ?.takeIf { it.province != null }
            ?.let {
                Region().apply { name = it.province }
            }
    }
    // endregion


    // region set clear
    @JvmStatic
    fun clearIpAddress() {
        cachedIpAddress = null
        MmkvUtil.getInstance().removeKey(keyIpAddress)
    }

    fun clearLocation() {
        cachedRegion = null
        MmkvUtil.getInstance().removeKey(keyLocation)
    }

    @JvmStatic
    fun setIpAddress(ipAddress: IpAddress?) {
        when {
            ipAddress != null -> {
                cachedIpAddress = ipAddress
                MmkvUtil.getInstance().putParcelable(keyIpAddress, ipAddress)
            }
            else -> clearIpAddress()
        }
    }

    fun setLocation(location: AMapLocation?) {
        // A null location leaves both the memory field and the stored value unchanged, unlike
        // setIpAddress, which clears on null.
        if (location != null) {
            cachedRegion = Region().apply {
                lat = location.latitude
                lng = location.longitude
                name = location.city
                pname = location.province
                level = 2
            }
            MmkvUtil.getInstance().putParcelable(keyLocation, cachedRegion)
        }
    }
    // endregion
}
