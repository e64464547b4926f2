/*
 * Binds one location row: it fills the distance and snippet line, registers rows whose model is
 * checked with the adapter, leaves the location and checkbox views to the dialog, and colours the
 * title to mark the dialog's current location.
 */
package cn.renravex.camera.dialog

import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renravex.camera.R
import cn.renravex.camera.bean.PoiItemBean
import com.drake.brv.BindingAdapter

internal class InitRvBindHandler(
    private val adapter: BindingAdapter,
    private val dialog: CameraLocationDialog,
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(context: BindingAdapter.BindingViewHolder) {
        val item = context.getModel<PoiItemBean>()
        val bean = item.poiItem
        // Distance 120 with snippet "X Road" gives "120米, X Road".
        context.findView<TextView>(R.id.tvInfo).text = listOf(
            "${bean.distance}米",
            bean.snippet
        ).joinToString(", ")

        if (item.isChecked) {
            adapter.checkedPosition.add(context.modelPosition)
        }
        dialog.bindLocation(context)
        dialog.bindChecked(context)
        // 设置标题颜色
        val currentLocation = dialog.currentLocation
        // Both branches set a colour because a recycled holder keeps the previous row's colour; a
        // row matches by its edited name or its original title.
        if (currentLocation != null
            && (item.editedLocation == currentLocation || bean.title == currentLocation)
        ) {
            context.findView<TextView>(R.id.tvTitle).setTextColor(
                ContextCompat.getColor(context.context, R.color.camera_primary_color)
            )
        } else {
            context.findView<TextView>(R.id.tvTitle).setTextColor(
                ContextCompat.getColor(context.context, android.R.color.black)
            )
        }
    }
}
