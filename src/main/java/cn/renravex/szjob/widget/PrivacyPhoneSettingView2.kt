/*
 * Lets the user pick a privacy-phone classification from a three-column grid, then one of its
 * point configurations, and for classification type 3 a choice between the real and the privacy
 * number. Data enters through bindData, either directly or via applyData and setData. bindData
 * selects a classification, and bindSetting then refreshes the hint, the radio group, the point
 * list and the not-enough-points line in that order. The expand toggle shows or hides these detail
 * sections. isEnable is set by bindData and shared by setPointEnough and isSelectionValid. Callers
 * read the result through getClassify, getConfig and getRadioSelection, and should check
 * isSelectionValid before using it.
 */
package cn.renravex.szjob.widget

import app.adapter3.ClassifyAdapter
import app.adapter3.PhoneSettingPointAdapter
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import android.widget.FrameLayout
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PrivacyPhoneSettingBinding
import cn.renravex.lib_common.util.SpanUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.widget.bean.PhoneSettingPoint
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting2
import com.chad.library.adapter.base.BaseQuickAdapter

class PrivacyPhoneSettingView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with this view as parent and attached at once, so every binding field is usable
     * from init onward.
     */
    private val binding = PrivacyPhoneSettingBinding.inflate(LayoutInflater.from(context), this, true)
    private val classifyAdapter = ClassifyAdapter()
    private val pointAdapter = PhoneSettingPointAdapter()
    /**
     * Only bindData changes this. When false, the not-enough-points line stays hidden and
     * isSelectionValid passes without checks.
     */
    private var isEnable: Boolean = true
    /**
     * Filled lazily by getViewById and emptied only by clearViewCache.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private var onRechargeClickListener: OnRechargeClickListener? = null

    init {
        binding.expandCheckedText.setOnClickListener(::onToggleClick)
        binding.classifyList.apply {
            // Both grids use three columns and 12dp spacing.
            layoutManager = GridLayoutManager(context, 3)
            adapter = classifyAdapter
            addItemDecoration(DividerDecoration.Builder(context)
                .setSpacing(ScreenUtils.dp2px(12))
                .build()
            )
        }
        classifyAdapter.t1(::onClassifyItemClick)
        binding.timePointList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = pointAdapter
            addItemDecoration(DividerDecoration.Builder(context)
                .setSpacing(ScreenUtils.dp2px(12))
                .build()
            )
        }
        // Both radio buttons report here, and the only effect is a hint refresh.
        binding.phoneRadioGroup.setOnCheckedChangeListener(::onRadioChecked)
        pointAdapter.t1(::onPointItemClick)
    }

    private fun onToggleClick(view: View) {
        // toggle runs before setExpanded so that setExpanded receives the state after the click.
        val checkedText = view as CheckedTextView
        checkedText.toggle()
        setExpanded(checkedText.isChecked)
    }

    private fun onClassifyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Picking a classification while collapsed expands the panel first, so the sections that
        // bindSetting fills can be seen.
        if (!binding.expandCheckedText.isChecked) {
            binding.expandCheckedText.isChecked = true
            setExpanded(true)
        }
        // Clicking the already selected position does not rebind, so the current point choice and
        // radio choice are kept.
        if (classifyAdapter.getSelectedPosition() != position) {
            classifyAdapter.setSelectedPosition(position)
            val newClassify = classifyAdapter.getItem(position)
            bindSetting(newClassify)
        }
    }

    private fun onRadioChecked(group: RadioGroup, checkedId: Int) {
        // The hint always comes from the list's type-3 entry, whichever classification is
        // selected. If the list has no type-3 entry, nothing happens.
        val openSetting = getOpenSetting() ?: return
        setHint(openSetting)
    }

    private fun onPointItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        pointAdapter.setSelectedPosition(position)
        val newItem = pointAdapter.getItem(position)
        setPointEnough(newItem)
    }

    private fun getOpenSetting(): PrivacyPhoneSetting2? {
        val dataList = classifyAdapter.data
        return dataList.find { it.privacyTypeId == 3L }
    }

    private fun setHint(setting: PrivacyPhoneSetting2) {
        // For type 3 the rule depends on the radio choice: false for the real number and true for
        // the privacy number, the same booleans getRadioSelection returns. If that rule is null,
        // the method returns and the old hint stays. If neither radio is checked, the hint is
        // empty but still visible.
        if (setting.privacyTypeId == 3L) {
            val hintContent: CharSequence
            when {
                binding.realPhoneRadio.isChecked -> {
                    val rule = setting.getOpenSettingRule(false) ?: return
                    hintContent = highlightKeywords(rule.keyWords.orEmpty(), rule.privacyRule.orEmpty())
                }
                binding.privacyPhoneRadio.isChecked -> {
                    val rule = setting.getOpenSettingRule(true) ?: return
                    hintContent = highlightKeywords(rule.keyWords.orEmpty(), rule.privacyRule.orEmpty())
                }
                else -> {
                    hintContent = ""
                }
            }
            binding.hintText.apply {
                text = hintContent
                visibility = View.VISIBLE
            }
        } else {
            // Other types are handled this way: the hint is hidden when there is no rule, shown as
            // plain text when there are no keywords, and shown with highlighted keywords
            // otherwise.
            if (setting.privacyRule.isNullOrEmpty()) {
                binding.hintText.apply {
                    text = ""
                    visibility = View.GONE
                }
            } else {
                if (setting.keyWords.isNullOrEmpty()) {
                    binding.hintText.apply {
                        text = setting.privacyRule
                        visibility = View.VISIBLE
                    }
                } else {
                    binding.hintText.apply {
                        text = highlightKeywords(setting.keyWords ?: return, setting.privacyRule.orEmpty())
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun setPointEnough(point: PhoneSettingPoint?) {
        // A null point, such as after resetPointSection, hides the line.
        point ?: run {
            binding.lackPointText.visibility = View.GONE
            return
        }
        // The warning appears only when the point is short and the view is editable.
        if (point.isIntegralEnough || !isEnable) {
            binding.lackPointText.visibility = View.GONE
        } else {
            binding.lackPointText.visibility = View.VISIBLE
            val hintContent = context.getString(R.string.privacy_phone_point_not_enough)
            val part1 = context.getString(R.string.privacy_phone_point_not_enough_part1)
            val part2 = context.getString(R.string.privacy_phone_point_not_enough_part2)
            // The first substring is colored red. The second becomes an underlined primary-colored
            // link that opens the recharge flow.
            val coloredText = SpanUtil.textColor(
                hintContent,
                part1,
                ContextCompat.getColor(context, R.color.sz_red_light),
            )
            val clickableText = SpanUtil.makeClickableKeyword(
                sourceText = coloredText,
                keyword = part2,
                color = ContextCompat.getColor(context, R.color.sz_primary),
                underline = true,
                callback = ::onRechargeLinkClick,
            )
            binding.lackPointText.apply {
                text = clickableText
                isEnabled = true
                // Without LinkMovementMethod the clickable span would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    /**
     * The listener is notified before the recharge dialog opens. isSelectionValid repeats this
     * same pair of calls.
     */
    private fun onRechargeLinkClick(view: View) {
        onRechargeClickListener?.onRecharge()
        PointRechargeDialog.show(context, 2)
    }

    fun getClassify(): PrivacyPhoneSetting2? {
        return classifyAdapter.getSelectedItem()
    }

    fun getConfig(): PhoneSettingPoint? {
        return pointAdapter.getSelectedItem()
    }

    fun getRadioSelection(): Boolean? {
        // Returns null when the group is hidden (not type 3, or collapsed) or when nothing is
        // checked.
        if (binding.phoneRadioGroup.visibility == View.GONE) {
            return null
        }
        if (binding.realPhoneRadio.isChecked) {
            return false
        }
        if (binding.privacyPhoneRadio.isChecked) {
            return true
        }
        return null
    }

    private fun setExpanded(isExpand: Boolean) {
        // While expanding, each section's visibility follows the selected classification: the
        // point list needs a non-empty integralConfig and the hint needs a privacyRule.
        if (isExpand) {
            binding.expandCheckedText.setText(R.string.collapse)
            val privacyClassify = classifyAdapter.getSelectedItem()
            if (privacyClassify == null) {
                binding.apply {
                    timePointList.visibility = View.GONE
                    hintText.visibility = View.GONE
                }
            } else {
                if (privacyClassify.integralConfig.isNullOrEmpty()) {
                    binding.timePointList.visibility = View.GONE
                } else {
                    binding.timePointList.visibility = View.VISIBLE
                }
                if (privacyClassify.privacyRule.isNullOrEmpty()) {
                    binding.hintText.visibility = View.GONE
                } else {
                    binding.hintText.visibility = View.VISIBLE
                }
            }
            setPointEnough(pointAdapter.getSelectedItem())
            // updateRadioState is called without isPrivacy, so every expand checks the real-number
            // radio.
            updateRadioState(classifyAdapter.getSelectedItem())
        } else {
            binding.expandCheckedText.setText(R.string.expand)
            // Collapsing hides every detail section but leaves the classification grid visible.
            binding.apply {
                timePointList.visibility = View.GONE
                phoneRadioGroup.visibility = View.GONE
                hintText.visibility = View.GONE
                lackPointText.visibility = View.GONE
            }
        }
    }

    /**
     * isPrivacy true checks the privacy radio. Null or false checks the real radio. Checking a
     * radio triggers onRadioChecked, which rewrites the hint.
     */
    private fun updateRadioState(setting: PrivacyPhoneSetting2?, isPrivacy: Boolean? = null) {
        setting ?: run {
            binding.phoneRadioGroup.visibility = View.GONE
            return
        }
        if (setting.privacyTypeId == 3L) {
            binding.phoneRadioGroup.visibility = View.VISIBLE
            if (isPrivacy == true) {
                binding.privacyPhoneRadio.isChecked = true
            } else {
                binding.realPhoneRadio.isChecked = true
            }
        } else {
            binding.phoneRadioGroup.visibility = View.GONE
        }
    }

    private fun resetPointSection() {
        // The point list is cleared and its selection set to -1, so getConfig then finds no
        // selected item.
        pointAdapter.k1(null)
        pointAdapter.setSelectedPosition(-1)
        binding.timePointList.visibility = View.GONE
        setPointEnough(null)
    }

    private fun bindSetting(setting: PrivacyPhoneSetting2, isPrivacy: Boolean? = null, pointConfigId: Long? = null) {
        // For type 3, setHint first reads the old radio state. The radio change in
        // updateRadioState then refreshes the hint again with the new choice.
        setHint(setting)
        updateRadioState(setting, isPrivacy)
        val points = setting.integralConfig
        if (points != null) {
            pointAdapter.k1(points)
            // Example: config ids [5, 7] with pointConfigId 7 selects position 1. If no id
            // matches, the list is shown with no new selection here and the lack text stays
            // unchanged.
            if (pointConfigId != null) {
                for (index in points.withIndex()) {
                    if (index.value.id == pointConfigId) {
                        pointAdapter.setSelectedPosition(index.index)
                        setPointEnough(index.value)
                        break
                    }
                }
            } else {
                // Without a requested id, position 0 is selected. For an empty list, firstOrNull
                // gives null, which hides the lack text.
                pointAdapter.setSelectedPosition(0)
                setPointEnough(points.firstOrNull())
            }
            binding.timePointList.visibility = View.VISIBLE
        } else {
            binding.lackPointText.visibility = View.GONE
            resetPointSection()
        }
    }

    fun applyData(preTypeId: Int?, pointConfigId: Long?, isPrivacy: Boolean?, data: List<PrivacyPhoneSetting2>) {
        // The view stays editable only for a missing preTypeId or preTypeId 1. For example,
        // preTypeId 3 locks it.
        bindData(preTypeId, pointConfigId, isPrivacy, data, preTypeId == null || preTypeId == 1)
    }

    fun setData(data: List<PrivacyPhoneSetting2>) {
        // With no preselection, bindData selects the last classification and the view stays
        // editable.
        applyData(null, null, null, data)
    }

    fun setOnRechargeClickListener(listener: OnRechargeClickListener) {
        this.onRechargeClickListener = listener
    }

    fun bindData(preTypeId: Int?, pointConfigId: Long?, isPrivacy: Boolean?, data: List<PrivacyPhoneSetting2>, isEnable: Boolean = true) {
        // An empty list hides the whole view.
        visibility = if (data.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // The enabled state is applied to the adapters and radios before the list reaches the
        // classification adapter's k1.
        this.isEnable = isEnable
        binding.titleMarkImage.setImageResource(if (isEnable) R.drawable.ic_privacy_discounts else R.drawable.ic_privacy_no_edit)
        classifyAdapter.setItemEnabled(isEnable)
        pointAdapter.setItemEnabled(isEnable)
        binding.phoneRadioGroup.isEnabled = isEnable
        binding.realPhoneRadio.isEnabled = isEnable
        binding.privacyPhoneRadio.isEnabled = isEnable
        classifyAdapter.k1(data)
        if (preTypeId != null) {
            // preTypeId is widened to Long to match privacyTypeId. If no entry matches, nothing is
            // selected and bindSetting is not called.
            for (index in data.withIndex()) {
                if (index.value.privacyTypeId == preTypeId.toLong()) {
                    classifyAdapter.setSelectedPosition(index.index)
                    bindSetting(data[index.index], isPrivacy, pointConfigId)
                    break
                }
            }
        } else {
            // The default choice is the last classification, not the first.
            if (data.isNotEmpty()) {
                classifyAdapter.setSelectedPosition(data.lastIndex)
                bindSetting(data.last())
            } else {
                resetPointSection()
            }
        }
    }

    private fun highlightKeywords(keywords: List<String>, source: String) : SpannableString {
        val color = ContextCompat.getColor(context, R.color.sz_primary)
        // Each keyword is colored in turn on the previous result. An empty keyword list returns
        // the source uncolored.
        var result = SpannableString(source)
        keywords
            .forEach {
                result = SpanUtil.textColor(result, it, color)
            }
        return result
    }

    fun isSelectionValid(): Boolean {
        // A locked view always passes.
        if (!isEnable) {
            return true
        }
        val selectedPrivacyClassify = getClassify()
        if (selectedPrivacyClassify == null) {
            ToastUtil.makeFromRes(R.string.please_choose_privacy_phone).show()
            return false
        }
        // Only classifications with a non-empty point list need a selected point with enough
        // points. A short balance opens the recharge flow and fails the check.
        if(selectedPrivacyClassify.integralConfig != null && selectedPrivacyClassify.integralConfig?.isNotEmpty() == true) {
            val selectedPointConfig = getConfig()
            if (selectedPointConfig == null) {
                ToastUtil.makeFromRes(R.string.please_choose_privacy_phone).show()
                return false
            }
            if (!selectedPointConfig.isIntegralEnough) {
                onRechargeClickListener?.onRecharge()
                PointRechargeDialog.show(context, 2)
                return false
            }
        }
        return true
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    fun getViewById(id: Int): View? {
        // getOrElse does not store misses, so a null lookup is retried on the next call. Found
        // views stay cached until clearViewCache.
        return viewCache.getOrElse(id) {
            findViewById<View>(id)?.also { viewCache[id] = it }
        }
    }

    interface OnRechargeClickListener {
        fun onRecharge()
    }
}
