/*
 * Profile card that shows a member's avatar, name and status marks from a single bind call. Each
 * call sets the name, contacted, online, auth and identity views again from its arguments, so a
 * reused card does not keep the previous member's values for these fields.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.renravex.szjob.R
import app.ui.binding.PersonalProfileCardViewBinding
import app.image.ImageLoader
import app.glide.UrlUtils
import kotlin.jvm.JvmOverloads

/**
 * 个人信息卡片视图
 */
class PersonalProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = PersonalProfileCardViewBinding
        .inflate(LayoutInflater.from(context), this, true)
    private var memberId: Long = 0L

    /**
     * 数据绑定
     */
    fun bind(memberId: Long?, avatar: String?, name: String?,isCalled: Boolean = false,
             online: Int? = null,isMemberAuth: Boolean = false,identityVal: String? = null) {

        this.memberId = memberId ?: 0L

        // A null avatar skips loading, so a reused card keeps the image loaded for the previous
        // member.
        avatar?.also {
            ImageLoader.getInstance()
                .loadCircled(context, UrlUtils.getFullUrl(it), R.drawable.ic_person_avatar_default, binding.ivAvatar)
        }

        // A null name clears the text rather than keeping the previous value.
        name?.also { binding.tvName.text = it } ?:run{binding.tvName.text = ""}

        // 联系
        binding.tvContacted.visibility = when(isCalled){
            true -> VISIBLE
            else -> View.GONE
        }

        // 在线
        if (null != online && online ==1){
            binding.tvOnline.visibility = VISIBLE
        }else{
            binding.tvOnline.visibility = View.GONE
        }

        // 认证标签
        binding.ivAuthTag.visibility = when(isMemberAuth){
            true -> VISIBLE
            else -> View.GONE
        }

        // Null or empty identity text hides the label and clears its text.
        if (null != identityVal && identityVal.isNotEmpty()){
            binding.tvIdentityVal.visibility = VISIBLE
            binding.tvIdentityVal.text = identityVal
        }else{
            binding.tvIdentityVal.visibility = View.GONE
            binding.tvIdentityVal.text = ""
        }
    }
}
