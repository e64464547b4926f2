/*
 * Shows a post's pictures as a grid of thumbnails whose column count follows the number of
 * pictures, capped at three. setData sets the grid up again each time and binds the whole list,
 * and each item's height comes from the screen width and a fixed aspect ratio per column count.
 * Items with the video flag show a play icon. A tap on any item goes to the listener stored by
 * setOnClickListener.
 */
package cn.renravex.szjob.ui.lanmetia.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader
import app.ui.binding.FeedMediaViewBinding
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import kotlin.jvm.JvmOverloads

/**
 * @Desc: 媒体资源列表
 */
class FeedMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = FeedMediaViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var onClickListener: OnClickListener? = null
    private val rv: RecyclerView
        get() = binding.feedMediaList

    /**
     * The screen width is integer-divided before the float conversion, so a 1080 px screen with
     * two columns gives 540 / 1.52 = 355.26, cut to 355. Any span count above 2 takes the
     * three-column branch.
     */
    private fun getItemHeight(spanCount: Int): Int {
        var width: Float
        var ratio: Float

        when (spanCount) {
            1 -> {
                width = ScreenUtils.getScreenWidth().toFloat()
                ratio = ASPECT_RATIO_1
            }
            2 -> {
                width = (ScreenUtils.getScreenWidth() / 2).toFloat()
                ratio = ASPECT_RATIO_2
            }
            else -> {
                width = (ScreenUtils.getScreenWidth() / 3).toFloat()
                ratio = ASPECT_RATIO_3
            }
        }

        return (width / ratio).toInt()
    }

    private fun initRv(spanCount: Int) {
        rv.grid(spanCount).divider {
            setDivider(5, true)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<PictureInfoBean>(R.layout.feed_media_view_item)
            onBind {
                val model = getModel<PictureInfoBean>()
                val itemView = findView<ViewGroup>(R.id.itemView)
                val layoutParams =
                    itemView.layoutParams?.apply {
                        width = ViewGroup.LayoutParams.MATCH_PARENT
                        height = getItemHeight(spanCount)
                    } ?: LayoutParams(LayoutParams.MATCH_PARENT, getItemHeight(spanCount))
                itemView.layoutParams = layoutParams
                ImageLoader.getInstance().loadSquare(
                    context,
                    model.thumb,
                    R.drawable.sz_img_placeholder_448_448,
                    findView(R.id.ivImage)
                )

                // Set on every bind, because a recycled view keeps its earlier visibility.
                findView<ImageView>(R.id.ivVideoPlay).visibility =
                    if (model.isVideo) VISIBLE else GONE
            }
            // Passes the adapter's RecyclerView to the external click listener
            R.id.itemView.onClick {
                onClickListener?.onClick(rv)
            }
        }
    }

    fun setData(list: List<PictureInfoBean>?) {
        // Five pictures give three columns over two rows, since the cap limits only the column
        // count and the full list is still bound. A null or empty list hides the grid.
        val spanCount = list?.take(3)?.size ?: 0
        if (spanCount > 0) {
            // Grid, divider and adapter are set up again on each call, so the column count follows
            // the new list.
            initRv(spanCount)
            rv.visibility = VISIBLE
            rv.models = list
        } else {
            rv.visibility = GONE
        }
    }

    /**
     * The listener is stored without calling super, so it runs only on item taps.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        onClickListener = listener
    }

    companion object {
        /**
         * Each ratio is width over height, used for one, two and three columns in that order.
         */
        private const val ASPECT_RATIO_1 = 1.82f
        private const val ASPECT_RATIO_2 = 1.52f
        private const val ASPECT_RATIO_3 = 1.47f
    }
}
