/*
 * Draws one reason row by copying the Dict model's name and isChecked into the CheckedTextView
 * with id itemView.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.widget.CheckedTextView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.Dict
import com.drake.brv.BindingAdapter

/**
 * BRV 数据绑定：设置原因或补休的文本和选中状态。
 */
internal object ReasonBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    private fun bindDict(holder: BindingAdapter.BindingViewHolder) {
        val dict = holder.getModel<Dict>()
        val textView = holder.findView<CheckedTextView>(R.id.itemView)
        textView.text = dict.name
        // A toggle only shows on screen when notifyItemChanged causes this rebind.
        textView.isChecked = dict.isChecked
    }

    override fun invoke(value: BindingAdapter.BindingViewHolder) {
        bindDict(value)
    }
}
