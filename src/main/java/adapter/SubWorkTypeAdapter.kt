/*
 * Lists the work types already chosen in a subscription and binds only each type's name to tvText.
 * The adapter itself handles no clicks.
 */
package adapter

import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.WorkType
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 订阅里已选的工种，点一项即移除
 */
class SubWorkTypeAdapter : BaseQuickAdapter<WorkType, BaseViewHolder>(R.layout.sub_notif_worktype_item) {

    override fun convert(holder: BaseViewHolder, item: WorkType) {
        holder.setText(R.id.tvText, item.name)
    }
}
