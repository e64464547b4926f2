/*
 * Base for camera watermark overlays. It turns a Watermark's components into ComponentView rows,
 * keeps them in an insertion-ordered map keyed by component id, and fills them with location,
 * coordinate, time, weather and title data. Subclasses decide where rows go (addComponentView),
 * which rows stay unbound (isSkippedComponent), and how time and background alpha are shown.
 * initComponents must run before refreshComponent or onComponentUpdated can find a view. A chosen
 * POI takes precedence over the device fix for city and latLonPoint.
 */
package app.watermark2

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.glide.hasLocationPermission
import app.camera3.formatLatLng
import camera.location.composeLocation
import cn.renravex.camera.bean.LocationLevel
import cn.renravex.camera.bean.PoiItemBean
import cn.renravex.camera.util.LocationData
import cn.renravex.camera.view.CameraControl
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.camera.bean.Watermark
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import com.amap.api.services.core.LatLonPoint
import cn.renravex.szjob.ui.camera.view.compview.ComponentView
import watermark.defaultDisplay
import watermark.defaultLabel
import watermark.defaultLabelFilter
import watermark.getComponent
import watermark.getComponentView
import watermark.coordinateComp
import watermark.coordinateCompView
import watermark.locationComp
import watermark.locationCompView
import watermark.weatherComp
import watermark.weatherCompView

abstract class WatermarkView constructor(
    context: Context,
    watermark: Watermark,
) : CameraControl(context, null, 0) {

    // 当前用户选择的地址信息
    var poiItemBean: PoiItemBean? = null

    // 获取到的位置信息
    var cameraLocation: LocationData? = null
        /**
         * Only updateLocation writes this.
         */
        private set

    // 位置地址精度级别
    var locationLevel: LocationLevel = LocationLevel(LocationLevel.Level.CITY_DISTRICT)

    // 水印
    var watermark: Watermark = watermark

    // 组成部分
    private val componentViews = mutableMapOf<Long, Pair<WatermarkComponent, ComponentView>>()

    // 更新时间
    abstract fun updateTime(timeMillis: Long)

    // 所在城市
    val city: String?
        get() = if (this.poiItemBean != null) this.poiItemBean!!.poiItem.cityName else this.cameraLocation?.city

    /**
     * The location is stored first so that city and latLonPoint read the new value. Then the
     * address and coordinate rows are refreshed.
     */
    override fun updateLocation(location: LocationData?) {
        this.cameraLocation = location
        updateAddress(location)
        updateLocationText(location)
    }

    /**
     * Keyed by componentType: if two components share a type, the later one in the map wins.
     */
    val compsTypeMap: Map<String, ComponentView>
        get() = this.componentViews.values.associate { it.first.componentType to it.second }

    val latLonPoint: LatLonPoint?
        get() = if (this.poiItemBean != null) this.poiItemBean!!.poiItem.latLonPoint else cameraLocation?.latLonPoint

    private fun updateLocationText(location: LocationData?) {
        val compView = coordinateCompView
        val comp = coordinateComp
        val label = comp?.componentName + "："
        if (location == null) {
            // With no location and no permission, a permission notice is shown.
            if (!hasLocationPermission(context)) {
                val d = context.getString(R.string.the_location_permission_is_not_enabled)
                compView?.setLabelAndContent(label, d)
            } else {
                compView?.setContent(label)
            }
        } else {
            // The coordinates always come from the device fix, even when a POI is chosen.
            compView?.setContent(formatLatLng(location.latLonPoint.latitude, location.latLonPoint.longitude))
        }
    }

    private fun updateAddress(location: LocationData?) {
        val compView = locationCompView
        val comp = locationComp
        val label = comp?.defaultLabelFilter.orEmpty()
        if (location == null) {
            if (!hasLocationPermission(context)) {
                val d = context.getString(R.string.the_location_permission_is_not_enabled)
                compView?.setLabelAndContent(label, d)
            } else {
                compView?.setContent(label)
            }
        } else {
            // 用户选择的地址优先于定位结果
            val address = if (this.poiItemBean != null) locationLevel.composeLocation(this.poiItemBean!!)
            else locationLevel.format(location)
            compView?.setContent(address)
        }
    }

    /**
     * Visibility follows enabled. TITLE goes through setTitle so subclasses can mirror it, DATE
     * renders through updateTime only when timeValue exists, and every other type gets its default
     * label and display.
     */
    private fun bindComponent(component: WatermarkComponent, componentView: ComponentView) {
        componentView.visibility = if (component.enabled) View.VISIBLE else View.GONE
        when (component.componentType) {
            "TITLE" -> {
                component.defaultValue?.let(::setTitle)
            }
            "DATE" -> {
                component.timeValue?.let { updateTime(it.toLong()) }
            }
            else -> {
                componentView.setLabelAndContent(component.defaultLabelFilter, component.defaultDisplay)
            }
        }
    }

    /**
     * Returns early for ids that initComponents did not register. Unlike bindComponent, the title
     * here comes from value, not defaultValue.
     */
    protected fun refreshComponent(comp: WatermarkComponent) {
        val compView = componentViews[comp.id]?.second ?: return
        if (comp.enabled) {
            if (comp.componentType == "DATE") {
                comp.timeValue?.let { updateTime(it.toLong()) }
            } else {
                compView.setLabelAndContent(comp.defaultLabelFilter, comp.defaultDisplay)
            }
            compView.visibility = View.VISIBLE
            if (comp.componentType == "TITLE") {
                setTitle(comp.value.orEmpty())
            }
        } else {
            compView.visibility = View.GONE
        }
    }

    abstract fun addComponentView(id: Long, comp: WatermarkComponent, compView: ComponentView)
    abstract fun isSkippedComponent(comp: WatermarkComponent): Boolean
    /**
     * All views are created and added in a first pass, and bound in a second pass.
     */
    fun initComponents() {
        watermark.components.orEmpty().forEach { comp ->
            if (!comp.isChanged) {
                comp.enabled = comp.defaultChecked
            }
            val componentView = ComponentView(context)
            // A duplicate id replaces the earlier map entry.
            componentViews[comp.id] = comp to componentView
            addComponentView(comp.id, comp, componentView)
        }
        componentViews.values.forEach {
            val comp = it.first
            val componentView = it.second
            if (!isSkippedComponent(comp)) {
                bindComponent(comp, componentView)
            }
        }
        // Half the screen width, for example 540 px on a 1080 px wide screen; the height wraps its
        // content.
        val w = ScreenUtils.getScreenWidth(context) / 2
        layoutParams = ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * 设置抬头
     */
    open fun setTitle(title: String) {
        // Does nothing when no TITLE component view exists.
        val compView = getComponentView("TITLE")
        if (compView != null) {
            val comp = getComponent("TITLE")
            compView.setLabelAndContent(comp?.defaultLabel.orEmpty(), title)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A missing transparency gives 0. The time is reset to the current clock on every attach.
        backgroundAlpha = watermark.transparent ?: 0F
        updateTime(System.currentTimeMillis())
    }

    open fun onComponentUpdated(comp: WatermarkComponent) {
        refreshComponent(comp)
    }

    fun clearComponents() {
        // After this, refreshComponent returns early until initComponents runs again.
        componentViews.clear()
        clearComponentViews()
    }
    abstract fun clearComponentViews()

    fun setWeather(weather: String?) {
        val compView = weatherCompView
        if (compView != null) {
            val comp = weatherComp
            // A null weather value is shown as empty content.
            compView.setLabelAndContent(comp?.defaultLabel.orEmpty(), weather.orEmpty())
        }
    }
}
