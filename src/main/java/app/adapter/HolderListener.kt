/*
 * Declares one callback receiving a BindingViewHolder when it attaches.
 */
package app.adapter

import com.drake.brv.BindingAdapter

interface HolderListener {
    fun onAttach(holder: BindingAdapter.BindingViewHolder)
}
