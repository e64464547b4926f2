/*
 * Binds each Region to the item's CheckedTextView, showing its safeName.
 */
package app.scope

import android.widget.CheckedTextView
import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.lib_common.bean.Region
import cn.renravex.szjob.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 已选置顶区域的网格：每格显示一个区域名称
 */
class RegionAdapter : BaseEmptyRecyclerAdapter<Region, BaseViewHolder>(R.layout.top_scope_region_item) {

    override fun convert(holder: BaseViewHolder, item: Region) {
        val ctv = holder.getView<CheckedTextView>(R.id.ctv_item)
        ctv.text = item.safeName
        // Always checked, because every region in this grid has already been chosen; setting it on
        // every bind also resets recycled cells.
        ctv.isChecked = true
    }
}
