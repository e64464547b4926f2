/*
 * Binds a date-sectioned list of recruitment records with layouts for item types 0 and 1. convert
 * skips rows without data, then binds contact details (name, location, optional identity and the
 * dial button) before the modified time and title. Header rows show the section date, and taps on
 * two button ids go through the child-click listener.
 */
package app.talvolia.adapter

import android.widget.TextView
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.buildDrawableSpanText
import cn.renravex.szjob.ui.talvolia.bean.RecruitmentItemWithDateSection
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import cn.renravex.szjob.widget.DialButton
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.glide.ChannelHelper

@Deprecated("use RecruitmentTalvoLiaFragment")
class RecruitmentTalvoLiaAdapter :
    BaseSectionQuickAdapter<RecruitmentItemWithDateSection, BaseViewHolder>(R.layout.dial_record_item_header) {
    init {
        addChildClickViewIds(R.id.btnFreeDial, R.id.btnGetRealPhone)
        addItemType(0, R.layout.recruitment_dial_record_item_person)
        addItemType(1, R.layout.recruitment_dial_record_item_company)
    }

    override fun convert(helper: BaseViewHolder, item: RecruitmentItemWithDateSection) {
        // Returning early leaves data-less rows untouched.
        val recruitmentItem = item.data ?: return

        bindContactInfo(helper, recruitmentItem)
        bindRecruitmentInfo(helper, recruitmentItem)

    }

    private fun bindRecruitmentInfo(
        helper: BaseViewHolder,
        recruitmentItem: RecruitmentItem
    ) {
        helper.setText(
            R.id.tv_datetime,
            DateUtil.formatTime(recruitmentItem.gmtModified, "MM月dd日 HH:mm")
        )

        val tvTitle = helper.getView<TextView>(R.id.tv_title)
        // Stopped recruitments get a drawable tag spanned into the title. Other items set plain
        // text explicitly, so a reused view drops any earlier tag.
        if (recruitmentItem.isStop()) {
            tvTitle.text =
                buildDrawableSpanText(
                    context,
                    recruitmentItem.description,
                    R.drawable.recruitment_full_stuff_tag
                )
        } else {
            tvTitle.text = recruitmentItem.description
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: RecruitmentItemWithDateSection) {
        helper.setText(R.id.tvHeaderTitle, item.date ?: "")
    }

    private fun bindContactInfo(helper: BaseViewHolder, recruitmentItem: RecruitmentItem) {
        helper.setText(R.id.tv_nickname, recruitmentItem.realName)
        helper.setText(R.id.tv_location, recruitmentItem.location)

        // Both branches set visibility and text, so a reused holder never shows a previous item's
        // identity.
        if (recruitmentItem.hasIdentityVal()) {
            helper.setGone(R.id.tvIdentityVal, false)
                .setText(R.id.tvIdentityVal, recruitmentItem.identityVal)
        } else {
            helper.setGone(R.id.tvIdentityVal, true)
                .setText(R.id.tvIdentityVal, "")
        }

        // The whole item is handed to the dial button, which takes what it needs from it.
        helper.getView<DialButton>(R.id.btnDial).setDialInfo(recruitmentItem)

        // The dial button is hidden whenever ChannelHelper.isOppoChannel is true and shown
        // otherwise.
        helper.setGone(R.id.btnDial, ChannelHelper.isOppoChannel)
    }
}
