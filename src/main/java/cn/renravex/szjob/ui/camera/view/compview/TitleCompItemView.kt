/*
 * A watermark title item that opens TitleCompPopupView when tapped. The popup is prefilled with
 * the component's value, or an empty string if there is none. On confirm, the item is checked,
 * displays the entered title, and reports it as the component's value.
 */
package cn.renravex.szjob.ui.camera.view.compview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import cn.renravex.szjob.ext.showConfigured
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.TitleCompPopupView

@SuppressLint("ViewConstructor")
class TitleCompItemView(
    context: Context, private val watermarkName: String, watermarkComponent: WatermarkComponent
) : WatermarkItemView(context, watermarkComponent) {

    companion object {
        fun onItemClick(watermarkComponent: WatermarkComponent, context: Context, watermarkItemView: TitleCompItemView, v: View) {
            TitleCompPopupView(context, watermarkItemView.watermarkName, watermarkComponent.value ?: "") {
                // Editing the title checks the item, so the entered text is used once confirmed.
                watermarkItemView.setChecked(true)
                watermarkItemView.text = it
                watermarkItemView.setupValueAndNotifyChanged(it)
            }.let { showConfigured(it) }
        }
    }

    init {
        setOnClickListener { onItemClick(watermarkComponent, context, this, it) }
    }
}
