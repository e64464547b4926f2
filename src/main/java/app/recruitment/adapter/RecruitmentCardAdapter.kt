/*
 * Binds recruitment items to company_card_item cards: location, refresh time, the description with
 * an optional stop tag, the dial button, a rounded cover from the first picture's thumbnail and a
 * video badge. Clicks on btnDial are registered as child clicks, so they reach the adapter's
 * child-click listener. Each view is set in both branches of its condition, because RecyclerView
 * reuses holders and a reused card would otherwise keep values from a previous item.
 */
package app.recruitment.adapter

import android.widget.TextView
import app.base.BaseEmptyRecyclerAdapter
import app.glide.getFirstThumbUrl
import app.image.ImageLoader
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.buildDrawableSpanText
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import cn.renravex.szjob.widget.DialButton
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RecruitmentCardAdapter : BaseEmptyRecyclerAdapter<RecruitmentItem, BaseViewHolder>(R.layout.company_card_item) {

    init {
        addChildClickViewIds(R.id.btnDial)
    }

    override fun convert(holder: BaseViewHolder, item: RecruitmentItem) {
        holder.setText(R.id.tv_location, item.location)
        // A refreshTime of 0 or less counts as unset and clears the text; a positive value is
        // shown as month, day, hour and minute.
        if (item.refreshTime > 0) {
            holder.setText(R.id.tv_datetime, DateUtil.formatTime(item.refreshTime, "MM月dd日 HH:mm"))
        } else {
            holder.setText(R.id.tv_datetime, "")
        }
        val descTv = holder.getView<TextView>(R.id.tv_desc)
        // Stopped items get their description built as a drawable span with
        // recruitment_full_stuff_tag; others get plain text.
        if (item.isStop()) {
            descTv.text = context.buildDrawableSpanText(
                text = item.description,
                drawableResId = R.drawable.recruitment_full_stuff_tag
            )
        } else {
            descTv.text = item.description
        }
        holder.getView<DialButton>(R.id.btnDial).setDialInfo(item)
        // A null thumbnail URL becomes an empty string, so one isNotEmpty check covers both
        // missing cases.
        val firstThumbUrl = item.pictures.getFirstThumbUrl() ?: ""
        if (firstThumbUrl.isNotEmpty()) {
            // Passing false makes the cover visible again on a holder that an earlier item had
            // hidden.
            holder.setGone(R.id.ivCover, false)
            ImageLoader.getInstance().loadRounded(
                context,
                firstThumbUrl,
                R.drawable.sz_img_placeholder_448_448,
                R.drawable.sz_img_placeholder_448_448,
                holder.getView(R.id.ivCover),
                3
            )
        } else {
            holder.setGone(R.id.ivCover, true)
        }
        // The video badge is shown only when the first picture is a video
        holder.setGone(
            R.id.ivVideoSign,
            item.pictures?.let { list ->
                list.takeIf { it.isNotEmpty() }?.let { it[0] }?.isVideo
            } != true
        )
    }
}
