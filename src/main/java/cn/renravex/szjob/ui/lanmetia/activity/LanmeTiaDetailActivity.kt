/*
 * Shows worker details one at a time in a ViewPager2, starting from the worker whose id arrived in
 * the intent along with city and work-type filters. The presenter loads pages using one shared
 * params object. Each result is appended to details and reported to the adapter as an insertion.
 * Reaching the last item triggers the next load while hasMore is true. The call button asks the
 * presenter for the current worker's contact, which is copied to the clipboard, and one specific
 * error code opens the points recharge dialog instead of a toast.
 */
package cn.renravex.szjob.ui.lanmetia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.base.AutoDisposeActivity
import app.contract.LanmeTiaDetailContract
import app.lanmetia.LanmeTiaDetailPresenter
import app.ui.binding.LanmeTiaDetailActivityBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ClipboardUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaDetail
import cn.renravex.szjob.ui.lanmetia.fragment.LanmeTiaDetailFragment
import cn.renravex.szjob.widget.PointRechargeDialog

/**
 * 优质工人详情：从所点的工人起逐个翻看（下一个），联系工人（电话复制到剪贴板，积分不足时打开充值）
 */
class LanmeTiaDetailActivity : AutoDisposeActivity(), LanmeTiaDetailContract.LanmeTiaDetailViewContract {

    companion object {
        private const val EXTRA_ID = "id"
        private const val EXTRA_CITY_NAME = "cityName"
        private const val EXTRA_WORK_TYPE_IDS = "workTypeIds"

        @JvmStatic
        fun start(context: Context, id: Long, cityName: String?, workTypeIds: List<Long>?) {
            context.startActivity(
                Intent(context, LanmeTiaDetailActivity::class.java)
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_CITY_NAME, cityName)
                    .putExtra(EXTRA_WORK_TYPE_IDS, workTypeIds?.toLongArray())
            )
        }
    }

    private val presenter = LanmeTiaDetailPresenter(this)

    private lateinit var binding: LanmeTiaDetailActivityBinding

    private val details = mutableListOf<LanmeTiaDetail>()
    private var hasMore = true
    private lateinit var params: ApiParams

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LanmeTiaDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Built once and reused for every loadPage call; a missing id extra becomes 0.
        params = ApiParams()
            .fluentPut("id", intent.getLongExtra(EXTRA_ID, 0L))
            .fluentPut("cityName", intent.getStringExtra(EXTRA_CITY_NAME))
            .fluentPut("workTypeIds", intent.getLongArrayExtra(EXTRA_WORK_TYPE_IDS)?.toList())
        binding.titleView.setTitle("工人详情")
        binding.titleView.setOnBackBtnClickListener {
            onBackPressed()
        }
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            // The count reads the live list, so new items appear only after
            // notifyItemRangeInserted.
            override fun getItemCount(): Int = details.size
            override fun createFragment(position: Int): Fragment = LanmeTiaDetailFragment.newInstance(details[position])
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // 翻到最后一个时取下一页
                if (position == details.lastIndex && hasMore) presenter.loadPage(params, false)
                refreshNext()
            }
        })
        binding.btnNext.setOnClickListener {
            // The button is visible only when a later item exists, so this always moves to a page
            // that is already loaded.
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
        binding.flDial.setOnClickListener {
            // Before the first page arrives the list is empty, getOrNull returns null, and the tap
            // does nothing.
            details.getOrNull(binding.viewPager.currentItem)?.let { presenter.loadDetail(it.id) }
        }
        refreshNext()
        presenter.loadPage(params, true)
    }

    private fun refreshNext() {
        binding.btnNext.visibility =
            if (binding.viewPager.currentItem < details.lastIndex) View.VISIBLE else View.GONE
    }

    override fun hideLoading() = dismissLoading()

    override fun onPageLoaded(info: PageInfo<LanmeTiaDetail>?) {
        val list = info?.list ?: emptyList()
        // A null page counts as having no more pages, which stops the loads triggered by
        // scrolling.
        hasMore = info?.isHasNextPage == true
        val start = details.size
        details.addAll(list)
        // Inserting at the old size leaves the current page and existing fragments in place; for
        // example, 10 loaded plus 10 new inserts positions 10 to 19.
        binding.viewPager.adapter?.notifyItemRangeInserted(start, list.size)
        refreshNext()
    }

    override fun onPageLoadFailed(e: HttpException?) {
        e?.run {
            ToastUtil.makeFromText(displayMessage).show()
        }
    }

    override fun onDetailLoaded(detail: String?) {
        // A null contact copies nothing and shows nothing.
        detail?.run {
            ClipboardUtil.copy(this@LanmeTiaDetailActivity, this)
        }
    }

    override fun onDetailLoadFailed(e: HttpException?) {
        e?.run {
            // This code opens the recharge dialog; every other error shows its message.
            if (code == 20105) {
                PointRechargeDialog.show(this@LanmeTiaDetailActivity, 1)
            } else {
                ToastUtil.makeFromText(displayMessage).show()
            }
        }
    }
}
