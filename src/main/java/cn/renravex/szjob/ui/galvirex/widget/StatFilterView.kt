/*
 * Centered text view used as a filter item. setValue sets its text and its selected state in one
 * call, so both always change together.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 统计页的筛选项：显示当前选中的月份或日期，点击后由页面弹出选择
 */
class StatFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
    }

    /** 显示所选的值，选中时标为选中状态 */
    fun setValue(text: CharSequence?, checked: Boolean) {
        this.text = text
        isSelected = checked
    }
}
