/*
 * Binds the user's own published project items into one row layout each. For each row, convert
 * shows the first picture's thumbnail as a square cover (or hides the cover if there is none),
 * fills in the title, city, distance and refresh time, toggles the video badge, and passes the
 * item's business state to the operation view. updateState writes a new state into the item at a
 * position and redraws only that row, so the next convert passes the new state to the operation
 * view.
 */
package projectinfo.adapter

import android.view.View
import android.widget.ImageView
import app.base.BaseEmptyRecyclerAdapter
import app.glide.UrlUtils
import app.image.ImageLoader
import cn.renravex.szjob.R
import cn.renravex.szjob.constant.BusinessState
import cn.renravex.szjob.ext.formatDistanceKm
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem
import cn.renravex.szjob.widget.MyPublishOperationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * description 我的发布列表
 */
class MyPublishAdapter : BaseEmptyRecyclerAdapter<ProjectInfoItem, BaseViewHolder>(R.layout.projectinfo_my_publish_item) {
    init {
        isUseEmpty = true
        // These ids are reported to the adapter's item child click listener, so the hosting screen
        // decides what delete, outWay, putWay and edit do.
        addChildClickViewIds(R.id.tvDelete, R.id.tvOutWay, R.id.tvPutWay, R.id.tvEdit)
    }

    override fun convert(holder: BaseViewHolder, item: ProjectInfoItem) {
        // takeIf keeps first() from throwing on an empty list; a null or empty pictureVOs gives a
        // null picBean, an empty picUrl, a hidden cover and a hidden video badge.
        val picBean = item.pictureVOs?.takeIf {
            it.isNotEmpty()
        }?.first()
        val picUrl = picBean?.thumb.orEmpty()
        val videoFlag = picBean?.isVideo ?: false
        holder.getView<ImageView>(R.id.ivCover).apply {
            if (picUrl.isNotEmpty()) {
                visibility = View.VISIBLE
                ImageLoader.getInstance().loadSquare(
                    this@MyPublishAdapter.context,
                    UrlUtils.fullUrl(picUrl),
                    R.drawable.sz_img_placeholder_448_448,
                    this
                )
            } else {
                visibility = View.GONE
            }
        }

        holder.setText(R.id.tvTitle, item.description)
            .setText(R.id.tvCity, item.city)
            .setText(R.id.tvDistance, formatDistanceKm(item.distance))
            .setText(R.id.tvDatetime, item.refreshTimeFormatStr)
            .setGone(R.id.ivVideoSign, !videoFlag)

        // 操作区域
        val view: MyPublishOperationView = holder.getView(R.id.operationView)
        // A null state falls back to PUT_WAY, so the operation view is always given a value.
        view.state = item.getState() ?: BusinessState.PUT_WAY
    }

    /**
     * position must be a valid index into the adapter's data for getItem to succeed.
     */
    fun updateState(position: Int, state: BusinessState) {
        val item = getItem(position)
        item.setState(state)
        notifyItemChanged(position)
    }
}
