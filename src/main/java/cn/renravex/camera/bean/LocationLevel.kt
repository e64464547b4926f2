/*
 * Formats a LocationData into watermark address text for one Level and remembers parts of the last
 * result. format picks the region parts by level and appends the street for the three levels
 * ending in STREET. It then stores both the region and the full text; getLocationText makes the
 * same call.
 */
package cn.renravex.camera.bean

import cn.renravex.camera.util.LocationData

/**
 * 地址精度级别：水印中的地址显示到哪一级。
 */
class LocationLevel(val level: Level) {

    enum class Level {
        CITY, DISTRICT, PROVINCE_CITY, CITY_DISTRICT, DISTRICT_STREET,
        PROVINCE_DISTRICT_STREET, PROVINCE_CITY_DISTRICT_STREET
    }

    /**
     * 最近一次格式化得到的行政区部分（不含街道）
     */
    var regionPrefix: String = ""

    /**
     * 选择的地点名称
     */
    var poiTitle: String? = null

    /**
     * 最近一次拼接的地址文本
     */
    var locationText: String? = null

    /**
     * Parts are joined with no separator. With province P, city C and district D,
     * PROVINCE_DISTRICT_STREET gives PD and skips the city.
     */
    private fun region(location: LocationData): String = when (level) {
        Level.CITY -> location.city
        Level.DISTRICT, Level.DISTRICT_STREET -> location.district
        Level.PROVINCE_CITY -> location.province + location.city
        Level.CITY_DISTRICT -> location.city + location.district
        Level.PROVINCE_DISTRICT_STREET -> location.province + location.district
        Level.PROVINCE_CITY_DISTRICT_STREET -> location.province + location.city + location.district
    }

    private val withStreet: Boolean
        get() = level == Level.DISTRICT_STREET || level == Level.PROVINCE_DISTRICT_STREET ||
                level == Level.PROVINCE_CITY_DISTRICT_STREET

    /**
     * 按级别格式化定位地址，例如 CITY_DISTRICT 为“深圳市南山区”。
     */
    fun format(location: LocationData): String {
        regionPrefix = region(location)
        val text = if (withStreet) regionPrefix + location.street else regionPrefix
        locationText = text
        return text
    }

    fun getLocationText(location: LocationData): String = format(location)

    /**
     * Equality ignores the cached texts and poiTitle, so any two instances with the same level
     * match.
     */
    override fun equals(other: Any?): Boolean = other is LocationLevel && other.level == level

    override fun hashCode(): Int = level.hashCode()
}
