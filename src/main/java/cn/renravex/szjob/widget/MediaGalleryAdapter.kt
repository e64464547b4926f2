/*
 * Binds media items to square, centre-cropped thumbnails whose width the owner sets. Each image is
 * loaded by its full URL, and the video sign is shown only for videos.
 */
package cn.renravex.szjob.widget

import android.widget.ImageView
import app.glide.UrlUtils
import app.image.ImageLoader
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.szjob.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 横向媒体列表的图片/视频项：方形，宽度由列表算好后设置，视频加播放标记
 */
class MediaGalleryAdapter : BaseQuickAdapter<SzMedia, BaseViewHolder>(R.layout.gallery_item) {

    /**
     * 0 keeps the layout's own size. A new width takes effect only on items bound after it is set.
     */
    private var itemWidth = 0

    fun setItemWidth(width: Int) {
        itemWidth = width
    }

    override fun convert(holder: BaseViewHolder, item: SzMedia) {
        val image = holder.getView<ImageView>(R.id.ivMedia)
        if (itemWidth > 0) {
            image.layoutParams = image.layoutParams.apply {
                width = itemWidth
                height = itemWidth
            }
        }
        image.scaleType = ImageView.ScaleType.CENTER_CROP
        // url is preferred; path is the fallback when url is null.
        ImageLoader.getInstance().load(context, UrlUtils.getFullUrl(item.url ?: item.path), image)
        holder.setGone(R.id.ivVideoSign, !item.isVideo)
    }
}
