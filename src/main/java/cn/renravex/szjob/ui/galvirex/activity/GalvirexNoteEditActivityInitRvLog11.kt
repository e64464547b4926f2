/*
 * Binds one row of the operation log list. The row's model is read as an OperationLog, and its
 * joined title and joined content strings fill the two text views. As a function object it can be
 * passed directly as the adapter's bind callback.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.widget.TextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.joinContent
import cn.renravex.szjob.ui.galvirex.bean.joinTitle
import com.drake.brv.BindingAdapter

/**
 * 修改记录一行：标题和内容
 */
internal object GalvirexNoteEditActivityInitRvLog11 : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val log = holder.getModel<OperationLog>()
        holder.findView<TextView>(R.id.tvTitle).text = log.joinTitle()
        holder.findView<TextView>(R.id.tvContent).text = log.joinContent()
    }
}
