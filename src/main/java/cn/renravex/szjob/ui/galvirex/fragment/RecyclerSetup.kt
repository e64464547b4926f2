/*
 * Configures the list adapter. It registers how date and item models map to layouts, sets one
 * binder for all rows and wires the edit view's click. Each model class gets its layout from a
 * mapper that returns a fixed id. A row's view type is therefore dateLayout or itemLayout, which
 * ItemBinder then compares against.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import androidx.recyclerview.widget.RecyclerView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.FlowingItem
import cn.renravex.szjob.ui.galvirex.bean.FlowingWithDate
import com.drake.brv.BindingAdapter
import java.lang.reflect.Modifier

internal class RecyclerSetup(
    private val dateLayout: Int,
    private val itemLayout: Int,
    private val fragment: GalvirexProjectStatListFragment
) : (BindingAdapter, RecyclerView) -> Unit {
    fun setupRecyclerView(setup: BindingAdapter, recycler: RecyclerView) {
        // Concrete classes go into the type pool, interfaces are registered separately
        if (!Modifier.isInterface(FlowingWithDate::class.java.modifiers)) {
            setup.typePool.put(FlowingWithDate::class.java, DateTypeMapperNull(dateLayout))
        } else {
        // 设置一组数据绑定相同的多类型布局
        setup.addInterfaceType(
            FlowingWithDate::class.java,
                DateTypeMapper(dateLayout)
        )
        }
        if (!Modifier.isInterface(FlowingItem::class.java.modifiers)) {
            setup.typePool.put(FlowingItem::class.java, ItemTypeMapperNull(itemLayout))
        } else {
        // 设置一组数据绑定相同的多类型布局
        setup.addInterfaceType(
            FlowingItem::class.java,
                ItemTypeMapper(itemLayout)
        )
        }
        // 设置所有布局的数据绑定
        setup.onBind(
            ItemBinder(dateLayout, itemLayout)
        )
        // Only taps on the tvEdit view inside a row reach EditClickListener; no click handling is
        // set here for the rest of the row.
        setup.onClick(R.id.tvEdit, block = EditClickListener(fragment))
    }

    override fun invoke(p1: BindingAdapter, p2: RecyclerView) {
        setupRecyclerView(p1, p2)
    }
}
