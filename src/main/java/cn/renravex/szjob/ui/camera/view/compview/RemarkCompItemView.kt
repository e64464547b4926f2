/*
 * A watermark remark item that opens RemarkCompPopupView when tapped. The popup is prefilled with
 * the component's current value. On confirm, the item is checked, shows the entered text, and
 * reports it as the component's value.
 */
package cn.renravex.szjob.ui.camera.view.compview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import cn.renravex.szjob.ext.showConfigured
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.RemarkCompPopupView

@SuppressLint("ViewConstructor")
class RemarkCompItemView(
    context: Context, private val watermarkName: String, watermarkComponent: WatermarkComponent
) : WatermarkItemView(context, watermarkComponent) {

    companion object {
        fun onItemClick(watermarkComponent: WatermarkComponent, context: Context, watermarkItemView: RemarkCompItemView, v: View) {
            val value = watermarkComponent.value ?: ""
            // When the component has no name, the popup falls back to the default label 备注.
            val componentName = watermarkComponent.componentName ?: "备注"
            RemarkCompPopupView(context, watermarkItemView.watermarkName, componentName, value) {
                // Confirming a remark also checks the item, even if it was unchecked before.
                watermarkItemView.setChecked(true)
                watermarkItemView.text = it
                watermarkItemView.setupValueAndNotifyChanged(it)
            }.let { showConfigured(it) }
        }
    }

    init {
        // The lambda's `it` is the clicked view, which is passed as `v`.
        setOnClickListener { onItemClick(watermarkComponent, context, this, it) }
    }
}
