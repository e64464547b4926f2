/*
 * A bottom popup for picking a watermark template. It fetches the categories once and turns each
 * one into a tab and a pager page. It then asks the presenter for the templates of one category at
 * a time. Results come back through onWatermarksLoaded, which stores them under the category being
 * loaded, refreshes that page and requests the next category, until every category has an entry.
 * Each page is a three-column grid; tapping an item reports it to onSelected and closes the popup.
 */
package cn.renravex.szjob.ui.camera.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AutoDisposeActivity
import app.camera.api.CameraRepository
import app.network.WatermarkContract
import app.ui.binding.WatermarkItemBinding
import app.ui.binding.WatermarkPopupViewBinding
import app.watermark.WatermarkPresenter
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.camera.bean.Watermark
import cn.renravex.szjob.ui.camera.bean.WatermarkCategory
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.lxj.xpopup.core.BottomPopupView

/**
 * 选择水印：顶部是服务器给的水印分类，每页是该分类的水印模板，点一个模板即换上。
 */
@SuppressLint("ViewConstructor")
class WatermarkPopupView(
    private val activity: AutoDisposeActivity,
    private val view: WatermarkContract.View2,
    private val selectedId: Long?,
    private val onSelected: (Watermark) -> Unit,
) : BottomPopupView(activity) {

    private lateinit var binding: WatermarkPopupViewBinding
    private val categories = mutableListOf<WatermarkCategory>()
    /**
     * Keyed by category id. A key being present, even with an empty list, is what marks a category
     * as loaded.
     */
    private val watermarks = mutableMapOf<Long, List<Watermark>>()
    private val presenter = WatermarkPresenter(view)
    /**
     * The category whose request is in flight. onWatermarksLoaded files its result under this id,
     * so only one request may run at a time.
     */
    private var loadingCategory: Long = 0

    override fun getImplLayoutId(): Int = R.layout.watermark_popup_view

    override fun onCreate() {
        super.onCreate()
        binding = WatermarkPopupViewBinding.bind(popupImplView)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivDisabled.setOnClickListener { dismiss() }
        binding.pager.adapter = PageAdapter()
        // Links tab taps and page swipes, so the tab bar and the pager show the same category.
        binding.titleTabLayout.setupViewPager(ViewPager2Delegate(binding.pager, binding.titleTabLayout))
        loadCategories()
    }

    private fun loadCategories() {
        CameraRepository.fetchWatermarkCategories()
            .compose(RxScheduler.flo_io_main())
            .to(activity.autoDisposer())
            .subscribe(object : NetSubscriber<MutableList<WatermarkCategory>?>() {
                override fun onSuccess(data: MutableList<WatermarkCategory>?) {
                    onCategories(data.orEmpty())
                }

                override fun onFailure(e: HttpException?) {
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }
            })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onCategories(list: List<WatermarkCategory>) {
        // Tabs are added in the same order as categories, so tab n and page n refer to the same
        // category.
        categories.clear()
        categories.addAll(list)
        binding.titleTabLayout.removeAllViews()
        list.forEach { category ->
            binding.titleTabLayout.addView(TextView(context).apply {
                text = category.categoryName
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
            })
        }
        // Pages bound here show empty grids until their templates arrive.
        binding.pager.adapter?.notifyDataSetChanged()
        loadNext()
    }

    /**
     * 依次加载各分类的水印
     */
    private fun loadNext() {
        // With categories A, B and C and only A stored, this picks B. Once all three are stored it
        // returns and loading ends.
        val next = categories.firstOrNull { !watermarks.containsKey(it.id) } ?: return
        loadingCategory = next.id
        presenter.loadWatermarks(next.id)
    }

    /**
     * 由 [view] 转来的加载结果
     */
    fun onWatermarksLoaded(data: List<Watermark>?) {
        // A null result is stored as an empty list. The category then counts as loaded, and the
        // loop moves on instead of asking for it again.
        watermarks[loadingCategory] = data.orEmpty()
        val index = categories.indexOfFirst { it.id == loadingCategory }
        // Rebinding the page swaps in a new ItemAdapter built from the stored list.
        if (index >= 0) binding.pager.adapter?.notifyItemChanged(index)
        loadNext()
    }

    fun onWatermarksFailed(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    private class PageHolder(val list: RecyclerView) : RecyclerView.ViewHolder(list)

    private inner class PageAdapter : RecyclerView.Adapter<PageHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
            val list = RecyclerView(parent.context).apply {
                // ViewPager2 requires each page to fill it, hence MATCH_PARENT in both directions.
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutManager = GridLayoutManager(parent.context, 3)
            }
            return PageHolder(list)
        }

        override fun onBindViewHolder(holder: PageHolder, position: Int) {
            // Reads the map at bind time, so a page that is not yet loaded gets an empty list.
            holder.list.adapter = ItemAdapter(watermarks[categories[position].id].orEmpty())
        }

        override fun getItemCount(): Int = categories.size
    }

    private class ItemHolder(val binding: WatermarkItemBinding) : RecyclerView.ViewHolder(binding.item)

    private inner class ItemAdapter(val items: List<Watermark>) : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
            ItemHolder(WatermarkItemBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val watermark = items[position]
            holder.binding.name.text = watermark.getSimpleName()
            // Only the template whose id equals selectedId is drawn in the primary colour; all
            // others stay white.
            holder.binding.name.setTextColor(
                if (watermark.id == selectedId) context.getColor(R.color.camera_primary_color) else Color.WHITE
            )
            holder.binding.item.setOnClickListener {
                // The selection is reported before the popup is dismissed.
                onSelected(watermark)
                dismiss()
            }
        }

        override fun getItemCount(): Int = items.size
    }
}
