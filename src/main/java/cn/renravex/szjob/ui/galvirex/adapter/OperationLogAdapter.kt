/*
 * Binds each edit-log entry to a row showing its before and after values. The creation time is
 * shown as month/day hour:minute when it is present.
 */
package cn.renravex.szjob.ui.galvirex.adapter

import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @desc: 编辑记录的adapter
 */
class OperationLogAdapter :
    BaseEmptyRecyclerAdapter<OperationLog, BaseViewHolder>(R.layout.galvirex_operation_log_item) {

    override fun convert(holder: BaseViewHolder, item: OperationLog) {
        holder.setText(R.id.tv_before, item.beforeData)
            .setText(R.id.tv_after, item.afterData)
            .also {    item.gmtCreate?.let {
                 it1 -> holder.setText(
                R.id.tv_create_time,
                DateUtil.formatTime(it1.toLong(), "MM/dd HH:mm")
            )
            }
            }

    }

}
