/*
 * A watermark weather row. A tap opens the remark popup prefilled with the saved value, falling
 * back to the default value and then to an empty string. Saving marks the row checked, shows the
 * text and stores it as the new value.
 */
package cn.renravex.szjob.ui.camera.view.compview

import android.annotation.SuppressLint
import android.content.Context
import cn.renravex.szjob.ext.showConfigured
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.RemarkCompPopupView

/**
 * 水印的天气项：点击填写天气情况。
 */
@SuppressLint("ViewConstructor")
class WeatherCompItemView(
    context: Context,
    watermarkComponent: WatermarkComponent,
) : WatermarkItemView(context, watermarkComponent) {

    init {
        setOnClickListener {
            // componentName fills both the watermark and component slots, so the popup heading
            // repeats that name on both sides of the separator.
            RemarkCompPopupView(context, watermarkComponent.componentName ?: "", watermarkComponent.componentName ?: "",
                watermarkComponent.value ?: watermarkComponent.defaultValue ?: "") {
                setChecked(true)
                text = it
                setupValueAndNotifyChanged(it)
            }.let { showConfigured(it) }
        }
    }
}
