/*
 * Binds commission detail items to list rows showing type name, description and formatted amount,
 * with a shared empty layout when nothing is loaded.
 */
package adapter

import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.partner.bean.CommissionDetailItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.glide.formatMoney

class CommissionDetailAdapter : BaseEmptyRecyclerAdapter<CommissionDetailItem, BaseViewHolder>(R.layout.commission_detail_item) {

    init {
        isUseEmpty = true
        setEmptyView(R.layout.partner_list_empty)
    }

    override fun convert(holder: BaseViewHolder, item: CommissionDetailItem) {
        // Null texts become empty strings so a recycled row never keeps the previous item's text.
        holder.setText(R.id.tv_name, item.commissionTypeName ?: "")
                .setText(R.id.tv_desc, item.description ?: "")
                .setText(R.id.tv_amount, formatMoney(item.money))
    }
}
