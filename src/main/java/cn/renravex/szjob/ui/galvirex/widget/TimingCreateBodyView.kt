/*
 * A form view for entering one record: the selected work status, overtime, rest and reason, a
 * free-text remark and up to nine media items. Each choice list is a single-select BRV grid whose
 * checked model is read back through the Dict getters. Overtime can come from a preset tag or from
 * the custom number field, and listeners keep the two from both being set. Checking a rest tag
 * clears both overtime inputs. Callers fill the lists with the set…Dict methods before
 * preselecting with the set…Value methods, and reset() clears every input.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.Dict
import cn.renravex.szjob.widget.ChooseMediaView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.ui.binding.GalvirexTimingCreateBodyBinding
import app.glide.RecyclerViewUtils

/**
 * 主体视图，核心是操作录入视图
 */
class TimingCreateBodyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view at construction, so every property and method below can
     * use it, including the init block that follows.
     */
    internal val binding = GalvirexTimingCreateBodyBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Reads the adapter's checked models. Because of singleMode there is at most one, so
     * firstOrNull is the current choice, or null when nothing is checked.
     */
    val overtimeDict: Dict?
        get() = binding.overtimeRecycler.bindingAdapter.getCheckedModels<Dict>().firstOrNull()

    /**
     * A checked preset tag wins. Only when its value is null or empty is the custom number used,
     * e.g. no tag checked and 1.5 entered gives "1.5". A number of 0 or less yields null, meaning
     * no overtime given.
     */
    val overtimeValue: String?
        get() {
            var value: String? = overtimeDict?.value
            if (value.isNullOrEmpty()) {
                val number = binding.overtimeNumber.getNumber()
                value = if (number <= 0) null else number.toString()
            }
            return value
        }

    val workingDict: Dict?
        get() = binding.atWorkRecycler.bindingAdapter.getCheckedModels<Dict>().firstOrNull()

    val restDict: Dict?
        get() = binding.restRecycler.bindingAdapter.getCheckedModels<Dict>().firstOrNull()

    val reasonDict: Dict?
        get() = binding.reasonRecycler.bindingAdapter.getCheckedModels<Dict>().firstOrNull()

    /**
     * Returns the remark box as typed, an empty string when nothing was entered, never null.
     */
    fun getRemark(): String {
        return binding.remarkEdit.text.toString()
    }

    /* ASR 回调 */
    private var asrClickListener: (() -> Unit)? = null

    /**
     * Configures the inputs once and then sets up the four grids. Their onChecked handlers refer
     * to overtimeNumber and the overtime adapter, which must already exist when those handlers
     * run.
     */
    init {
        // Custom overtime is counted in half-hour units, starting at 0.5. Nullable lets the field
        // stay empty so that overtimeValue can fall back to null.
        binding.overtimeNumber.setMin(0.5f)
        binding.overtimeNumber.setStep(0.5f)
        binding.overtimeNumber.setUnit("小时")
        binding.overtimeNumber.setNullable(true)
        binding.overtimeNumber.setOnNumberChangedListener(object : NumberUnitView.OnNumberChangedListener {
            override fun onNumberChanged(oldValue: Float, newValue: Float) {
                // Editing the custom number unchecks every overtime tag, so a typed number takes
                // over from any preset.
                binding.overtimeRecycler.bindingAdapter.checkedAll(false)
            }
        })

        binding.remarkClear.setOnClickListener {
            binding.remarkEdit.setText("")
        }

        // Only the most recently set listener runs, and a tap does nothing if none was set.
        binding.asrButton.setOnClickListener {
            asrClickListener?.invoke()
        }

        binding.mediaView.setChooseMode(true)
        // Caps the number of media items the user can choose at nine.
        binding.mediaView.setMaxSize(9)

        initRvAtWork()
        initRvOvertime()
        initRvRest()
        initRvReason()
    }

    @SuppressLint("SetTextI18n")
    fun appendRemark(text: String) {
        // Appends with no separator, e.g. "abc" followed by "def" gives "abcdef".
        val old = binding.remarkEdit.text.toString()
        binding.remarkEdit.setText(old + text)
    }

    fun setImages(images: List<String>?) {
        // Wraps each URL in a new SzMedia. A null list shows as empty rather than being skipped.
        val data = images?.map { SzMedia().apply { setUrl(it) } } ?: emptyList()
        binding.mediaView.setData(data)
    }

    /**
     * Replaces any earlier callback.
     */
    fun setOnAsrClickListener(block: () -> Unit) {
        asrClickListener = block
    }

    /**
     * Replaces the tag models. Call this before setWorkingValue, which searches these models.
     */
    fun setWorkingDict(data: List<Dict>?) {
        binding.atWorkRecycler.models = data
    }

    fun setOvertimeDict(data: List<Dict>?) {
        binding.overtimeRecycler.models = data
    }

    fun setRestDict(data: List<Dict>?) {
        binding.restRecycler.models = data
    }

    fun setReasonDict(data: List<Dict>?) {
        binding.reasonRecycler.models = data
    }

    fun setWorkingValue(value: String?) {
        // Checks the first model whose value equals the argument, then returns from the method. If
        // nothing matches or there are no models, the current check stays as it was. A null
        // argument matches a null item or a Dict with a null value.
        binding.atWorkRecycler.models?.map { it as Dict? }?.forEachIndexed { index, item ->
            if (item?.value == value) {
                binding.atWorkRecycler.bindingAdapter.setChecked(index, true)
                return
            }
        }
    }

    /**
     * Same search as setWorkingValue. Checking a tag here goes through onChecked, so it also
     * clears the custom overtime number.
     */
    fun setOvertimeValue(value: String?) {
        binding.overtimeRecycler.models?.map { it as Dict? }?.forEachIndexed { index, item ->
            if (item?.value == value) {
                binding.overtimeRecycler.bindingAdapter.setChecked(index, true)
                return
            }
        }
    }

    /**
     * Same search. Its onChecked also clears both overtime inputs.
     */
    fun setRestValue(value: String?) {
        binding.restRecycler.models?.map { it as Dict? }?.forEachIndexed { index, item ->
            if (item?.value == value) {
                binding.restRecycler.bindingAdapter.setChecked(index, true)
                return
            }
        }
    }

    /**
     * Same search over the reason models, and it likewise leaves the current choice unchanged when
     * nothing matches.
     */
    fun setReasonValue(value: String?) {
        binding.reasonRecycler.models?.map { it as Dict? }?.forEachIndexed { index, item ->
            if (item?.value == value) {
                binding.reasonRecycler.bindingAdapter.setChecked(index, true)
                return
            }
        }
    }

    fun setRemark(text: String?) {
        binding.remarkEdit.setText(text)
    }

    /**
     * Clears all inputs, including the chosen media, which is set to null.
     */
    fun reset() {
        binding.atWorkRecycler.bindingAdapter.checkedAll(false)
        binding.overtimeNumber.clear()
        binding.overtimeRecycler.bindingAdapter.checkedAll(false)
        binding.restRecycler.bindingAdapter.checkedAll(false)
        binding.reasonRecycler.bindingAdapter.checkedAll(false)
        binding.remarkEdit.setText("")
        mediaView.setData(null)
    }

    /**
     * 初始化工作状态字典视图
     */
    private fun initRvAtWork() {
        RecyclerViewUtils.setAnimationsEnabled(binding.atWorkRecycler, false)
        // Four columns, with a spacing of 10 passed to setDivider.
        binding.atWorkRecycler.grid(4).divider {
            setDivider(10, true)
        }.setup {
            // In BRV single mode, checking one item unchecks the previously checked one.
            singleMode = true
            addType<Dict>(R.layout.round_corner_dict_tag_item_w95dp_h35dp)
            onBind {
                InitRvAtWorkBindItem(this)
                // Selected state is derived from the adapter's checked set on every bind, so a
                // recycled view never keeps a stale highlight.
                itemView.isSelected = adapter.getCheckedModels<Dict>().contains(getModel<Dict>())
            }
            onClick(R.id.itemView) {
                // A tap toggles: it unchecks a tag that is already checked, and otherwise checks
                // it.
                setChecked(layoutPosition, !getCheckedModels<Dict>().contains(getModel<Dict>()))
            }
            // Rebinds the changed position so that onBind refreshes isSelected.
            onChecked { position, isChecked, allChecked ->
                notifyItemChanged(position)
            }
        }
    }

    /**
     * 初始化加班时间字典视图
     */
    private fun initRvOvertime() {
        RecyclerViewUtils.setAnimationsEnabled(binding.overtimeRecycler, false)
        binding.overtimeRecycler.grid(4).divider {
            setDivider(10, true)
        }.setup {
            singleMode = true
            addType<Dict>(R.layout.round_corner_dict_tag_item_w70dp_h35dp)
            onBind {
                InitRvOvertimeBindItem(this)
                itemView.isSelected = adapter.getCheckedModels<Dict>().contains(getModel<Dict>())
            }
            onClick(R.id.itemView) {
                setChecked(layoutPosition, !getCheckedModels<Dict>().contains(getModel<Dict>()))
            }
            // The reverse of the number listener: checking a tag clears the custom number, while
            // unchecking leaves it. The number listener then runs checkedAll(false) again, which
            // should find nothing left to uncheck.
            onChecked { position, isChecked, allChecked ->
                notifyItemChanged(position)
                if (isChecked) {
                    binding.overtimeNumber.clear()
                }
            }
        }
    }

    /**
     * 初始化休息时间字典视图
     */
    private fun initRvRest() {
        RecyclerViewUtils.setAnimationsEnabled(binding.restRecycler, false)
        // Three columns for rest tags.
        binding.restRecycler.grid(3).divider {
            setDivider(10, true)
        }.setup {
            singleMode = true
            addType<Dict>(R.layout.round_corner_dict_tag_item_w95dp_h35dp)
            onBind {
                RestBinder(this)
                itemView.isSelected = adapter.getCheckedModels<Dict>().contains(getModel<Dict>())
            }
            onClick(R.id.itemView) {
                setChecked(layoutPosition, !getCheckedModels<Dict>().contains(getModel<Dict>()))
            }
            onChecked { position, isChecked, allChecked ->
                notifyItemChanged(position)
                // Picking a rest option removes any overtime, whether a preset tag or a typed
                // number, so both are never submitted together. Unchecking a rest tag leaves
                // overtime untouched.
                if (isChecked) {
                    binding.overtimeRecycler.bindingAdapter.checkedAll(false)
                    binding.overtimeNumber.clear()
                }
            }
        }
    }

    /**
     * Sets up the reason grid with the same single-select toggle and highlight rules as the other
     * grids, in three columns, with no cross-effects on other inputs.
     */
    private fun initRvReason() {
        RecyclerViewUtils.setAnimationsEnabled(binding.reasonRecycler, false)
        binding.reasonRecycler.grid(3).divider {
            setDivider(10, true)
        }.setup {
            singleMode = true
            addType<Dict>(R.layout.galvirex_item_dict_select)
            onBind {
                ReasonBinder(this)
                itemView.isSelected = adapter.getCheckedModels<Dict>().contains(getModel<Dict>())
            }
            onClick(R.id.itemView) {
                setChecked(layoutPosition, !getCheckedModels<Dict>().contains(getModel<Dict>()))
            }
            onChecked { position, isChecked, allChecked ->
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Exposes the media picker so callers can read or change the chosen media directly. reset()
     * also uses it to clear the media.
     */
    val mediaView: ChooseMediaView
        get() = binding.mediaView
}
