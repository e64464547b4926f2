/*
 * Binds each work option row by copying its Dict model's name and checked flag onto the
 * CheckedTextView itemView.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.widget.CheckedTextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.Dict
import com.drake.brv.BindingAdapter

/** 配置上班选项列表项的绑定信息
 */
internal object InitRvAtWorkBindItem : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        val item = holder.getModel<Dict>()
        holder.findView<CheckedTextView>(R.id.itemView).apply {
            text = item.name
            // Rebinding after notifyItemChanged is how a toggled option shows its new state.
            isChecked = item.isChecked
        }
    }
}
