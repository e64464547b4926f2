/*
 * An empty-state panel whose background, padding and hint can be changed after creation. Each
 * setter defers its change with post, so it runs later on the UI thread. Several calls are applied
 * in the order they were made.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import app.ui.binding.EmptyViewBinding

class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    /**
     * Inflated without a parent and attached in init.
     */
    private val binding = EmptyViewBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.root)
    }

    fun setEmptyBackground(@ColorInt color: Int) {
        post {
            binding.root.setBackgroundColor(color)
        }
    }

    /**
     * A null side keeps the root's padding as it is when the posted block runs, so
     * setPaddingOrDefault(top = 0) changes only the top. Values are pixels, not dp.
     */
    fun setPaddingOrDefault(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null,
    ) {
        post {
            binding.root.run {
                setPadding(
                    left ?: paddingLeft,
                    top ?: paddingTop,
                    right ?: paddingRight,
                    bottom ?: paddingBottom,
                    )
            }
        }
    }

    fun setHint(hint: String) {
        post {
            binding.tvHint.text = hint
        }
    }
}
