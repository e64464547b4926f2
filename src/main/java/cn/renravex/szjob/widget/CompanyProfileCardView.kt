/*
 * Shows a company member card with an avatar, a name, a row of work-type labels and an optional
 * identity line. Two bind methods fill the same inflated layout and differ only in the trailing
 * icon. bindProfile shows the more icon, while bindProfileWithDial shows a dial icon whose tap
 * passes the given DialInfoProvider to DialHelper. Each call sets every field and the visibility
 * of both icons, so one card can be rebound from either mode to the other.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.DialInfoProvider
import cn.renravex.szjob.ui.common.bean.WorkType
import app.ui.binding.CompanyProfileCardBinding
import app.image.ImageLoader
import app.glide.DialHelper
import app.glide.UrlUtils

class CompanyProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = CompanyProfileCardBinding.inflate(LayoutInflater.from(context), this, true)

    private var memberId = 0L

    init {

        // Each label's text comes from casting its item to WorkType, so setData must only receive
        // WorkType items; any other type fails the cast with a ClassCastException.
        binding.labelView.setTextProvider {
            val workType = it as WorkType

            workType.name

        }
    }

    fun bindProfile(
            memberId: Long?,
            name: String?,
            avatar: String?,
            workTypes: List<WorkType>?,
            identityVal: String? = null
    ) {
        this.memberId = memberId ?: 0L

        ImageLoader.getInstance()
                .loadSquare(context, UrlUtils.getFullUrl(avatar), R.drawable.ic_company_avatar_default, binding.ivAvatar)

        binding.tvName.text = name ?: ""

        binding.labelView.setData(workTypes)
        binding.ivMore.visibility = View.VISIBLE
        binding.ivDial.visibility = View.GONE

        // Both branches set the text and the visibility, so binding a null or empty value hides an
        // identity line shown by an earlier bind.
        if (identityVal.isNullOrEmpty()) {
            binding.tvIdentityVal.visibility = View.GONE
            binding.tvIdentityVal.text = ""
        } else {
            binding.tvIdentityVal.visibility = View.VISIBLE
            binding.tvIdentityVal.text = identityVal
        }
    }

    fun bindProfileWithDial(
            memberId: Long?,
            name: String?,
            avatar: String?,
            workTypes: List<WorkType>?,
            identityVal: String? = null,
            dialInfo: DialInfoProvider? = null
    ) {
        this.memberId = memberId ?: 0L

        ImageLoader.getInstance()
                .loadSquare(context, UrlUtils.getFullUrl(avatar), R.drawable.ic_company_avatar_default, binding.ivAvatar)

        binding.tvName.text = name ?: ""

        binding.labelView.setData(workTypes)
        binding.ivMore.visibility = View.GONE
        binding.ivDial.visibility = View.VISIBLE
        // The listener captures this call's dialInfo and replaces any earlier listener. With a
        // null dialInfo the icon stays visible, but tapping it does nothing.
        binding.ivDial.setOnClickListener {
            if (dialInfo != null) {
                DialHelper.getInstance().dial(context, dialInfo)
            }
        }

        if (identityVal.isNullOrEmpty()) {
            binding.tvIdentityVal.visibility = View.GONE
            binding.tvIdentityVal.text = ""
        } else {
            binding.tvIdentityVal.visibility = View.VISIBLE
            binding.tvIdentityVal.text = identityVal
        }
    }


}
