/*
 * Wires the work option list for single choice. A click toggles the row through setChecked, the
 * adapter reports the change to the onChecked callback, and that callback's redraw rebinds the
 * row.
 */
package cn.renravex.szjob.ui.galvirex.widget

import androidx.recyclerview.widget.RecyclerView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.Dict
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier

/** 配置上班选项列表
 */
internal object InitRvAtWorkSetup : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.singleMode = true
        // Dict is registered as an interface type if it is one, otherwise by its class in
        // typePool, and both paths map to the same tag layout.
        if (Modifier.isInterface(Dict::class.java.modifiers)) {
            adapter.addInterfaceType(Dict::class.java, InitRvAtWorkLayoutType1(R.layout.round_corner_dict_tag_item_w70dp_h35dp))
        } else {
            adapter.typePool.put(Dict::class.java, InitRvAtWorkLayoutType2(R.layout.round_corner_dict_tag_item_w70dp_h35dp))
        }
        adapter.onBind(InitRvAtWorkBindItem)
        adapter.onFastClick(R.id.itemView, block = InitRvAtWorkToggleItem(adapter))
        adapter.onChecked(InitRvAtWorkCheckChanged(adapter))
    }
}
