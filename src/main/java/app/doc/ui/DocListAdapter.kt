/*
 * Binds each document list row: title, description, view and download counts, an icon picked from
 * the numeric type, and a rounded cover image loaded from the full URL built from faceUrl. Taps on
 * the download view come back as child clicks, which the host handles.
 */
package app.doc.ui

import android.widget.ImageView
import app.base.BaseEmptyRecyclerAdapter
import app.glide.UrlUtils
import app.image.ImageLoader
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.doc.bean.DocListItem
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 文库列表adapter
 */
class DocListAdapter : BaseEmptyRecyclerAdapter<DocListItem, BaseViewHolder>(R.layout.doc_home_list_item) {
    init {
        // The download view reports child clicks.
        addChildClickViewIds(R.id.tv_download)
    }

    override fun convert(holder: BaseViewHolder, item: DocListItem) {
        // Null counts show as "0" instead of empty text.
        holder.setText(R.id.tv_title, item.title).setText(R.id.tv_desc, item.description)
                .setText(R.id.tv_page_view, item.browseNum?.toString() ?: "0")
                .setText(R.id.tv_download_count, item.downloadNum?.toString() ?: "0")

        val docType = item.type
        docType.let {
            // Types 1 to 4 map to the word, excel, ppt and pdf icons, and any other value yields
            // 0.
            val resId = when (it) {
                1 -> {
                    //word文档
                    R.drawable.doc_work_ic
                }
                2 -> {
                    //excel表格
                    R.drawable.doc_excel_ic
                }
                3 -> {
                    //ppt
                    R.drawable.doc_ppt_ic
                }
                4 -> {
                    //pdf
                    R.drawable.doc_pdf_ic
                }
                else -> 0
            }
            // When resId is 0, setImageResource is skipped, so an unknown type leaves the icon
            // view as it is.
            if (resId != 0)
                holder.setImageResource(R.id.iv_doc_type, resId)
        }

        //展示的文章图片
        ImageLoader.getInstance().loadRounded(context, UrlUtils.getFullUrl(item.faceUrl), R.drawable.sz_img_placeholder_448_448, R.drawable.sz_img_placeholder_448_448, holder.getView<ImageView>(R.id.iv_pic), ScreenUtils.dp2px(context, 5f))

    }
}
