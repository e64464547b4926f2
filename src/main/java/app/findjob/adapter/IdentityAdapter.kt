/*
 * A single-choice list in which checkedPosition, a data index, marks the checked row; -1 means
 * none.
 */
package app.findjob.adapter

import android.widget.CheckedTextView
import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.Dict
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 找活身份的单选网格
 */
class IdentityAdapter : BaseEmptyRecyclerAdapter<Dict, BaseViewHolder>(R.layout.select_identity_item) {

    private var checkedPosition = -1

    override fun convert(holder: BaseViewHolder, item: Dict) {
        val ctv = holder.getView<CheckedTextView>(R.id.tvName)
        ctv.text = item.name
        // Adapter positions count header rows; with one header, data index 2 sits at position 3,
        // and 3 - 1 = 2.
        ctv.isChecked = holder.bindingAdapterPosition - headerLayoutCount == checkedPosition
    }

    fun setCheckedPosition(position: Int) {
        checkedPosition = position
        // Redraws every row, so the old choice unchecks too.
        notifyDataSetChanged()
    }

    /**
     * getOrNull gives null for -1 or for an index past the list.
     */
    fun getCheckedItem(): Dict? = data.getOrNull(checkedPosition)
}
