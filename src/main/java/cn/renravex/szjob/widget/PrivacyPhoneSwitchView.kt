/*
 * A checkable row for one privacy-number option, showing its name, an optional day count and its
 * rule text. bind stores the PrivacyPhoneSetting that later check changes report to the listener,
 * and until bind is called no change is reported. A tap on the row or the checkbox goes through
 * setChecked, which keeps the field and checkbox in step and locks both once checked.
 * setupPointHint turns the row into a disabled "not enough points" state with a link to the
 * recharge screen.
 */
package cn.renravex.szjob.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import cn.renravex.lib_common.util.makeClickableKeyword
import cn.renravex.lib_common.util.makeColoredKeyword
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.points.activity.PointsRechargeActivity
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting
import app.ui.binding.PrivacyPhoneSettingViewBinding
import d1.d

/** 隐私号设置控件 - 功能 */
@Deprecated("UI更改。")
class PrivacyPhoneSwitchView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Checkable {
    private val binding = PrivacyPhoneSettingViewBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * This is the Checkable state, which setChecked writes together with the checkbox.
     */
    private var _checked: Boolean = false

    private var data: PrivacyPhoneSetting? = null

    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        addView(binding.root)

        // setChecked makes the root unclickable while checked, so a row tap can only move it from
        // unchecked to checked.
        binding.root.setOnClickListener {
            toggle()
        }
        // Setting a CompoundButton to the value it already holds does not fire this listener
        // again, so the write-back inside setChecked does not loop.
        binding.cbChecked.setOnCheckedChangeListener { _, isChecked ->
            setChecked(isChecked)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(data: PrivacyPhoneSetting) = data.also { this.data = it }.let {
        // When privacyDaysShow is non-empty the title becomes the name, a full-width colon and the
        // days text. Otherwise it is the name alone.
        val title = it.privacyTypeName.let { t ->
            if (!it.privacyDaysShow.isNullOrEmpty()) {
                "$t：${it.privacyDaysShow}"
            } else t
        }

        binding.tvTitle.text = title

        binding.tvHint.text = it.privacyRule.toString()

        binding
    }

    override fun isChecked(): Boolean = _checked

    override fun setChecked(checked: Boolean) {
        this._checked = checked
        binding.cbChecked.isChecked = checked

        // Once checked, the checkbox and row stop taking taps, so the user can select but not
        // deselect. Only a call to setChecked(false) clears it.
        binding.cbChecked.isEnabled = !checked
        binding.root.isClickable = !checked

        // The listener runs on every call, including repeats with the same value.
        notifyListener(checked)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The background is chosen from the checked state at the time of this call. When disabled
        // and checked it uses the "unable" drawable, and when disabled and unchecked it reuses the
        // normal unchecked one.
        binding.cbChecked.setBackgroundResource(
            if (enabled) {
                if (isChecked) R.drawable.ic_checked_23dp
                else R.drawable.ic_unchecked_23dp
            } else {
                if (isChecked) R.drawable.ic_checked_23dp_unable
                else R.drawable.ic_unchecked_23dp
            }
        )
    }

    override fun toggle() {
        setChecked(!isChecked)
    }

    private fun notifyListener(isChecked: Boolean) {
        onCheckedChangeListener?.onCheckedChanged(
            this@PrivacyPhoneSwitchView,
            data ?: return,
            isChecked
        )
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener) {
        onCheckedChangeListener = listener
    }

    /**
     * This reads the current hint, so it should run after bind. Each call appends the message
     * again.
     */
    fun setupPointHint() {
        isEnabled = false

        val hint = binding.tvHint.text.toString()

        val point = context.getString(R.string.privacy_phone_point_not_enough)

        val part1 = context.getString(R.string.privacy_phone_point_not_enough_part1)
        val part2 = context.getString(R.string.privacy_phone_point_not_enough_part2)

        val span = hint + point

        // part1 is coloured red, and part2 becomes an underlined link that opens the recharge
        // screen.
        binding.tvHint.text = span
            .makeColoredKeyword(part1, d.f(context, R.color.sz_red_light))
            .makeClickableKeyword(
                part2,
                rawColor = d.f(context, R.color.sz_primary_light),
                withUnderline = true,
                clickListener = { openPointsRecharge(it) }
            )
        // The hint is set enabled again so that its clickable span still responds while the row
        // itself is disabled.
        binding.tvHint.isEnabled = true

        // LinkMovementMethod is required for the clickable span to receive touches at all.
        binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun openPointsRecharge(view: View) {
        context.startActivity(
            Intent(context, PointsRechargeActivity::class.java).apply {
                putExtra("extra_paid_finish", true)
            }
        )
    }

    interface OnCheckedChangeListener {
        fun onCheckedChanged(view: PrivacyPhoneSwitchView, data: PrivacyPhoneSetting, isChecked: Boolean)
    }
}
