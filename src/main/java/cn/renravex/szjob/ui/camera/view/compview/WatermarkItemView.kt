/*
 * Renders one WatermarkComponent as a row holding a checkbox, a title and a value text, and keeps
 * the component in step with what the row shows. bindComponent, run on attach, copies the
 * component's enabled flag, name and value into the view. Checking or unchecking goes through
 * setChecked, which writes the checked state into the component's enabled flag. It then rebuilds
 * the display text and invokes the single change listener. Subclasses change how values are stored
 * and shown by overriding setupValue and isValueEditable.
 */
package cn.renravex.szjob.ui.camera.view.compview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import cn.renravex.szjob.R
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.ui.camera.bean.WatermarkComponent
import app.ui.binding.WatermarkCompItemBinding

@SuppressLint("ViewConstructor")
open class WatermarkItemView(
    context: Context,
    val watermarkComponent: WatermarkComponent
) : FrameLayout(context, null, 0), Checkable {
    /**
     * The true argument attaches the inflated layout to this view as its content.
     */
    private val binding = WatermarkCompItemBinding.inflateAttached(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Only one listener is held, so a later setOnChangeListener replaces the earlier one.
     */
    private var changeListener: ((WatermarkComponent) -> Unit)? = null

    /**
     * Local mirror of the checkbox, kept equal to component.enabled by setChecked and
     * bindComponent.
     */
    private var checked = false

    var icon: Drawable? = null

    // Sets the title without checking titleEditable
    private var _title: String = ""
        set(value) {
            field = value
            // The field updates at once, so the getter sees the new title, while the on-screen
            // text changes only when the posted runnable runs.
            binding.title.post {
                binding.title.text = value
            }
        }

    var title: String
        get() = _title
        set(value) {
            // Writes through this setter are dropped while titleEditable is false; setTitleText
            // writes _title directly and skips this check.
            if (!titleEditable) return
            _title = value
        }

    var text: String = ""
        set(value) {
            field = value
            // Unlike _title, this writes to the view immediately rather than through a post.
            binding.text.text = value
        }

    var titleEditable: Boolean = true
    /**
     * Shown in place of the value while the row is unchecked.
     */
    var uncheckedText: String = context.getString(R.string.have_been_hidden)

    init {
        layoutParams = createLayoutParams()

        binding.checkBox.setOnClickListener {
            // Clicks do nothing when the component disallows change; setChecked checks the same
            // flag again.
            if (watermarkComponent.allowChange) {
                toggle()
            }
        }
    }

    fun setTitleText(text: String) {
        _title = text
    }

    fun createLayoutParams(): LinearLayoutCompat.LayoutParams {
        return LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dp2px(60))
    }

    fun notifyChanged() {
        changeListener?.invoke(watermarkComponent)
    }

    fun setOnChangeListener(block: (WatermarkComponent) -> Unit) {
        this.changeListener = block
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        bindComponent(watermarkComponent)
    }

    override fun setChecked(checked: Boolean) {
        // When change is not allowed, neither the checkbox nor the component is touched.
        if (!watermarkComponent.allowChange) return
        binding.checkBox.isChecked = checked
        this.checked = checked
        watermarkComponent.enabled = checked
        // The display is worked out in a post, so it uses whatever text holds when the runnable
        // runs.
        binding.text.post {
            val display = if (checked) {
                if (isValueEditable()) {
                    // Only editable rows copy the text into component.value; DateWatermarkView
                    // returns false here.
                    watermarkComponent.value = text
                }
                text.ifEmpty { context.getString(R.string.click_edit) }
            } else {
                // Unchecking clears text, so checking the row again shows the click_edit string
                // until a value is set.
                text = ""
                uncheckedText
            }
            binding.text.text = display
            watermarkComponent.setDisplay(display)
            notifyChanged()
        }
    }

    open fun isValueEditable(): Boolean {
        return true
    }

    override fun isChecked(): Boolean {
        return checked
    }

    override fun toggle() {
        setChecked(!checked)
    }

    fun bindComponent(component: WatermarkComponent) {
        binding.checkBox.isEnabled = component.allowChange
        binding.checkBox.isChecked = component.enabled
        checked = component.enabled
        // This goes through setChecked, which, when change is allowed, rebuilds the display and
        // notifies the listener.
        isChecked = component.enabled
        _title = component.componentName ?: ""
        // Falls back from value to defaultValue, then to an empty string.
        text = component.value ?: component.defaultValue ?: ""
    }

    fun setupValueAndNotifyChanged(value: Any) {
        setupValue(value)
        notifyChanged()
    }

    open fun setupValue(value: Any?) {
        watermarkComponent.apply {
            // DATE components take a Long? and all others take a String?; a value of any other
            // type fails the cast with a ClassCastException.
            if (componentType == "DATE") {
                setTimeValue(value as Long?)
            } else {
                this.value = value as String?
            }
            setDisplay(value.toString())
            // The component's enabled flag follows this row's current checked state.
            this.enabled = checked
        }
    }
}
