/*
 * Opens a rename dialog for a row, prefilled with the edited name or else the original title, and
 * stores the result keyed by the original title.
 */
package cn.renravex.camera.dialog

import cn.renravex.camera.bean.PoiItemBean
import cn.renravex.camera.util.EditedLocationStore
import com.drake.brv.BindingAdapter
import cn.renravex.szjob.ext.strictShow

internal class InitRvEditClickHandler(
    private val adapter: BindingAdapter,
    private val locationEditedPayload: Int,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(context: BindingAdapter.BindingViewHolder, viewId: Int) {
        val bean = context.getModel<PoiItemBean>()
        val locationBean = bean.poiItem
        EditLocationTitleDialog(
            context.context,
            bean.editedLocation ?: locationBean.title,
            locationBean.snippet,
            { location: String ->
                if (location == locationBean.title) { // 同名不保存
                    EditedLocationStore.remove(context.context, location)
                    bean.editedLocation = null
                } else {
                    EditedLocationStore.save(context.context, locationBean.title, location)
                    bean.editedLocation = location
                }
                // Refreshes only the location text through the payload handler.
                adapter.notifyItemChanged(context.modelPosition, locationEditedPayload)
            }
        ).strictShow {
            autoOpenSoftInput(true)
        }
    }
}
