/*
 * Flips a row's checked state on click by asking the adapter to set the opposite of the model's
 * current flag.
 */
package cn.renravex.camera.dialog

import cn.renravex.camera.bean.PoiItemBean
import com.drake.brv.BindingAdapter

internal class InitRvToggleClickHandler(
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(context: BindingAdapter.BindingViewHolder, viewId: Int) {
        val bean = context.getModel<PoiItemBean>()
        adapter.setChecked(context.modelPosition, !bean.isChecked)
    }
}
