/*
 * Binds each matching post to a row showing its title, city and contact name, using the
 * BaseViewHolder setText chain.
 */
package cn.renravex.szjob.ui.subscribe.adapter

import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 符合订阅条件的招工信息
 */
class SubscribeListAdapter : BaseEmptyRecyclerAdapter<RecruitmentItem, BaseViewHolder>(R.layout.subscribe_list_item) {

    override fun convert(holder: BaseViewHolder, item: RecruitmentItem) {
        // Posts without a title show their description instead.
        holder.setText(R.id.tvTitle, item.title ?: item.description)
            .setText(R.id.tvCity, item.cityName)
            .setText(R.id.tvName, item.contactName)
    }
}
