/*
 * A watermark location row whose value cannot be edited by hand. Each time it is attached to a
 * window it recomputes its text. A chosen place (poiItemBean) is formatted by locationLevel;
 * otherwise the last known location is formatted instead.
 */
package cn.renravex.szjob.ui.camera.view.compview

import android.annotation.SuppressLint
import android.content.Context
import camera.location.composeLocation
import cn.renravex.camera.bean.LocationLevel
import cn.renravex.camera.bean.PoiItemBean
import cn.renravex.camera.util.CameraLocationHelper
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent

/**
 * 水印的地点项：显示当前定位按地址级别格式化的地址，选择了地点时显示该地点。
 */
@SuppressLint("ViewConstructor")
class LocationCompItemView(
    context: Context,
    watermarkComponent: WatermarkComponent,
    private val locationLevel: LocationLevel,
    private val poiItemBean: PoiItemBean?,
) : WatermarkItemView(context, watermarkComponent) {

    override fun isValueEditable(): Boolean = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val address = if (poiItemBean != null) locationLevel.composeLocation(poiItemBean)
        else CameraLocationHelper.lastLocation?.let { locationLevel.format(it) }
        // When there is no chosen place and no last location, the current text is kept.
        address?.let { text = it }
    }
}
