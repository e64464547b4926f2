/*
 * Operation menu whose buttons are shown or hidden according to a business state. Assigning state
 * stores the value and at once updates the visibility of tvDelete, tvOutWay, tvPutWay and tvEdit.
 * At runtime nothing is applied until state is first assigned, so the layout keeps its own default
 * visibilities. In the layout editor preview the default PUT_WAY is applied during construction.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import cn.renravex.szjob.constant.BusinessState
import app.ui.binding.MyPublishOperationViewBinding
import kotlin.jvm.JvmOverloads

/**
 * 我的发布操作菜单视图
 */
class MyPublishOperationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /** 业务类型 */
    var state: BusinessState = BusinessState.PUT_WAY
        set(value) {
            field = value
            applyState(value)
        }

    /** 布局绑定 */
    private val binding: MyPublishOperationViewBinding

    init {
        // Inflated without attaching, then added as this frame's single child on the next line.
        binding = MyPublishOperationViewBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)
        applyEditModePreview()
    }

    /**
     * 编辑模式预览
     */
    private fun applyEditModePreview() {
        if (!isInEditMode) {
            return
        }

        applyState(state)
    }

    /** 应用业务类型 */
    private fun applyState(state: BusinessState) {
        when (state) {
            BusinessState.PUT_WAY -> {
                binding.tvDelete.visibility = View.VISIBLE
                binding.tvOutWay.visibility = View.VISIBLE
                binding.tvPutWay.visibility = View.GONE
                binding.tvEdit.visibility = View.VISIBLE
            }
            BusinessState.OUT_WAY -> {
                binding.tvDelete.visibility = View.VISIBLE
                binding.tvOutWay.visibility = View.GONE
                binding.tvPutWay.visibility = View.VISIBLE
                binding.tvEdit.visibility = View.GONE
            }
            else -> {}
        }
    }

}
