/*
 * Inflates a title bar holding a title TextView and a right-side LinearLayout, then lets callers
 * set the title, its left icon and click handler, and append clickable text items on the right.
 * The resource overloads resolve the string and pass it to the text versions. Each addText call
 * appends a new view, so calling it twice gives two items, and nothing here removes them.
 */
package cn.renravex.szjob.ui.camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import cn.renravex.szjob.R
import cn.renravex.lib_common.util.ScreenUtils
import androidx.annotation.StringRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads

/**
 *  描述：相机标题
 *
 */
class CameraTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tvTitle: TextView
    private val rightContainer: LinearLayout

    init {
        LayoutInflater.from(context).inflate(R.layout.camera_title_view, this)
        tvTitle = findViewById(R.id.tvTitle)
        rightContainer = findViewById(R.id.rightContainer)
    }

    fun addTextResource(
        textResId: Int,
        textColorId: Int = 0,
        onClick: (TextView) -> Unit
    ) {
        addText(context.getString(textResId), textColorId, onClick)
    }

    fun addText(
        text: String,
        textColorId: Int = 0,
        onClick: (TextView) -> Unit
    ) {
        val textView = createTextView()
        textView.text = text
        textView.setTextColor(
            textColorId.let {
                if (it == 0) ContextCompat.getColor(textView.context, R.color.camera_primary_color)
                else ContextCompat.getColor(textView.context, it)
            }
        )
        textView.setOnClickListener {
            // The cast holds because this listener is only set on the TextView created above.
            onClick(it as TextView)
        }
        rightContainer.addView(textView)
    }

    private fun createTextView(): TextView {
        return TextView(context).apply {
            // Only the horizontal padding is set, to 10dp per side; the vertical padding stays as
            // it was.
            setPadding(ScreenUtils.dp2px(10), paddingTop, ScreenUtils.dp2px(10), paddingBottom)
            gravity = Gravity.CENTER
            // Matching the parent's height makes each item as tall as the right container, and
            // wrap-content width fits the text.
            layoutParams =
                LinearLayout.LayoutParams(
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
        }
    }

    fun setTitleRes(
        @StringRes title: Int,
        @DrawableRes drawableRes: Int? = R.drawable.sz_ic_back,
        onClick: (View) -> Unit
    ) {
        setTitle(context.getString(title), drawableRes, onClick)
    }

    fun setTitle(
        title: String,
        @DrawableRes drawableRes: Int? = R.drawable.sz_ic_back,
        onClick: (View) -> Unit
    ) {
        tvTitle.text = title
        // A null drawableRes leaves any icon already on the title in place; by default the back
        // icon is used.
        drawableRes?.let {
            ContextCompat.getDrawable(context, it)?.apply {
                // setCompoundDrawables draws nothing without bounds, so the drawable's minimum
                // size is set first.
                setBounds(0, 0, minimumWidth, minimumHeight)
                tvTitle.setCompoundDrawables(this, null, null, null)
            }
        }
        tvTitle.setOnClickListener {
            onClick(it)
        }
    }

}
