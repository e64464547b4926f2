/*
 * Shows a card for one job-seeker record. Creating the dialog runs the base setup and then
 * requests the record for detailId. The subscriber calls trackClick when the request starts, and
 * calls trackExposure first on both success and failure, so exposure is tracked whether or not
 * data arrives. A non-null reply sets the validity and then fills an info view inside
 * flInfoContainer. Tapping the card opens FindJobDetailActivity with the same id.
 */
package cn.renravex.szjob.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import app.galvivia.api.GalviViaApiClient
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.R
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.ui.findjob.activity.FindJobDetailActivity
import cn.renravex.szjob.ui.findjob.bean.FindJobDetail
import app.ui.binding.DialAfterFindjobInfoViewBinding
import app.image.ImageLoader
import cn.renravex.lib_common.util.StringUtils
import app.glide.toAbsoluteUrl

@SuppressLint("ViewConstructor")
class FindjobPointCardDialog(
    context: Context,
    private val detailId: Long
) : PointCardDialog(context) {

    @SuppressLint("SetTextI18n")
    private fun setInfo(detail: FindJobDetail) {
        // Because attachToRoot is true, each call adds a new view to flInfoContainer; here it runs
        // once per successful load.
        val binding = DialAfterFindjobInfoViewBinding.inflate(
            LayoutInflater.from(context),
            flInfoContainer,
            true
        )
        // Only the horizontal padding is replaced with 15dp; the vertical padding from the layout
        // is kept.
        binding.root.setPadding(
            ScreenUtils.dp2px(15),
            binding.root.paddingTop,
            ScreenUtils.dp2px(15),
            binding.root.paddingBottom
        )
        applyTopMargin(binding.root)

        // The background span covers the whole work-type text, from 0 to its length, so an empty
        // string gets a zero-length span.
        val workText = SpannableStringBuilder(detail.workTypeNames)
        workText.setSpan(
            BackgroundColorSpan(Color.parseColor("#F2F3F8")),
            0, workText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvWorkType.text = workText
        binding.tvName.text = detail.realname
        binding.tvRealnameAuthTag.isVisible = detail.isMemberAuth
        binding.tvProfile.text = buildBaseInfo(detail)
        // GONE rather than blank text, so no space is kept for a missing identity.
        if (detail.workIdentityName.isNullOrEmpty()) {
            binding.tvIdentity.text = ""
            binding.tvIdentity.visibility = View.GONE
        } else {
            binding.tvIdentity.text = detail.workIdentityName
            binding.tvIdentity.visibility = View.VISIBLE
        }

        // The description text and its icon are shown only when there is a description
        val hasDesc = !detail.description.isNullOrEmpty()
        binding.tvDesc.text = if (hasDesc) detail.description else ""
        binding.tvDesc.isVisible = hasDesc
        binding.ivDesc.isVisible = hasDesc
        // Age is written only when positive: 28 shows "28岁". Zero or a negative age leaves
        // whatever text tvAge already had.
        if (detail.age > 0) {
            binding.tvAge.text = "${detail.age}岁"
        }

        // The avatar path goes through toAbsoluteUrl before loading, with ic_person_avatar_default
        // passed as the fallback drawable.
        ImageLoader.getInstance().loadCircled(
            context,
            detail.avatar.toAbsoluteUrl(),
            R.drawable.ic_person_avatar_default,
            binding.ivAvatar
        )
    }

    override fun onCreate() {
        super.onCreate()
        loadDetail()
    }

    override fun onCardClick(): Boolean {
        context.startActivity(Intent(context, FindJobDetailActivity::class.java).apply {
            // The id travels under the key "extra_id".
            putExtra("extra_id", detailId)
        })
        return true
    }

    /**
     * Builds the profile line. For example, gender 1 with nationality "X" gives the male string, a
     * space, then "X". Any other gender value, including 0, picks the female string. With no
     * nationality, the line ends in the trailing space.
     */
    private fun buildBaseInfo(detail: FindJobDetail): String =
        buildString {
            val gender = context.getString(
                if (detail.gender == 1)
                    R.string.base_info_gander_male
                else
                    R.string.base_info_gander_female
            )
            // Skips the gender and its space if the resource text is empty.
            if (StringUtils.isNotEmpty(gender)) {
                append(gender)
                append(" ")
            }
            if (!detail.nationalityName.isNullOrEmpty()) {
                append(detail.nationalityName)
            }
        }

    @SuppressLint("AutoDispose")
    private fun loadDetail() {
        GalviViaApiClient().getCalledDetail(detailId)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<FindJobDetail>() {
                override fun onStart() {
                    super.onStart()

                    trackClick()
                }

                override fun onSuccess(detail: FindJobDetail?) {
                    trackExposure()

                    // A null detail is still tracked, but it neither sets validity nor fills the
                    // view.
                    if (detail == null) return
                    setValid(detail.isValid)
                    setInfo(detail)
                }

                override fun onFailure(e: HttpException?) {
                    trackExposure()
                }
            })
    }
}
