/*
 * Each row shows only the label's name in tv_name; convert sets nothing else on the holder, so
 * other views keep the layout's defaults.
 */
package cn.renravex.szjob.widget

import cn.renravex.lib_common.widget.LabelItem
import cn.renravex.szjob.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 已选的工种小标签，点一下删除
 */
class CategoryStashAdapter : BaseQuickAdapter<LabelItem, BaseViewHolder>(R.layout.category_stash_item) {

    override fun convert(holder: BaseViewHolder, item: LabelItem) {
        holder.setText(R.id.tv_name, item.name)
    }
}
