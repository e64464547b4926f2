/*
 * Configures the reason list's BRV adapter: single selection, one layout for Dict rows, then bind,
 * click and check callbacks. A click goes to ReasonClickHandler, which asks the adapter to flip
 * the check. BRV then calls ReasonCheckChangeHandler, which stores the new state in the model and
 * refreshes the row so that ReasonBinder redraws it.
 */
package cn.renravex.szjob.ui.galvirex.widget

import androidx.recyclerview.widget.RecyclerView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.Dict
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier

/**
 * BRV 列表适配器配置：设置原因项的布局、绑定与点击回调。
 */
internal object ReasonAdapterSetup : (BindingAdapter, RecyclerView) -> Unit {
    private fun setupAdapter(setup: BindingAdapter, rv: RecyclerView) {
        setup.singleMode = true
        // 接口类型与普通类型分别注册布局
        val dictClass: Class<Dict> = Dict::class.java
        // An interface type matches any class that implements it, while typePool keys on the exact
        // class; both paths use the same layout.
        if (Modifier.isInterface(dictClass.modifiers)) {
            with(setup) {
                dictClass.addInterfaceType(
                    ReasonInterfaceLayoutProvider(R.layout.round_corner_dict_tag_item_w95dp_h35dp)
                )
            }
        } else {
            setup.typePool
                .put(dictClass, ReasonLayoutProvider(R.layout.round_corner_dict_tag_item_w95dp_h35dp))
        }
        setup.onBind(ReasonBinder)
        setup.onFastClick(R.id.itemView, block = ReasonClickHandler(setup))
        setup.onChecked(ReasonCheckChangeHandler(setup))
    }

    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        setupAdapter(p1, p2)
    }
}
