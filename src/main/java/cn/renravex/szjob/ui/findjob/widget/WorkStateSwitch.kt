/*
 * A two-option toggle that holds 1 for the left option and 2 for the right, starting at 1. Taps
 * and the `value` setter both go through `selectOptionOne` and `selectOptionTwo`, which keep the
 * two checked states and `currentValue` in step.
 */
package cn.renravex.szjob.ui.findjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.WorkStateSwitchBinding

class WorkStateSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: WorkStateSwitchBinding

    private var currentValue: Int = 1

    init {
        binding =
            WorkStateSwitchBinding.inflate(LayoutInflater.from(context), this, true)
        binding.left.setOnClickListener {
            selectOptionOne()
        }
        binding.right.setOnClickListener {
            selectOptionTwo()
        }
    }

    private fun selectOptionOne() {
        binding.left.isChecked = true
        binding.right.isChecked = false
        currentValue = 1
    }

    private fun selectOptionTwo() {
        binding.left.isChecked = false
        binding.right.isChecked = true
        currentValue = 2
    }

    /**
     * Setting a number other than 1 or 2 stores it in `currentValue` but leaves both checked
     * states unchanged, so `value` then reads back that number.
     */
    var value: Int
        get() = currentValue
        set(value) {
            currentValue = value
            when (value) {
                1 -> {
                    selectOptionOne()
                }
                2 -> {
                    selectOptionTwo()
                }
            }
        }
}
