/*
 * Shows media items in a horizontal list where each item is sized so three fit the list's width,
 * and opens a preview when one is tapped. Item width comes from the RecyclerView's measured width.
 * For that reason setData defers the first list until after layout, and applyData then sets the
 * width and the data together. Item clicks are bound once the view is attached to a window. A
 * click passes the whole list and the clicked position to ImageVideoPreviewActivity.
 */
package cn.renravex.szjob.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager

import cn.renravex.szjob.widget.DividerDecoration
import app.ui.binding.GalleryViewBinding
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.ui.common.activity.ImageVideoPreviewActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * 横向媒体列表控件
 *
 */
class GalleryView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val itemSpace = ScreenUtils.dp2px(8)
    private val span = 3

    private val binding = GalleryViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapter = MediaGalleryAdapter()

    private val itemClickListener = OnItemClickListener { adapter, view, position ->
        onItemClick(adapter, view, position)
    }

    /**
     * Becomes true on the first setData and stays true, so the item width is computed only in that
     * first posted pass.
     */
    private var isWidthPost = false

    /**
     * Holds the newest list while the first post is still waiting, and is cleared to null once
     * that post has run.
     */
    private var pendingData: List<SzMedia>? = null

    init {
        binding.rvGallery.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@GalleryView.adapter

            addItemDecoration(
                DividerDecoration.Builder(context)
                    .showLastDivider(true)
                    .setSpace(itemSpace)
                    .build()
            )
        }
    }

    fun setData(data: List<SzMedia>) {
        // Only the first call waits for layout; later calls reuse the item width already set,
        // or replace the list still waiting for layout.
        if (isWidthPost) {
            if (pendingData != null) pendingData = data else adapter.setList(data)
        } else {
            isWidthPost = true
            pendingData = data
            binding.rvGallery.post {
                pendingData?.let { applyData(it) }
                pendingData = null
            }
        }
    }

    // 等列表测量出宽度后，按每行 span 个计算单项宽度
    private fun applyData(data: List<SzMedia>) {
        // Three items share the width minus two gaps. For example, a 1000px-wide list with 24px
        // spacing gives (1000 - 48) / 3 = 317px per item.
        adapter.setItemWidth((binding.rvGallery.width - itemSpace * (span - 1)) / span)
        adapter.setList(data)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        adapter.setOnItemClickListener(itemClickListener)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        ImageVideoPreviewActivity.start(context, this.adapter.data as ArrayList<SzMedia>, position)
    }
}
