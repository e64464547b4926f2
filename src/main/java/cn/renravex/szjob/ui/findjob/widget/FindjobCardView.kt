/*
 * Shows the user's own job-seeker card, switching between an empty state with a publish button and
 * the filled card. Both layouts are added once in init and toggled by visibility in setCard;
 * button labels and enablement come from bindButtons, which reads the stored card's exhibition and
 * top flags. Clicks only forward to the OnButtonClickListener, and hideLoading flips the stored
 * card's flag locally without any request.
 */
package cn.renravex.szjob.ui.findjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.FindJobCardBinding
import app.ui.binding.FindjobListCardEmptyBinding
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.findjob.bean.FindJobCard
import com.bumptech.glide.Glide
import kotlin.jvm.JvmOverloads

/**
 * 我的找活名片：没有名片时显示发布入口，有名片时显示名片信息与编辑、刷新、置顶、隐藏按钮
 */
class FindjobCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * 名片上各按钮的点击
     */
    interface OnButtonClickListener {
        /** 隐藏名片 */
        fun onLoadClick()
        fun onPublishClick()
        fun onEditClick()
        fun onRefreshClick()
        fun onTopClick()
    }

    /**
     * Inflated without attaching and then added in init, so the view holds exactly these two
     * children.
     */
    private val cardBinding = FindJobCardBinding.inflateWithParent(LayoutInflater.from(context), this, false)
    private val emptyBinding = FindjobListCardEmptyBinding.inflate(LayoutInflater.from(context), this, false)

    private var card: FindJobCard? = null
    private var listener: OnButtonClickListener? = null
    private var buttonVisible = true

    init {
        addView(cardBinding.root)
        addView(emptyBinding.root)
        emptyBinding.tvHint.setText(R.string.findjob_card_empty_hint)
        emptyBinding.btnPublish.setText(R.string.findjob_publish_title)
        cardBinding.btnEdit.setText(R.string.edit)
        cardBinding.btnRefresh.setText(R.string.findjob_card_refresh)
        cardBinding.btnTop.setText(R.string.findjob_card_top)
        cardBinding.btnOutWay.setText(R.string.findjob_card_hide_title)
        // The listener is read at click time, so it can be set or replaced after init; with none
        // set, clicks do nothing.
        emptyBinding.btnPublish.setOnClickListener { listener?.onPublishClick() }
        cardBinding.btnEdit.setOnClickListener { listener?.onEditClick() }
        cardBinding.btnRefresh.setOnClickListener { listener?.onRefreshClick() }
        cardBinding.btnTop.setOnClickListener { listener?.onTopClick() }
        // The hide button calls onLoadClick, which CardButtonClickListener routes to onClearClick.
        cardBinding.btnOutWay.setOnClickListener { listener?.onLoadClick() }
        // Starts in the empty state until a card is given.
        setCard(null)
    }

    fun setOnButtonClickListener(listener: OnButtonClickListener?) {
        this.listener = listener
    }

    /**
     * 不显示按钮时只展示名片内容
     */
    fun setButtonVisible(visible: Boolean) {
        buttonVisible = visible
        cardBinding.btnGroup.visibility = if (visible) View.VISIBLE else View.GONE
        // Also hides the publish button, so with buttons off the empty state shows only its hint.
        emptyBinding.btnPublish.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setData(card: FindJobCard?) = setCard(card)

    fun setCard(card: FindJobCard?) {
        this.card = card
        // A null card leaves the old texts in the hidden card layout; the next non-null card
        // overwrites them.
        if (card == null) {
            cardBinding.root.visibility = View.GONE
            emptyBinding.root.visibility = View.VISIBLE
            return
        }
        cardBinding.root.visibility = View.VISIBLE
        emptyBinding.root.visibility = View.GONE

        cardBinding.tvName.text = card.realname
        // Age 0 or below shows nothing; 28 is formatted through findjob_unit_age with "28".
        cardBinding.tvAge.text = if (card.age > 0) context.getString(R.string.findjob_unit_age, card.age.toString()) else ""
        cardBinding.tvPhone.text = card.phone
        // Work type names are joined with 、, so 木工 and 电工 give 木工、电工; a null list gives empty
        // text.
        cardBinding.tvWorkType.text = card.workTypes?.joinToString("、") { it.name } ?: ""
        cardBinding.tvLocation.text = card.expectCity?.pullCityName ?: ""
        cardBinding.tvDesc.text = card.description
        cardBinding.tvIdentity.text = card.workIdentityName
        // The verified tag and the go-verify link are exclusive: exactly one of them shows.
        cardBinding.tvRealnameAuthTag.visibility = if (card.isMemberAuth) View.VISIBLE else View.GONE
        cardBinding.tvToRealname.visibility = if (card.isMemberAuth) View.GONE else View.VISIBLE
        cardBinding.tvVisitor.text = card.callNum.toString()
        cardBinding.tvProfile.text = context.getString(R.string.findjob_card_completion, card.completionRate)
        // Skipped when avatar is null or empty, so the image view keeps whatever it showed before.
        if (!card.avatar.isNullOrEmpty()) {
            Glide.with(this).load(card.avatar).into(cardBinding.ivAvatar)
        }
        bindButtons()
    }

    /**
     * 名片已隐藏：按钮随之更新
     */
    fun hideLoading() {
        card?.isExhibition = false
        bindButtons()
    }

    /**
     * 名片页隐藏名片成功后调用：同 [hideLoading]
     */
    fun updateTopState() = hideLoading()

    /**
     * 按名片的展示、置顶状态更新按钮
     */
    private fun bindButtons() {
        val card = card ?: return
        // Once the card is hidden, the hide button is disabled and relabelled, so it cannot be
        // tapped again.
        cardBinding.btnOutWay.isEnabled = card.isExhibition
        cardBinding.btnOutWay.setText(if (card.isExhibition) R.string.findjob_card_hide_title else R.string.findjob_card_hide)
        cardBinding.btnTop.setText(if (card.isTop) R.string.act_top_edit else R.string.findjob_card_top)
        // Reapplies the stored button visibility after the relabelling.
        setButtonVisible(buttonVisible)
    }
}
