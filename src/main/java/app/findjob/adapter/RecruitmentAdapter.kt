/*
 * Fills one recruitment list row from a RecruitmentItem and decides per item which optional views
 * appear: the stopped tag, top marker, dial and chat buttons, cover thumbnail and video sign. Taps
 * on the dial and chat buttons are not handled here; they go out through the base adapter's child
 * click mechanism.
 */
package app.findjob.adapter

import app.base.BaseEmptyRecyclerAdapter
import app.glide.ChannelHelper
import app.glide.getFirstThumbUrl
import app.image.ImageLoader
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.buildDrawableSpanText
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import cn.renravex.szjob.widget.DialButton
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 找招工列表项适配器
 */
class RecruitmentAdapter : BaseEmptyRecyclerAdapter<RecruitmentItem, BaseViewHolder>(R.layout.person_recruitment_list_item) {

    /**
     * Registering these ids routes taps on the dial and chat buttons to the adapter's child click
     * listener.
     */
    init {
        addChildClickViewIds(R.id.btnDial, R.id.btnChat)
    }

    override fun convert(holder: BaseViewHolder, item: RecruitmentItem) {
        // Stopped items get the tag drawable spanned into their description, and other items show
        // the plain text.
        val description: CharSequence = if (item.isStop()) {
            buildDrawableSpanText(context, item.description, R.drawable.recruitment_full_stuff_tag)
        } else {
            item.description
        }
        holder.setText(R.id.tvDesc, description)
            .setText(R.id.tvLocation, item.location)
            .setText(R.id.tvDatetime, DateUtil.formatTime(item.gmtModified, "MM月dd日 HH:mm"))
            .setGone(R.id.ivTop, !item.isTop)
            .setGone(R.id.btnDial, ChannelHelper.isOppoChannel)
            .getView<DialButton>(R.id.btnDial)
            .setDialInfo(item)
        // A null thumbnail URL becomes an empty string, so a missing picture and a blank URL both
        // hide the cover.
        val urlAbsolute = item.pictures.getFirstThumbUrl().orEmpty()
        if (urlAbsolute.isNotEmpty()) {
            holder.setGone(R.id.ivCover, false)
            ImageLoader.getInstance().loadRounded(
                context,
                urlAbsolute,
                R.drawable.sz_img_placeholder_448_448,
                R.drawable.sz_img_placeholder_448_448,
                holder.getView(R.id.ivCover),
                3
            )
        } else {
            holder.setGone(R.id.ivCover, true)
        }
        // A null or empty picture list counts as not a video.
        val isVideo = item.pictures?.takeIf { it.isNotEmpty() }?.get(0)?.isVideo ?: false
        // The chat button stays visible only for a positive memberId, so 0 or a negative value
        // hides it.
        holder.setGone(R.id.ivVideoSign, !isVideo)
            .setGone(R.id.btnChat, item.memberId > 0 == false)
    }

}
