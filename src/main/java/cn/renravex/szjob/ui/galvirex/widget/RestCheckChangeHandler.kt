/*
 * Stores a rest item's new check state in its Dict and refreshes that row. It then ties the reason
 * section to the rest selection: reasonGroup is shown while any rest item is checked.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.view.View
import cn.renravex.szjob.ui.common.bean.Dict
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter

/**
 * BRV 选中状态回调：更新选中项并刷新列表。
 */
internal class RestCheckChangeHandler(
    private val adapter: BindingAdapter,
    private val view: TimingCreateBodyView
) : (Int, Boolean, Boolean) -> Unit {

    private fun setItemChecked(position: Int, isChecked: Boolean, isFirstSet: Boolean) {
        val item = adapter.getModel<Dict>(position)
        item.isChecked = isChecked
        adapter.notifyItemChanged(position)
        if (adapter.checkedCount > 0) {
            view.binding.reasonGroup.visibility = View.VISIBLE
        } else {
            // When no rest item is left checked, all reasons are unchecked before the group is
            // hidden. For example, unchecking the last rest item drops checkedCount to 0 and
            // clears the reasons.
            view.binding.reasonRecycler.bindingAdapter.checkedAll(false)
            view.binding.reasonGroup.visibility = View.GONE
        }
    }

    override fun invoke(p1: Int, p2: Boolean, p3: Boolean) {
        setItemChecked(p1, p2, p3)
    }
}
