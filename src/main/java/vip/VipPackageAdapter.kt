/*
 * Binds VIP package rows and marks as selected the row whose holder position equals
 * selectedPosition.
 */
package vip

import android.graphics.Paint
import android.widget.TextView
import app.ui.binding.VipPackageItemBinding
import cn.renravex.lib_common.widget.PreSufTextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.vip.bean.VipPackage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * VIP 套餐列表，选中的套餐高亮。
 */
class VipPackageAdapter : BaseQuickAdapter<VipPackage, BaseViewHolder>(R.layout.vip_package_item) {

    /**
     * 选中的下标，-1 为未选中
     */
    var selectedPosition = -1
        set(value) {
            field = value
            // A full rebind is needed because both the previously selected row and the newly
            // selected row change.
            notifyDataSetChanged()
        }

    /**
     * getOrNull gives null for -1 or for any index past the end of data, so callers must handle a
     * null choice.
     */
    val selectedItem: VipPackage?
        get() = data.getOrNull(selectedPosition)

    override fun convert(holder: BaseViewHolder, item: VipPackage) {
        val bi = VipPackageItemBinding.bind(holder.itemView)
        bi.itemView.isSelected = holder.bindingAdapterPosition == selectedPosition
        bi.tvTitle.text = item.title
        bi.tvSubTitle.text = item.subTitle
        (bi.tvPrice as PreSufTextView).text = item.price?.toPlainString()
        // Prices go through toPlainString, so they never show in exponent form. A null original
        // price leaves the text empty. The strike-through flag is OR-ed in so the other paint
        // flags are kept.
        bi.tvOldPrice.apply {
            text = item.originalPrice?.let { context.getString(R.string.vip_original_price, it.toPlainString()) }
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }
}
