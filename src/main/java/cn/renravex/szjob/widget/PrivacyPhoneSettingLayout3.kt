/*
 * Composite settings panel for a privacy phone, with a virtual-number toggle, a free-dial toggle
 * that shows a three-column grid of point-priced options, and a real-phone toggle. restoreData
 * fills the panel from a PrivacyPhoneSetting3 and the caller's earlier choices, and decides
 * whether the free-dial part can still be changed. Callers read the result back through
 * pointConfigId, privacyTypeId and isPrivacy, and call validatePoints before submitting. The
 * free-dial listener, grid item clicks and restoreData all call setPointEnough, which shows or
 * hides the low-points hint. Recharge and real-phone taps are sent to OnActionClickListener;
 * events raised before a listener is set are dropped.
 */
package cn.renravex.szjob.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter3.IntegralConfigAdapter
import app.ui.binding.PrivacyPhoneSettingBinding2
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.SpanUtil
import cn.renravex.szjob.R
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.ui.me.activity.RealPhoneSetupActivity
import cn.renravex.szjob.widget.bean.IntegralConfig
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting3
import cn.renravex.lib_common.util.ColorUtils

class PrivacyPhoneSettingLayout3 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated views to this layout, so every child exists before the
     * init block wires it up.
     */
    private val binding = PrivacyPhoneSettingBinding2.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays true until restoreData runs. When false, setPointEnough always hides the hint and
     * validatePoints always passes.
     */
    private var isEnable = true
    private val adapter = IntegralConfigAdapter()

    private var onActionClickListener: OnActionClickListener? = null

    var isInit: Boolean? = null

    init {
        binding.virtualCheckBox.setOnCheckedChangeListener { btn, isChecked ->
            binding.virtualCheckText.setText(
                if (isChecked) context.getString(R.string.use) else context.getString(R.string.no_use)
            )
        }
        // The grid and hint changes run inside the setText argument, before the label text is set.
        // Checking shows the grid, selects the first item only when nothing is selected and the
        // list is non-empty, then refreshes the hint. Unchecking hides both.
        binding.freeDialCheckBox.setOnCheckedChangeListener { btn, isChecked ->
            binding.freeDialCheckText.setText(
                if (isChecked) {
                    binding.daysList.visibility = VISIBLE
                    if (adapter.selectedItem == null && adapter.data.isNotEmpty()) {
                        adapter.setSelectedPosition(0)
                    }
                    setPointEnough(adapter.selectedItem)
                    context.getString(R.string.open_use)
                } else {
                    binding.daysList.visibility = GONE
                    setPointEnough(null)
                    context.getString(R.string.no_open_use)
                }
            )
        }
        // 实名电话开关文案
        binding.realPhoneCheckBox.setOnCheckedChangeListener { btn, isChecked ->
            binding.realPhoneCheckText.setText(
                if (isChecked) context.getString(R.string.open2) else context.getString(R.string.close)
            )
        }
        // Three options per row, with 12dp spacing from the divider decoration.
        binding.daysList.layoutManager = GridLayoutManager(context, 3)
        binding.daysList.adapter = adapter
        binding.daysList.addItemDecoration(
            DividerDecoration.Builder(context)
                .setSpacing(ScreenUtils.dp2px(12))
                .build()
        )
        // The hint is refreshed after every selection, because whether points are enough depends
        // on the item chosen.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.setSelectedPosition(position)
            setPointEnough(adapter.selectedItem)
        }

        // 初始化实名电话开关状态
        val memberInfo = MemberManager.requireMemberInfo()
        // The initial state comes from the member info read once at construction. Later changes go
        // through setRealPhoneChecked.
        binding.realPhoneCheckBox.isChecked = memberInfo.isOpenRealPhoneAuth

        // 设置实名电话复选框拦截器
        binding.realPhoneCheckBox.setOnInterceptedListener(object : InterceptedCheckBox.OnInterceptedListener {
            // Every tap on this checkbox is forwarded to the listener's
            // onRealPhoneClickIntercepted, and true is returned. Nothing is forwarded if no
            // listener is set.
            override fun onIntercept(btn: CompoundButton): Boolean {
                onActionClickListener?.onRealPhoneClickIntercepted()
                return true
            }
        })

        // 设置实名电话标签点击事件
        val realPhoneLabelText = context.getString(R.string.publish_real_phone_label)
        // The clickable range is fixed at offsets 17 to 27 whatever the label text says, so these
        // numbers must be checked whenever the string resource changes.
        val clickableRealPhoneLabel = SpanUtil.makeClickableSpan(
            realPhoneLabelText, 17, 27,
            ColorUtils.getColor(context, R.color.sz_primary_light),
            true
        ) { openRealPhoneSetup(context, it) }
        binding.realPhoneLabel.setText(clickableRealPhoneLabel)
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
        binding.realPhoneLabel.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Null when free dial is unchecked or no grid item is selected.
     */
    val pointConfigId: Long?
        get() = if (binding.freeDialCheckBox.isChecked) adapter.selectedItem?.id else null

    /**
     * 3 means free dial and 1 is the fallback. It pairs with the prePrivacyTypeId == 3 check in
     * restoreData, so a value read here can be passed back in.
     */
    val privacyTypeId: Int
        get() = if (binding.freeDialCheckBox.isChecked) 3 else 1

    fun isPrivacy(): Boolean {
        return binding.virtualCheckBox.isChecked
    }

    fun setOnActionClickListener(listener: OnActionClickListener) {
        onActionClickListener = listener
    }

    fun setRealPhoneChecked(isChecked: Boolean) {
        binding.realPhoneCheckBox.isChecked = isChecked
    }

    /**
     * 跳转到实名电话设置页面
     */
    private fun openRealPhoneSetup(context: Context, view: View) {
        RealPhoneSetupActivity.start(context)
    }

    /**
     * 设置点数不足提示
     */
    @SuppressLint("SetTextI18n")
    private fun setPointEnough(config: IntegralConfig?) {
        // The hint is shown only when all four hold: a config is given, the panel is enabled,
        // points are not enough, and free dial is checked. Any other combination hides it.
        if (config != null && isEnable) {
            if (!config.isIntegralEnough && binding.freeDialCheckBox.isChecked) {
                binding.lackPointText.visibility = VISIBLE
                val notEnoughText = context.getString(R.string.privacy_phone_point_not_enough)
                val notEnoughKw1 = context.getString(R.string.privacy_phone_point_not_enough_part1)
                val notEnoughKw2 = context.getString(R.string.privacy_phone_point_not_enough_part2)
                // The first keyword is colored red, then the second keyword in that same text is
                // made clickable and leads to onRechargeClicked.
                val ssb = SpanUtil.makeColoredKeyword(
                    notEnoughText, notEnoughKw1,
                    ColorUtils.getColor(context, R.color.sz_red_light)
                )
                val ssb2 = SpanUtil.makeClickableKeyword(
                    ssb, notEnoughKw2,
                    ColorUtils.getColor(context, R.color.sz_primary), true
                ) { onRechargeClicked(it) }
                binding.lackPointText.text = ssb2
                binding.lackPointText.isEnabled = true
                binding.lackPointText.movementMethod = LinkMovementMethod.getInstance()
            } else {
                binding.lackPointText.visibility = GONE
            }
        } else {
            binding.lackPointText.visibility = GONE
        }
    }

    /**
     * The listener is notified before the dialog opens, the same order validatePoints uses.
     */
    private fun onRechargeClicked(view: View) {
        onActionClickListener?.onRechargeRequired()
        PointRechargeDialog.show(context, 2)
    }

    /**
     * @param data 隐私设置数据
     * @param prePrivacyTypeId 之前的隐私类型ID
     * @param prePointConfigId 之前的点数配置ID
     * @param preIsPrivacy 之前的隐私电话状态
     * @param isEnable 不为空时强制启用
     */
    @JvmOverloads
    fun restoreData(
        data: PrivacyPhoneSetting3?,
        prePrivacyTypeId: Int? = null,
        prePointConfigId: Long? = null,
        preIsPrivacy: Boolean? = null,
        isEnable: Boolean? = null
    ) {
        if (data == null) {
            // A null setting hides the whole panel and leaves every other field as it was.
            this.visibility = GONE
            return
        }
        this.visibility = VISIBLE
        // 传入isEnable，或类型为空、1、2时可操作
        this.isEnable = isEnable != null || prePrivacyTypeId == null || prePrivacyTypeId == 1 || prePrivacyTypeId == 2
        binding.titleMark.setImageResource(if (this.isEnable) R.drawable.ic_presented_top else R.drawable.ic_opened)
        adapter.setItemEnabled(this.isEnable)
        binding.freeDialCheckBox.isEnabled = this.isEnable
        
        // 虚拟电话配置
        val virtualConfig = data.virtualConfig
        if (virtualConfig != null) {
            binding.virtualTitle.text = virtualConfig.title
            binding.virtualHint.text = virtualConfig.text
            // Only true checks the box; null or false unchecks it. The box is left alone when
            // virtualConfig is null.
            binding.virtualCheckBox.isChecked = preIsPrivacy == true
        }
        
        // 免费电话配置
        val freeConfig = data.freeConfig
        if (freeConfig != null) {
            binding.freeDialTitle.text = freeConfig.title
            binding.freeDialHint.text = freeConfig.text
            // Any listener triggered by this change runs before setList below, so its
            // auto-selection works on the adapter's old contents. The selection code that follows
            // then sets the item.
            binding.freeDialCheckBox.isChecked = prePrivacyTypeId == 3
            adapter.setList(freeConfig.integralConfig)
            val integralConfig = freeConfig.integralConfig
            if (integralConfig != null) {
                // With no earlier id, the first option becomes the default selection.
                if (prePointConfigId == null) {
                    adapter.setSelectedPosition(0)
                    setPointEnough(adapter.selectedItem)
                } else {
                    integralConfig.forEachIndexed { index, integralConfigItem ->
                        if (prePointConfigId == integralConfigItem.id) {
                            adapter.setSelectedPosition(index)
                            setPointEnough(adapter.selectedItem)
                            // This returns from restoreData, not just the loop. If no item matches
                            // prePointConfigId, the selection and the point hint are left as they
                            // were.
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * 校验电话点数是否足够
     */
    fun validatePoints(): Boolean {
        // A locked free-dial choice cannot be changed here, so it is not checked for points.
        if (!isEnable) return true
        if (binding.freeDialCheckBox.isChecked) {
            // With no selected item, validation passes.
            adapter.selectedItem?.let { selected ->
                if (!selected.isIntegralEnough) {
                    onActionClickListener?.onRechargeRequired()
                    PointRechargeDialog.show(context, 2)
                    return false
                }
            }
        }
        return true
    }

    /**
     * 支持按类型回填
     */
    @JvmOverloads
    fun setDataWithType(data: PrivacyPhoneSetting3?, typeId: Int?) = restoreData(data, typeId)

    /**
     * 支持按类型+积分ID回填
     */
    @JvmOverloads
    fun setDataWithPointId(data: PrivacyPhoneSetting3?, typeId: Int?, pointId: Long?) =
        restoreData(data, typeId, pointId)

    /**
     * 支持按类型+积分ID+隐私电话状态回填
     */
    @JvmOverloads
    fun bindData(data: PrivacyPhoneSetting3?, typeId: Int?, pointId: Long?, isRealPhone: Boolean?) =
        restoreData(data, typeId, pointId, isRealPhone)

    /**
     * 只设置数据，其余参数取默认值
     */
    fun setData(data: PrivacyPhoneSetting3?) = restoreData(data)

    /**
     * Both callbacks are optional for the panel, since every call site uses a safe call on the
     * listener.
     */
    interface OnActionClickListener {
        fun onRechargeRequired()
        fun onRealPhoneClickIntercepted()
    }
}
