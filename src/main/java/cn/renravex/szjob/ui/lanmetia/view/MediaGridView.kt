/*
 * Shows a list of picture items in a three-column grid inside a custom FrameLayout. The grid's
 * layout, spacing, cell binding and click handling are configured once during construction.
 * `setData` later supplies the items. Tapping a cell converts the whole current list into media
 * and opens the preview screen at the tapped position.
 */
package cn.renravex.szjob.ui.lanmetia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.activity.ImageVideoPreviewActivity
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.ui.binding.MediaGridBinding
import app.image.ImageLoader
import cn.renravex.lib_common.util.MediaUtils

class MediaGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attach set to true, so the grid layout becomes this view's child; it is
     * declared above `init`, so it exists before `initRv` runs.
     */
    private val binding = MediaGridBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        initRv()
    }

    fun initRv() {
        binding.recyclerView.grid(3).divider {
            setDivider(5, true)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<PictureInfoBean>(R.layout.media_grid_view_item)
            onBind {
                val data = getModel<PictureInfoBean>()
                // 显示图片
                ImageLoader.getInstance().loadSquare(
                    context, data.thumb, R.drawable.sz_img_placeholder_448_448, findView<ImageView>(R.id.ivImage)
                )
                // 显示描述
                findView<TextView>(R.id.tvRemark).text = data.title
            }
            // `layoutPosition` indexes the same `models` list that is converted, so the preview
            // opens on the tapped picture.
            onClick(R.id.mediaItemView) {
                ImageVideoPreviewActivity.start(
                    context,
                    MediaUtils.toMedias(models as List<PictureInfoBean>) as ArrayList<SzMedia>,
                    layoutPosition
                )
            }
        }
    }

    fun setData(list: List<PictureInfoBean>?) {
        // Replaces the grid's whole list rather than appending to it.
        binding.recyclerView.models = list
    }
}
