/*
 * Builds a form for creating a piece record out of a classify picker, an editable remark with a
 * speech-input button, a work-amount field, a unit picker and a media chooser. The picked classify
 * and unit are held in fields, and the getters read them back together with the text fields. A
 * unit can be picked in the inline list or in a dialog. Both paths go through the adapter's
 * setChecked, and its onChecked callback writes the `unit` field. setUnitValue searches the list's
 * current models, so setUnitData has to run before it.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckedTextView
import android.widget.FrameLayout
import app.glide.RecyclerViewUtils
import app.glide.UrlUtils
import app.ui.binding.GalvirexPieceCreateBodyBinding
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.Dict
import cn.renravex.szjob.ui.galvirex.bean.PieceClassify
import cn.renravex.szjob.widget.ChooseMediaView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager

class PieceCreateBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing attachToParent as true makes the inflated layout a child of this FrameLayout.
     */
    private val binding =
        GalvirexPieceCreateBodyBinding.inflate(LayoutInflater.from(context), this, true)

    private var classify: PieceClassify? = null
    private var asrClickListener: (() -> Unit)? = null

    init {
        binding.classifyLayer.setOnClickListener {
            PieceChooseClassifyDialog.open(
                context,
                classify,
            ) { classify ->
                this.classify = classify
                // If the dialog returns null, classify is cleared and the label is set to null
                // text.
                binding.tvClassify.text = classify?.noteType
            }
        }
        binding.tvRemarkClear.setOnClickListener {
            // 置空
            binding.etRemark.setText("")
        }
        binding.btnAsr.setOnClickListener {
            asrClickListener?.invoke()
        }
        binding.tvUnitArrow.setOnClickListener {
            showUnitDialog(context)
        }
        initRvUnit()
    }

    /**
     * 单位列表
     */
    private var unitData: List<Dict>? = null

    /**
     * 初始化单位区域
     */
    private fun initRvUnit() {
        binding.rvUnit.run {
            // Item animations are off, so rebinding a row after a check change does not play an
            // animation.
            RecyclerViewUtils.setAnimationsEnabled(this, false)
            layoutManager = FlexboxLayoutManager(context)
            divider {
                setDrawable(R.drawable.linear_divider_horizontal_space_10dp)
            }
            setup {
                // 单选模式
                singleMode = true
                addType<Dict>(R.layout.piece_unit_list_item)
                onBind {
                    getModel<Dict>().let { dict ->
                        findView<CheckedTextView>(R.id.itemView).run {
                            text = dict.name
                            isChecked = dict.isChecked
                        }
                    }
                }
                onClick(R.id.itemView) {
                    // Because singleMode is on, checking one row also unchecks the row checked
                    // before it, and onChecked fires for both rows.
                    setChecked(modelPosition, true)
                }
                onChecked { position, checked, _ ->
                    getModel<Dict>(position).run {
                        isChecked = checked
                        // unit is only assigned on check, never cleared on uncheck; resetForm
                        // clears it itself.
                        if (checked) {
                            // 新选中的单位
                            unit = this
                        }
                    }
                    notifyItemChanged(position)
                }
            }
        }
    }

    // region 各类成员

    /**
     * 分类
     */
    fun getClassify() = classify

    /**
     * 备注
     */
    fun getRemark() = binding.etRemark.text.toString()

    /**
     * 工作量
     */
    fun getWorkAmount() = binding.etWorkAmount.text.toString().toIntOrNull()

    /**
     * 单位
     */
    private var unit: Dict? = null

    /**
     * 单位
     */
    fun getUnit() = unit

    /**
     * 获取关联的 "选择媒体的控件"
     */
    fun getMediaView(): ChooseMediaView = binding.mediaView

    // endregion

    @SuppressLint("SetTextI18n")
    fun appendRemark(text: String) {
        // Adds the text after the current remark. For example, "abc" plus "de" gives "abcde".
        binding.etRemark.setText(getRemark() + text)
    }

    /**
     * 重置表单数据
     */
    fun resetForm() {
        binding.etWorkAmount.setText("")
        binding.rvUnit.bindingAdapter.checkedAll(false)
        unit = null
        binding.etRemark.setText("")
        getMediaView().setData(null)
    }

    /**
     * 设置分类名称
     */
    fun setClassifyName(name: String?) {
        // Only the name is known here, so getClassify returns a PieceClassify whose first argument
        // is null.
        classify = PieceClassify(null, name)
        binding.tvClassify.text = name
    }

    /**
     * 设置已选择的图片
     */
    fun setImages(images: List<String>?) {
        getMediaView().setData(UrlUtils.toUrlList(images))
    }

    fun setOnAsrClickListener(block: () -> Unit) {
        asrClickListener = block
    }

    /**
     * 设置备注
     */
    fun setRemark(remark: String?) {
        binding.etRemark.setText(remark)
    }

    /**
     * 设置单位选项
     */
    fun setUnitData(data: List<Dict>?) {
        unitData = data
        // Only the list is replaced. The `unit` field keeps whatever value it held before.
        binding.rvUnit.models = data
    }

    /**
     * 设置选中单位
     */
    fun setUnitValue(value: Long?) {
        binding.rvUnit.run {
            // Rows are matched by id. return@run stops at the first match, and when nothing
            // matches the current selection stays as it is.
            models?.map { it as Dict? }?.forEachIndexed { position, dict ->
                if (dict?.id == value) {
                    bindingAdapter.setChecked(position, true)
                    return@run
                }
            }
        }
    }

    /**
     * 设置工作量
     */
    fun setWorkAmount(value: Int?) {
        // A null value clears the field instead of showing the text "null".
        binding.etWorkAmount.setText(value?.toString() ?: "")
    }

    /**
     * 弹出单位选择器
     */
    private fun showUnitDialog(context: Context) {
        GalvirexPieceUnitDialog.show(context, unitData, unit) {
            // The dialog result is stored first. If a row in the list has the same id, setChecked
            // then runs onChecked, which replaces `unit` with that row's Dict.
            unit = it
            // 同步修改界面选中状态
            unitData?.forEachIndexed { index, dict ->
                if (dict.id == it.id) {
                    binding.rvUnit.bindingAdapter.setChecked(index, true)
                }
            }
        }
    }
}
