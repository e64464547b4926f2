/*
 * Renders message rows whose title, content, description and note can hold tappable keywords, plus
 * a list of title and content extra rows. convert rebuilds the extra rows and passes each text
 * part through bindPartText. That function uses buildClickableText to put the keyword texts into
 * %s placeholders and make each keyword clickable. A tap reaches dispatchClickInfo, which acts on
 * the info's classify: it copies the hotline, opens a screen itself, or hands classify 3, 4 and 7
 * to onActionClickListener. Delete taps are reported through the child click on iv_delete.
 */
package app.message

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.BaseEmptyRecyclerAdapter
import app.glide.DictConfig
import app.glide.UrlUtils
import app.image.ImageLoader
import app.navigation.JobNavigator
import cn.renravex.lib_common.util.ClipboardUtil
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.SpanUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.message.bean.ExtraTextItem
import cn.renravex.szjob.ui.message.bean.MsgClickableInfo
import cn.renravex.szjob.ui.message.bean.MsgExtra
import cn.renravex.szjob.ui.message.bean.MsgItem
import cn.renravex.szjob.ui.message.bean.MsgPartItem
import cn.renravex.szjob.ui.recruitment.activity.MyRecruitmentDetailActivity
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentPublishActivity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.renravex.lib_common.util.ColorUtils

class MessageAdapter : BaseEmptyRecyclerAdapter<MsgItem, BaseViewHolder>(R.layout.message_item) {

    /**
     * Receives the keyword taps that the adapter does not handle itself; each method matches the
     * classify value in its name.
     */
    interface OnActionClickListener {
        fun onClassify3Click(info: MsgClickableInfo)

        fun onClassify4Click(info: MsgClickableInfo)

        fun onClassify7Click(info: MsgClickableInfo)
    }

    /**
     * When this is null, taps with classify 3, 4 or 7 do nothing.
     */
    var onActionClickListener: OnActionClickListener? = null

    init {
        addChildClickViewIds(R.id.iv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: MsgItem) {
        ImageLoader.getInstance().load(
            context,
            UrlUtils.toAbsoluteUrl(item.messageTypeIcon),
            holder.getView(R.id.iv_type)
        )
        val llList = holder.getView<ViewGroup>(R.id.listContainer)
        // Rows are recycled, so the extra rows left from a previous item are cleared before this
        // item's rows are added.
        llList.removeAllViews()
        item.extra?.let { bean: MsgExtra ->
            bean.text?.forEachIndexed { index: Int, extraTextItem: ExtraTextItem ->
                val viewItem = LayoutInflater.from(context)
                    .inflate(R.layout.message_item_extra_text_item, llList, false)
                val tvTitle = viewItem.findViewById<TextView>(R.id.tvTitle)
                val tvContent = viewItem.findViewById<TextView>(R.id.tvContent)
                tvTitle.text = extraTextItem.title
                tvContent.text = extraTextItem.content
                // Only the first extra row gets a 5dp top margin, and later rows keep the margins
                // from their layout.
                if (index == 0) {
                    val layoutParams =
                        viewItem.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.topMargin = ScreenUtils.dp2px(context, 5f)
                    viewItem.layoutParams = layoutParams
                }
                llList.addView(viewItem)
            }
        }
        holder.getView<TextView>(R.id.tv_title)
            .bindPartText(item.title)
        holder.getView<TextView>(R.id.tv_content)
            .bindPartText(item.content)
        holder.getView<TextView>(R.id.tv_desc)
            .bindPartText(item.description)
        holder.getView<TextView>(R.id.tv_hint)
            .bindPartText(item.note)
        holder.setText(R.id.tv_datetime, DateUtil.formatTime(item.dateTime, "MM-dd HH:mm"))
    }

    /**
     * 进入我的招工详情
     */
    private fun openMyRecruitmentDetail(id: Long, businessTypeId: Int) {
        // The detail screen opens only for businessTypeId 6, and any other type makes the tap a
        // no-op.
        if (businessTypeId == 6) {
            val intent = Intent(context, MyRecruitmentDetailActivity::class.java)
            intent.putExtra("extra_id", id)
            context.startActivity(intent)
        }
    }

    /**
     *  招工发布界面
     */
    private fun openRecruitmentPublish(dataId: Long) {
        val intent = Intent(context, RecruitmentPublishActivity::class.java)
        intent.putExtra("extra_data_id", dataId)
        context.startActivity(intent)
    }

    private fun dispatchClickInfo(info: MsgClickableInfo) {
        // Classify values outside 1 to 7 fall through without any action.
        when (info.classify) {
            1 -> ClipboardUtil.copy(context, DictConfig.getHotline())
            2 -> JobNavigator.openDetail(context, info.businessId, info.businessTypeId)
            3 -> onActionClickListener?.onClassify3Click(info)
            4 -> onActionClickListener?.onClassify4Click(info)
            5 -> openMyRecruitmentDetail(info.businessId, info.businessTypeId) //我的招工详情
            6 -> openRecruitmentPublish(info.businessId) //招工发布页面
            7 -> onActionClickListener?.onClassify7Click(info)
        }
    }

    private fun buildClickableText(
        context: Context,
        src: String,
        clickableInfo: List<MsgClickableInfo>?,
    ): SpannableString {
        // With no clickable infos the result is empty text rather than src; bindPartText only
        // calls this with a non-empty list.
        if (clickableInfo.isNullOrEmpty()) {
            return SpannableString("")
        }
        // Text without a %s placeholder is shown as it is, with no clickable spans.
        return if (!src.contains("%s")) {
            SpannableString(src)
        } else SpannableString("").let { spannableString: SpannableString ->
            val texts = clickableInfo.map { it.text ?: "" }
            // Each %s takes the next info text in order, and a null text becomes empty. If src
            // holds more %s than there are infos, String.format throws. Example: src "Call %s now"
            // with one info text "hotline" gives "Call hotline now", and the loop below then makes
            // "hotline" clickable.
            val format =
                String.format(src, *texts.toTypedArray())
            var isFirst = true
            var srcText: CharSequence = spannableString
            // The first pass starts from the formatted string. Every later pass takes the previous
            // pass's output, so each keyword is applied to the same accumulated text.
            clickableInfo.forEach { info ->
                if (isFirst) {
                    srcText = format
                    isFirst = false
                }
                srcText = SpanUtil.makeClickableKeywordNoUnderline(
                    srcText,
                    info.text,
                    ColorUtils.getColor(context, R.color.sz_primary_light)
                ) {
                    dispatchClickInfo(info)
                }
            }
            srcText as SpannableString
        }
    }

    private fun TextView.bindPartText(item: MsgPartItem?) {
        if (item != null && !item.text.isNullOrEmpty()) {
            visibility = View.VISIBLE
            if (!item.info.isNullOrEmpty()) {
                text = buildClickableText(this@MessageAdapter.context, item.text ?: "", item.info)
                // LinkMovementMethod is what lets the clickable spans receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            } else {
                text = item.text
            }
        } else {
            // A null part or empty text hides the view and clears any text left from a recycled
            // row.
            visibility = View.GONE
            text = ""
        }
    }
}
