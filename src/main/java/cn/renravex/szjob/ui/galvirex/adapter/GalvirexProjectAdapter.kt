/*
 * Lists GalvirexProject names and marks no more than one row as checked. The checked row's data
 * index is kept in checkedPos. setCheckedById finds that index by id and passes it to
 * setCheckedPosition, which refreshes the old and new rows so that convert redraws their selected
 * state and corner icon.
 */
package cn.renravex.szjob.ui.galvirex.adapter

import android.view.View
import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.GalvirexProject
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GalvirexProjectAdapter :
    BaseEmptyRecyclerAdapter<GalvirexProject, BaseViewHolder>(R.layout.galvirex_project_item) {

    /**
     * A value of -1 means no row has been checked yet.
     */
    private var checkedPos = -1

    override fun convert(holder: BaseViewHolder, item: GalvirexProject) {
        // position within the data list, not counting header views
        val position = holder.bindingAdapterPosition - headerLayoutCount
        holder.setText(R.id.tv_content, item.projectName)
        // Only the row whose index equals checkedPos is drawn as selected with its corner icon
        // shown, and every other row hides the icon.
        val isChecked = checkedPos == position
        holder.itemView.isSelected = isChecked
        holder.getView<View>(R.id.iv_corner).visibility = if (isChecked) View.VISIBLE else View.GONE
    }

    fun setCheckedPosition(position: Int) {
        // Negative positions, and a repeat of the current position, do nothing. For example,
        // moving from 2 to 5 refreshes rows 2 and 5.
        if (checkedPos != position && position >= 0) {
            val temp = checkedPos
            checkedPos = position
            // This is skipped on the first pick, while the old value is still -1.
            if (temp >= 0) {
                notifyItemChanged(temp)
            }
            if (checkedPos >= 0) {
                notifyItemChanged(checkedPos)
            }
        }
    }

    fun setCheckedById(id: Long) {
        if (data.isEmpty()) return
        // The loop stops at the first matching id. Items with a null id never match, and an id
        // that is not found leaves the selection unchanged.
        data.forEachIndexed { index, it ->
            if (it.id != null && id == it.id) {
                setCheckedPosition(index)
                return
            }
        }
    }
}
