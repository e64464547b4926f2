/*
 * Shows a hideable row of selectable quick tags, each labelled by its name, and reports the
 * selected tag to a listener. The layout is inflated first and the label view found in it, so the
 * text provider and click hook are attached before any data arrives. Callers pass tags through
 * setData, which also decides whether the header is visible. They read the current choice either
 * through the listener or by asking for checked or checkedSingle at any time.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import cn.lannetix.lib.AnoLabelView
import cn.renravex.szjob.R
import cn.renravex.szjob.widget.bean.QuickTag
import kotlin.jvm.JvmOverloads

class QuickTagHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onItemClickListener: OnItemClickListener? = null
    private val labelView: AnoLabelView

    init {
        LayoutInflater.from(context).inflate(R.layout.business_quick_tag_header, this)
        labelView = findViewById(R.id.label_view)
        // The label view holds untyped items, so each one is cast to QuickTag to get its label;
        // data of any other type would fail this cast.
        labelView.setTextProvider { (it as QuickTag).name }
        // The clicked view, item and index are ignored; the checked set is read again after the
        // click instead.
        labelView.setOnLabelClickListener { _: TextView, _: Any, _: Int, _: Boolean ->
            val datas = labelView.getCheckedData<QuickTag>()
            // When nothing is checked the listener gets null, so it can tell a cleared choice from
            // a chosen tag.
            if (datas.isNullOrEmpty()) {
                onItemClickListener?.onItemClick(null)
            } else {
                onItemClickListener?.onItemClick(datas[0])
            }
        }
    }

    fun clearData() {
        labelView.setData(ArrayList<QuickTag>())
    }

    fun clearSelection() {
        labelView.clearAllSelect()
    }

    fun hide() {
        visibility = GONE
    }

    fun show() {
        visibility = VISIBLE
    }

    val checked: List<QuickTag>
        get() = labelView.getCheckedData()

    /**
     * Gives the first checked tag, or null when the checked list is null or empty.
     */
    val checkedSingle: QuickTag?
        get() {
            val datas = labelView.getCheckedData<QuickTag>()
            return if (datas.isNullOrEmpty()) null else datas[0]
        }

    fun setData(list: List<QuickTag>?) {
        labelView.setData(list ?: emptyList())
        // Both null and an empty list hide the header; only a list with at least one tag shows it.
        if (list != null && list.isNotEmpty()) {
            show()
        } else {
            hide()
        }
    }


    interface OnItemClickListener {
        fun onItemClick(item: QuickTag?)
    }
}
