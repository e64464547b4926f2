/*
 * Shows a three-column grid of privacy phone options with one selected item, plus a hint text
 * below that describes the selection. setData fills the adapter, hides the view for a null or
 * empty list, and preselects an item by type id. Both a tap and a preselection go through
 * bindSetting, which rebuilds the hint. The adapter holds the selection index and a set of
 * disabled positions, and redraws its rows when either changes; callers read the selection back
 * through checkedData.
 */
package cn.renravex.szjob.widget

import app.base.BaseEmptyRecyclerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import binding.PrivacyPhoneSettingBinding
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.SpanUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.points.activity.PointsRechargeActivity
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.renravex.lib_common.util.ColorUtils
import app.glide.RecyclerViewUtils

class PrivacyPhoneSettingView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated without attaching, so the root can be added explicitly as this FrameLayout's child.
     */
    private val binding = PrivacyPhoneSettingBinding.inflate(
        LayoutInflater.from(context),
        this,
        false
    ).apply { addView(root) }

    private val adapter = PrivacyPhoneSettingAdapter()

    /**
     * Set by setData; while true, bindSetting leaves out the not-enough-points notice.
     */
    private var isEdit: Boolean = false

    val checkedData get() = adapter.checkedItem

    init {
        binding.rv.layoutManager = GridLayoutManager(context, 3)
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(
            DividerDecoration.Builder(context)
                .setHorizontal(ScreenUtils.dp2px(context, 10f))
                .setVertical(ScreenUtils.dp2px(context, 5f))
                .build()
        )
        RecyclerViewUtils.setAnimationsEnabled(binding.rv, false)
        // A tap moves the selection and rebuilds the hint; the checkedPos setter refreshes every
        // row, so the old tick is cleared too.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.checkedPos = position
            bindSetting(adapter.getItem(position))
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindSetting(item: PrivacyPhoneSetting) {
        // Joins the name, a full-width colon, the days, a full-width comma and the rule, skipping
        // empty parts. For name "A", days "7" and rule "R" this gives "A：7，R", and "7" is passed
        // as the keyword to colour.
        var desc = if (item.privacyTypeName?.isNotEmpty() == true)
            "${item.privacyTypeName}："
        else ""
        desc += if (item.privacyDaysShow?.isNotEmpty() == true)
            "${item.privacyDaysShow}，"
        else ""
        desc += item.privacyRule ?: ""
        val spanText = SpanUtil.makeColoredKeyword(
            desc,
            item.privacyDaysShow.orEmpty(),
            ColorUtils.getColor(context, R.color.sz_primary_light)
        )
        val sText = SpannableStringBuilder(spanText)
        // Only when the item's points are short and the view is not editing is a notice appended;
        // its second keyword opens the recharge screen with a flag extra.
        if (!item.isIntegralEnough && !isEdit) {
            val notEnough = context.getString(R.string.privacy_phone_point_not_enough)
            val keywordPart1 = context.getString(R.string.privacy_phone_point_not_enough_part1)
            val keywordPart2 = context.getString(R.string.privacy_phone_point_not_enough_part2)
            val keywordPartColor = ColorUtils.getColor(context, R.color.sz_red_light)
            sText.append(
                SpanUtil.makeClickableKeyword(
                    SpanUtil.makeColoredKeyword(notEnough, keywordPart1, keywordPartColor),
                    keywordPart2,
                    keywordPartColor,
                    true
                ) {
                    val intent = Intent(context, PointsRechargeActivity::class.java)
                    intent.putExtra("extra_paid_finish", true)
                    context.startActivity(intent)
                }
            )
        }
        binding.tvHint.text = sText
        binding.tvHint.isEnabled = true
        // Without this movement method the clickable span in the notice would not receive taps.
        binding.tvHint.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setData(preTypeId: Int?, list: List<PrivacyPhoneSetting>?) {
        if (list.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        // A previous type of null or 1 means not editing; any other value counts as editing.
        isEdit = preTypeId != null && preTypeId != 1
        adapter.setList(list)
        visibility = View.VISIBLE
        // A selection made earlier survives later calls, so only the list and hint are refreshed
        // and preselection is skipped.
        if (adapter.checkedPos >= 0) {
            adapter.checkedItem?.let { bindSetting(it) }
            return
        }
        // Preselect the previous type (or type 1 by default); when editing, all items are disabled
        list.forEachIndexed { index, item ->
            if (preTypeId != null && preTypeId > 0) {
                if (item.privacyTypeId == preTypeId) {
                    adapter.checkedPos = index
                }
                // With preTypeId 3, the item whose id is 3 becomes checked and every index is
                // disabled; with 1, all items stay enabled.
                if (preTypeId != 1) {
                    adapter.setPositionEnabled(index, false)
                }
            } else {
                // Without a positive previous type, the type 1 item is preselected; if none
                // matches, checkedPos stays -1 and no hint is bound.
                if (item.privacyTypeId == 1) {
                    adapter.checkedPos = index
                }
            }
        }
        adapter.checkedItem?.let { bindSetting(it) }
    }

    class PrivacyPhoneSettingAdapter :
        BaseEmptyRecyclerAdapter<PrivacyPhoneSetting, BaseViewHolder>(
            R.layout.privacy_phone_setting_item
        ) {

        /**
         * A value of -1 means nothing is selected.
         */
        var checkedPos: Int = -1
            set(value) {
                field = value
                notifyItemRangeChanged(0, data.size)
            }

        val disabledPositions = mutableSetOf<Int>()

        /**
         * Null while nothing is selected or the index lies outside the data.
         */
        val checkedItem: PrivacyPhoneSetting? get() = getItemOrNull(checkedPos)

        override fun convert(holder: BaseViewHolder, item: PrivacyPhoneSetting) {
            // The holder position counts header rows, so they are subtracted to match the data
            // indexes used by checkedPos and disabledPositions.
            val pos = holder.absoluteAdapterPosition - headerLayoutCount
            val isChecked = checkedPos == pos
            holder.itemView.isSelected = isChecked
            holder.setText(R.id.tvName, item.privacyTypeName)
                .setVisible(R.id.ivTick, isChecked)
            holder.itemView.isEnabled = !disabledPositions.contains(pos)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun setPositionEnabled(position: Int, enabled: Boolean) {
            if (enabled && disabledPositions.contains(position)) {
                disabledPositions.remove(position)
                notifyDataSetChanged()
            } else if (!disabledPositions.contains(position)) {
                disabledPositions.add(position)
                notifyDataSetChanged()
            }
        }

    }

}
