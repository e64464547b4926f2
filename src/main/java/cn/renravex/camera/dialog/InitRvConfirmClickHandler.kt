/*
 * Confirms the dialog from a row click only when the dialog's predicate accepts that item at the
 * current level; with no predicate set, nothing happens.
 */
package cn.renravex.camera.dialog

import cn.renravex.camera.bean.PoiItemBean
import com.drake.brv.BindingAdapter

internal class InitRvConfirmClickHandler(
    private val dialog: CameraLocationDialog
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(context: BindingAdapter.BindingViewHolder, viewId: Int) {
        val bean = context.getModel<PoiItemBean>()
        if (dialog.locationPredicate?.test(bean, dialog.currentLevel) == true) {
            dialog.confirm()
        }
    }
}
