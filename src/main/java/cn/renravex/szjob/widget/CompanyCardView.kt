/*
 * Shows a company member's nickname, circular avatar and work-type labels. The header layout is
 * inflated straight into this FrameLayout. Callers fill it with setData and can set inner spacing
 * with setPaddingDp.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.CompanyHeaderBinding
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.MemberTypeCompany
import app.glide.UrlUtils
import app.image.ImageLoader

class CompanyCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Attaching during inflation makes the header a child of this frame at construction, so
     * setData can be called right away.
     */
    private val binding = CompanyHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun setPaddingDp(left: Int, top: Int, right: Int, bottom: Int) {
        // Padding goes on the inflated root, not on this frame, and each side is converted from dp
        // to pixels.
        binding.root.setPadding(
            ScreenUtils.dp2px(context, left),
            ScreenUtils.dp2px(context, top),
            ScreenUtils.dp2px(context, right),
            ScreenUtils.dp2px(context, bottom)
        )
    }

    fun setData(data: MemberTypeCompany) {
        binding.nickname.text = data.nickname
        // The avatar path goes through UrlUtils.buildUrl first, and the company default drawable
        // is the placeholder.
        ImageLoader.getInstance().loadCircled(
            context,
            UrlUtils.buildUrl(data.avatar),
            R.drawable.ic_company_avatar_default,
            binding.avatar
        )
        binding.labelView.setData(data.workTypes)
    }
}
