/*
 * Click handler that flips the clicked row's checked flag by passing the opposite of its Dict
 * state to setChecked.
 */
package cn.renravex.szjob.ui.galvirex.widget

import cn.renravex.szjob.ui.common.bean.Dict
import com.drake.brv.BindingAdapter

/** 配置上班选项列表项的点击事件
 */
internal class InitRvAtWorkToggleItem(
    private val adapter: BindingAdapter,
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // modelPosition is what the adapter's checked state is keyed on.
        adapter.setChecked(holder.modelPosition, !holder.getModel<Dict>().isChecked)
    }
}
