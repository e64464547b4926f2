/*
 * A watermark item holding an editable title and content pair that are edited together in
 * TitleRemarkCompPopupView. Tapping the item opens the popup with the component's stored name and
 * value, using empty strings when they are null. The confirm callback checks the item and updates
 * its title and text.
 */
package cn.renravex.szjob.ui.camera.view.compview

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import cn.renravex.szjob.ext.showConfigured
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import cn.renravex.szjob.ui.camera.view.TitleRemarkCompPopupView

@SuppressLint("ViewConstructor")
class TitleRemarkCompItemView(
    context: Context,
    private val watermarkName: String,
    watermarkComponent: WatermarkComponent
) : WatermarkItemView(context, watermarkComponent) {

    companion object {
        fun onItemClick(
            context: Context,
            titleRemarkItemView: TitleRemarkCompItemView,
            watermarkComponent: WatermarkComponent,
            v: View
        ) {
            // Unlike the remark item, a missing component name is shown here as an empty string
            // instead of a default label.
            val componentName = watermarkComponent.componentName ?: ""
            val value = watermarkComponent.value ?: ""
            TitleRemarkCompPopupView(
                context,
                titleRemarkItemView.watermarkName,
                componentName,
                value
            ) { title, content ->
                titleRemarkItemView.setChecked(true)
                titleRemarkItemView.title = title
                // Writing the title back into componentName means the next popup opens with the
                // edited title.
                watermarkComponent.componentName = title
                // This callback sets the displayed text but does not call
                // setupValueAndNotifyChanged.
                titleRemarkItemView.text = content
            }.let { showConfigured(it) }
        }
    }

    init {
        setOnClickListener {
            onItemClick(context, this, watermarkComponent, it)
        }
    }
}
