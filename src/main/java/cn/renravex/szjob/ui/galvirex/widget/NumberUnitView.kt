/*
 * Stepper row built in code from a minus button, an editable number, a unit label and a plus
 * button. The current value lives in number. show() writes text into the field with silent raised,
 * so the TextWatcher ignores that update. change() stores a value and notifies the listener only
 * when it differs, treating null as 0. Typing and both buttons end in change(), while clear() and
 * setValue with silent true bypass the listener.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import cn.renravex.lib_common.util.ScreenUtils

/**
 * 数字输入：减号、数值、单位、加号，按步长加减，不小于最小值
 */
class NumberUnitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnNumberChangedListener {
        fun onNumberChanged(oldValue: Float, newValue: Float)
    }

    var min = 0f
        private set
    private var step = 1f
    private var nullable = false
    private var number: Float? = null
    private var listener: OnNumberChangedListener? = null
    private var silent = false

    private val minus = TextView(context).apply { text = "−"; gravity = Gravity.CENTER; textSize = 20f; minWidth = ScreenUtils.dp2px(context, 36f) }
    private val edit = EditText(context).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        gravity = Gravity.CENTER
        minEms = 3
    }
    private val unit = TextView(context)
    private val plus = TextView(context).apply { text = "+"; gravity = Gravity.CENTER; textSize = 20f; minWidth = ScreenUtils.dp2px(context, 36f) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(minus)
        addView(edit)
        addView(unit)
        addView(plus)
        // Starting from an empty field counts from min, and the result never goes below min: with
        // min 0, step 0.5 and value 0.3, the result is 0, not -0.2.
        minus.setOnClickListener { setValue(((number ?: min) - step).coerceAtLeast(min)) }
        // From an empty field this jumps to min rather than min plus step; otherwise it adds step,
        // with no upper bound.
        plus.setOnClickListener { setValue(number?.plus(step) ?: min) }
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // show() raises this flag around setText, so text set in code does not loop back
                // into change().
                if (silent) return
                // Empty or unparsable text stores null, which the listener sees as 0.
                change(s?.toString()?.toFloatOrNull())
            }
        })
        // This runs during construction, while nullable is still false and min is 0, so the field
        // always starts at 0; calling setMin or setNullable later does not redo it.
        if (!nullable) show(min)
    }

    fun setMin(min: Float) {
        this.min = min
    }

    fun setStep(step: Float) {
        this.step = step
    }

    fun setUnit(text: String) {
        unit.text = text
    }

    fun setNullable(nullable: Boolean) {
        this.nullable = nullable
    }

    fun setOnNumberChangedListener(listener: OnNumberChangedListener?) {
        this.listener = listener
    }

    /** 当前数值，未填写时为 0 */
    fun getNumber(): Float = number ?: 0f

    /** 设置数值；silent 为 true 时不通知监听（由选项带出的数值） */
    @JvmOverloads
    fun setValue(value: Float, silent: Boolean = false) {
        val old = number
        show(value)
        if (!silent) {
            // show() has already stored the new value, so the old one is restored first; change()
            // then compares against it and reports the change from old to new.
            number = old
            change(value)
        }
    }

    /** 清空输入（不可为空时回到最小值），不通知监听 */
    fun clear() {
        // The field is always cleared without notifying the listener, even when the value changes.
        number = if (nullable) null else min
        show(number)
    }

    /** 与 [clear] 相同 */
    fun reset() = clear()

    private fun change(value: Float?) {
        val old = number ?: 0f
        number = value
        if (old != (value ?: 0f)) {
            listener?.onNumberChanged(old, value ?: 0f)
        }
    }

    private fun show(value: Float?) {
        silent = true
        edit.setText(value?.let { if (it % 1f == 0f) it.toInt().toString() else it.toString() } ?: "")
        silent = false
        number = value
    }
}
