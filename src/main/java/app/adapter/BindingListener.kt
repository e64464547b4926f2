/*
 * Declares callbacks receiving a BindingViewHolder on bind and unbind.
 */
package app.adapter

import com.drake.brv.BindingAdapter

interface BindingListener {
    fun onBind(holder: BindingAdapter.BindingViewHolder)
    fun onUnbind(holder: BindingAdapter.BindingViewHolder)
}
