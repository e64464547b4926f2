/*
 * A card for a person member showing nickname, circular avatar, a line of date text and city, and
 * a real-name badge. The header is inflated into this frame at construction. setData fills it and
 * setPaddingDp spaces it.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.BusinessItemPersonHeaderBinding
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.MemberTypePerson
import app.image.ImageLoader

class PersonCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val binding = BusinessItemPersonHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each dp value is converted to pixels and set on the inflated root.
     */
    fun setPaddingDp(left: Int, top: Int, right: Int, bottom: Int) {
        binding.root.setPadding(
            ScreenUtils.dp2px(context, left),
            ScreenUtils.dp2px(context, top),
            ScreenUtils.dp2px(context, right),
            ScreenUtils.dp2px(context, bottom)
        )
    }

    fun setData(data: MemberTypePerson) {
        binding.run {
            tvNickname.text = data.nickname
            // The avatar string goes to the loader unchanged, with the person default drawable as
            // placeholder.
            ImageLoader.getInstance().loadCircled(
                context,
                data.avatar,
                R.drawable.ic_person_avatar_default,
                ivAvatar
            )
            // The two parts are joined by one space, so "3 days ago" and "Shenzhen" become "3 days
            // ago Shenzhen".
            tvExtra.text = listOf(data.datetimeStr, data.city).joinToString(" ")
            // GONE rather than INVISIBLE, so a member without auth leaves no gap for the badge.
            ivRealnameAuthTag.visibility = if (data.isMemberAuth) VISIBLE else GONE
        }
    }

}
