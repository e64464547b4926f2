/*
 * Reacts to a row's checked state changing: it stores the flag on the model, refreshes only the
 * checked part of the row through a payload, and adds or removes the location in the
 * common-locations store.
 */
package cn.renravex.camera.dialog

import cn.renravex.camera.R
import cn.renravex.camera.bean.PoiItemBean
import cn.renravex.camera.util.CommonLocationStore
import camera.poi.toPoiSearchResult
import cn.renravex.lib_common.util.ToastUtil
import com.drake.brv.BindingAdapter

internal class InitRvCheckedChangeHandler(
    private val adapter: BindingAdapter,
    private val checkedPayload: Int,
    private val dialog: CameraLocationDialog,
) : (Int, Boolean, Boolean) -> Unit {
    override fun invoke(pos: Int, isChecked: Boolean, byUser: Boolean) {
        val item = adapter.getModel<PoiItemBean>(pos)
        val bean = item.poiItem
        // 记录每个 Item 的选中状态
        item.isChecked = isChecked
        // 通知 Item 状态变更
        adapter.notifyItemChanged(pos, checkedPayload)
        // 保存常用地点
        if (isChecked) {
            ToastUtil.makeFromRes(R.string.has_been_set_commonly_used).show()
            CommonLocationStore.add(dialog.context, bean.toPoiSearchResult())
        } else { // 移除常用地点
            CommonLocationStore.remove(dialog.context, bean.toPoiSearchResult())
        }
    }
}
