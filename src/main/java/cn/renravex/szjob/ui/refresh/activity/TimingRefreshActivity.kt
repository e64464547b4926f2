/*
 * Screen for setting up a timed refresh and submitting it. Two header views act as tabs that
 * switch a ViewPager2 whose swiping is turned off. Fragments from the adapter that implement
 * RefreshListener receive each tap on the select-all checkbox. On submit, the visible page's
 * fragment supplies the day, hour, minute and business data, which SubmitPresenter sends. The
 * presenter reports back through showPoint, onError and onSubmitSuccess.
 */
package cn.renravex.szjob.ui.refresh.activity

import adapter.TimingRefreshPagerAdapter
import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.base.AutoDisposeActivity
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import app.job.callback.ApplyContract
import app.ui.binding.TimingRefreshActivityBinding
import app.presenter.SubmitPresenter
import app.glide.getLastPublish
import app.refresh.host.RecruitmentListener
import app.refresh.host.RefreshHost
import app.refresh.host.RefreshListener

/**
 * 定时刷新设置
 */
class TimingRefreshActivity : AutoDisposeActivity(), RefreshHost, ApplyContract.View {

    companion object {
        const val POSITION_FINDJOB = 0

        const val POSITION_RECRUITMENT = 1

        const val EXTRA_POSITION = "extra_position"
    }

    private lateinit var bi: TimingRefreshActivityBinding

    /**
     * A set, so a fragment reported twice by the adapter is still notified only once per checkbox
     * tap.
     */
    private val checkedAllObservers = mutableSetOf<RefreshListener>()

    /**
     * Index i pairs a tab view with its mark view and also means pager page i: index 0 is
     * clRecruitment and index 1 is clFindjob.
     */
    private lateinit var buttons: Array<Pair<View, View>>

    private val presenter = SubmitPresenter(this)

    private val pagerAdapter = TimingRefreshPagerAdapter(this)

    private var extraPosition = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bi = TimingRefreshActivityBinding.inflate(layoutInflater)
        setContentView(bi.root)
        // A null intent gives POSITION_FINDJOB, and a missing extra gives 0, which is the same
        // value.
        extraPosition = intent?.getIntExtra(EXTRA_POSITION, 0) ?: POSITION_FINDJOB
        initView()
    }

    /**
     * Selects the tapped tab, shows only its mark, and moves the pager to that tab's index. This
     * in turn runs onPageSelected below.
     */
    private val onBusinessClickListener = View.OnClickListener {
        for (index in buttons.indices) {
            val pair = buttons[index]
            val isChecked = it == pair.first
            if (isChecked)
                bi.viewPager.currentItem = index
            pair.first.isSelected = isChecked
            pair.second.visibility = if (isChecked) View.VISIBLE else View.GONE
        }
    }

    private fun buildParams(): ApiParams? {
        // Returns null when the current page is not a RecruitmentListener or provides no info. The
        // refresh button then sends nothing.
        val info = (pagerAdapter.getFragment(bi.viewPager.currentItem) as? RecruitmentListener)
            ?.provideRefreshInfo() ?: return null
        return ApiParams().apply {
            put("timeDay", info.day)
            put("timeHour", info.hour)
            put("minute", info.minute)
            put("businessData", info.businessData)
        }
    }

    override fun setAllChecked(checked: Boolean) {
        // Setting isChecked from code does not fire the click listener on cbAll, so this does not
        // echo back to the fragments.
        bi.cbAll.isChecked = checked
    }

    override fun showPoint(point: Int?, days: Int?) {
        // Points are hidden unless both values are present. For example, point=5 and days=3 show
        // "5" and a hint formatted with 3.
        if (point == null || days == null) {
            bi.consumptionPointGroup.visibility = View.GONE
        } else {
            bi.consumptionPointGroup.visibility = View.VISIBLE
            bi.tvPoint.text = point.toString()
            bi.tvPointHint.text = getString(R.string.refresh_set_hint, days)
        }
    }

    override fun onError(ex: HttpException?) {
        // A null exception shows no message.
        ex?.run {
            ToastUtil.makeFromText(displayMessage).show()
        }
    }

    override fun onSubmitSuccess() {
        ToastUtil.makeFromRes(R.string.business_refresh_setting_success).show()
        finish()
    }

    private fun initView() {

        bi.titleView.apply {
            setTitle(R.string.timing_refresh_title)
            setOnBackBtnClickListener { onBackPressed() }
        }

        buttons = arrayOf(bi.clRecruitment to bi.ivRecruitmentMark, bi.clFindjob to bi.ivFindjobMark)

        bi.apply {
            clRecruitment.isSelected = true
            ivRecruitmentMark.visibility = View.VISIBLE
            clRecruitment.setOnClickListener(onBusinessClickListener)
            clFindjob.setOnClickListener(onBusinessClickListener)
            cbAll.setOnClickListener { checkedAllObservers.forEach { it.onCheckedAll(bi.cbAll.isChecked) } }
        }

        pagerAdapter.apply {
            setOnFragmentAdded { fragment ->
                if (fragment is RefreshListener)
                    checkedAllObservers.add(fragment)
            }
        }

        bi.viewPager.apply {
            // The adapter is attached before the performClick calls below, so the page change they
            // trigger has pages to move to.
            adapter = pagerAdapter
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    when (position) {
                        // The select-all box is shown only on page 0.
                        0 -> bi.cbAll.visibility = View.VISIBLE
                        1 -> bi.cbAll.visibility = View.GONE
                    }
                }
            })
        }

        getLastPublish()?.let {
            // For example, 2 maps to POSITION_RECRUITMENT (1), so buttons[1], clFindjob, is
            // clicked. Any other value maps to index 0.
            val position = when (it) {
                1 -> POSITION_FINDJOB
                2 -> POSITION_RECRUITMENT
                else -> POSITION_FINDJOB
            }
            buttons[position].first.performClick()
        }

        bi.btnRefresh.setOnClickListener { buildParams()?.let { params -> presenter.submit(params) } }

        // Switch to the tab requested by the launching intent
        when (extraPosition) {
            // This runs after the last-publish choice and replaces it. A value of 0, which
            // includes a missing extra, clicks clRecruitment, the index-0 tab. Any value other
            // than 0 or 1 leaves the earlier choice in place.
            POSITION_FINDJOB -> bi.clRecruitment.performClick()
            POSITION_RECRUITMENT -> bi.clFindjob.performClick()
        }

    }

}
