/*
 * Binds a date-sectioned list of job-seeker records: header rows show the section date, and
 * content rows fill a card from the item's data. convert builds a tagged work-type line, then sets
 * name, auth tag, gender and nationality, location, identity, description and age, and finally
 * loads a circular avatar. Taps on the two dial buttons are routed through the adapter's
 * child-click listener.
 */
package app.talvolia.adapter

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.widget.ImageView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.talvolia.bean.FindjobItemWithDateSection
import cn.renravex.szjob.ui.findjob.bean.FindJobItem
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.glide.UrlUtils
import app.image.ImageLoader

@Deprecated("use FindjobTalvoLiaFragment")
class FindjobTalvoLiaAdapter : BaseSectionQuickAdapter<FindjobItemWithDateSection, BaseViewHolder>(
    R.layout.dial_record_item_header,
    R.layout.findjob_dial_record_item
) {

    init {
        // Registering these ids makes taps on either button go to the child-click listener rather
        // than the row click.
        addChildClickViewIds(R.id.btnFreeDial, R.id.btnGetRealPhone)
    }

    override fun convert(helper: BaseViewHolder, item: FindjobItemWithDateSection) {
        // Rows without data get no binding at all.
        val jobItem = item.data ?: return
        // The work types arrive as one comma-separated string, so "A,BC" becomes ["A","BC"] and is
        // displayed as "A  BC"; an empty string yields a single empty entry.
        val list = jobItem.workTypeNames.split(",")
        val textSpan = SpannableStringBuilder(list.joinToString("  "))
        // Background behind each work type name; names are separated by two spaces
        var pos = 0
        list.forEach {
            textSpan.setSpan(
                BackgroundColorSpan(Color.parseColor("#F2F3F8")),
                pos,
                pos + it.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The offset skips the name plus the two separator characters, so for "A  BC" the
            // spans cover 0..1 and 3..5. This step must match the joinToString separator, or the
            // spans drift off the names.
            pos += (it.length + 2)
        }

        helper
            .setText(R.id.tvWorkType, textSpan)
            .setText(R.id.tvName, jobItem.realname)
            .setGone(R.id.tv_realname_auth_tag, !jobItem.isMemberAuth)
            .setText(R.id.tvProfile, buildGenderAndNationality(jobItem))
            .setText(
                R.id.tvLocation,
                context.getString(R.string.intent_info_address2_label, jobItem.location)
            )
        // Null or empty identities only clear the text and leave visibility as it was. A non-empty
        // identity also forces the view visible.
        when (val identityStr = jobItem.workIdentityName) {
            null, "" -> helper.setText(R.id.tvIdentity, "")
            else
            -> helper
                .setText(R.id.tvIdentity, identityStr)
                .setGone(R.id.tvIdentity, false)
        }

        val description = jobItem.description
        // One flag drives both the text and its icon, so they show and hide together.
        val isEmptyDescription = description.isNullOrEmpty()
        helper
            .setText(R.id.tvDesc, description)
            .setGone(R.id.tvDesc, isEmptyDescription)
            .setGone(R.id.ivDesc, isEmptyDescription)

        // A zero or negative age clears the text in tvAge.
        if (jobItem.age > 0) {
            // Only a positive age is rendered, as the number followed by a unit suffix.
            helper.setText(R.id.tvAge, "${jobItem.age}岁")
        } else {
            helper.setText(R.id.tvAge, "")
        }
        ImageLoader.getInstance()
            .loadCircled(
                context,
                UrlUtils.getImageUrl(jobItem.avatar),
                R.drawable.ic_person_avatar_default,
                helper.getView<ImageView>(R.id.ivAvatar)
            )
    }

    override fun convertHeader(helper: BaseViewHolder, item: FindjobItemWithDateSection) {
        // A null date becomes an empty title, so a reused header never keeps an older date.
        helper.setText(R.id.tvHeaderTitle, item.date ?: "")
    }

    private fun buildGenderAndNationality(jobItem: FindJobItem): String {
        // Only code 1 maps to the male string; every other value, including 0, gives the female
        // string. The result is gender and nationality joined by one space.
        val gender = if (jobItem.gender == 1) {
            context.getString(R.string.base_info_gander_male)
        } else {
            context.getString(R.string.base_info_gander_female)
        }
        return listOf(
            gender,
            jobItem.nationalityName
        ).joinToString(" ")
    }
}
