/*
 * A text annotation view that inflates its layout into itself, shows text and hint in one color,
 * and reports touches on its close and transform icons. Text arrives through onText. Selection
 * toggles a group of controls, and copyTo carries text and color to another instance.
 */
package cn.renravex.camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import cn.renravex.camera.R
import cn.renravex.camera.util.containsPoint
import camera.touch.TextCallback

@SuppressLint("ViewConstructor")
class TextRemarkView(context: Context, color: Int = Color.RED) : RemarkBaseView(context, null, 0),
                                                                 TextCallback {

    /**
     * Inflating with this as parent makes the layout its children, so the lazy lookups search this
     * view's tree; root must precede init, which reads tvRemark.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.text_remark_view, this)

    private val tvRemark: TextView by lazy { root.findViewById<TextView>(R.id.tvRemark) }
    private val hiddenGroup: Group by lazy { root.findViewById<Group>(R.id.hiddenGroup) }
    private val ivTransform: ImageView by lazy { root.findViewById<ImageView>(R.id.ivTransform) }
    private val ivClose: ImageView by lazy { root.findViewById<ImageView>(R.id.ivClose) }

    var text: CharSequence? = null
        set(value) {
            field = value
            tvRemark.let {
                // The assignment is posted, so the TextView updates on a later pass; onText also
                // sets it directly for an immediate update.
                post { it.text = value }
            }
        }

    /**
     * The initializer writes the backing field without running this setter, so init applies the
     * starting color itself.
     */
    override var color: Int = color
        set(value) {
            field = value
            tvRemark.setTextColor(value)
            tvRemark.setHintTextColor(value)
        }

    init {
        tvRemark.setTextColor(color)
        tvRemark.setHintTextColor(color)
    }

    override fun onText(text: CharSequence) {
        this.text = text
        tvRemark.text = text
        if (text.isEmpty()) {
            tvRemark.setHint(R.string.text_remark_hint)
        } else {
            tvRemark.hint = ""
        }
    }


    override fun isCloseHit(event: MotionEvent): Boolean {
        return ivClose.containsPoint(event.x, event.y)
    }

    override fun isTransformHit(event: MotionEvent): Boolean {
        return ivTransform.containsPoint(event.x, event.y)
    }

    fun copyTo(other: TextRemarkView) {
        other.text = text
        other.color = color
    }

    override var currentSelected: Boolean
        get() = super.currentSelected
        set(value) {
            super.currentSelected = value
            // INVISIBLE hides the group's views but keeps their layout space.
            hiddenGroup.visibility = if (value) {
                VISIBLE
            } else {
                INVISIBLE
            }
        }
}
