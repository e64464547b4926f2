/*
 * Shows a vertical list of project-experience entries inside a frame layout. The binding inflates
 * and attaches itself during construction, init sets up the list adapter once, and setData swaps
 * in new models. Each row shows a title, a "yyyy.MM" date range, a description, a media grid and a
 * flexbox tag list, which setupTagRv configures the first time a row view is used.
 */
package cn.renravex.szjob.ui.lanmetia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.lanmetia.bean.ProjectExp
import app.ui.binding.OperatorProjectExpViewBinding
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager

class OperatorProjectExpView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: OperatorProjectExpViewBinding = OperatorProjectExpViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        initRv()
    }

    private fun initRv() {
        binding.rv.linear().setup {
            addType<ProjectExp>(R.layout.operator_project_exp_view_item)

            onBind {
                val item = getModel<ProjectExp>()
                findView<TextView>(R.id.tvName).text = item.title
                // Missing start or end times are dropped before joining, so a start alone gives
                // "2020.01" with no dash, while both give "2020.01-2021.06".
                findView<TextView>(R.id.tvDatetime).text =
                    listOfNotNull(
                        item.startTime?.let { DateUtil.formatTime(it.toLong(), "yyyy.MM") },
                        item.endTime?.let { DateUtil.formatTime(it.toLong(), "yyyy.MM") },
                    ).joinToString("-")
                findView<TextView>(R.id.tvDesc).text = item.description
                findView<MediaGridView>(R.id.mediaView).setData(item.pictures)
                setupTagRv(findView(R.id.rvTag), item.tags)
            }
        }
    }

    private fun setupTagRv(rv: RecyclerView, tags: List<String>?) {
        // With no tags, the row's tag list is hidden and this returns before changing its models.
        if (tags.isNullOrEmpty()) {
            rv.visibility = View.GONE
            return
        } else {
            rv.visibility = View.VISIBLE
        }

        // The tag list is set up only once per recycled view
        if (rv.layoutManager == null) {
            rv.layoutManager = FlexboxLayoutManager(context)
            rv.setup {
                addType<String>(R.layout.operator_project_exp_tag_item)

                onBind {
                    val tag = getModel<String>()
                    findView<TextView>(R.id.tvTag).text = tag
                }
            }
        }

        // Models are assigned on every bind, so a reused row that already has an adapter still
        // gets this item's tags.
        rv.models = tags
    }

    /**
     * Replaces the whole list; each item is bound by the onBind block from initRv.
     */
    fun setData(data: List<ProjectExp>?) {
        binding.rv.models = data
    }
}
