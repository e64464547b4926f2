/*
 * Fills a list row's title, date and remark text from a GalvirexItem, putting empty text in place
 * of a null title or date and a placeholder label in place of a null project name.
 */
package cn.renravex.szjob.ui.galvirex.adapter

import cn.renravex.lib_common.util.AppUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.bean.GalvirexItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GalvirexItemDetailBinder {

    /**
     * Read once from the app context when the binder is created, and used whenever an item has no
     * project name.
     */
    val projectPlaceHolder: String = AppUtils.getAppContext()
        .getString(R.string.galvirex_other_project)

    fun bindItem(holder: BaseViewHolder, item: GalvirexItem) {
        holder
            .setText(R.id.tv_title, item.title ?: "")
            .setText(R.id.tv_datetime, item.recordDate ?: "")
            .setText(R.id.tv_remark, item.projectName ?: projectPlaceHolder)
    }
}
