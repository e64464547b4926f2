/*
 * Shows three pages of amount details in a ViewPager2 with a tab indicator above it; callers open
 * it through start with a type that picks the first page shown. onCreate builds the title tabs,
 * links tab clicks and page swipes both ways, installs the pager adapter, then jumps to the
 * requested page without animation. The tab order in titles must match the fragment order in
 * AmountPagerAdapter, because both use the same index.
 */
package cn.renravex.szjob.ui.partner.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.AutoDisposeActivity
import app.ui.binding.PartnerAmountListBinding
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.partner.fragment.CommissionDetailFragment2
import cn.renravex.szjob.ui.partner.fragment.CommissionListFragment
import cn.renravex.szjob.ui.partner.fragment.TotalWithdrawFragment
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import ui.indicator.followPager

/**
 * 金额明细：本月收益、累计收益、累计提现三页。type 1 今日收益（打开本月收益页）、2 累计收益、3 累计提现
 */
class AmountListActivity : AutoDisposeActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, AmountListActivity::class.java).putExtra("type", type))
        }
    }

    private lateinit var binding: PartnerAmountListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PartnerAmountListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleView.setTitle(R.string.partner_title)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }

        val titles = arrayOf(
            getString(R.string.amount_month_income),
            getString(R.string.amount_total_income),
            getString(R.string.amount_total_withdraw)
        )
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        // Tab clicks move the pager; followPager covers the other direction, so swipes update the
        // selected tab.
        navigator.adapter = PartnerHomeActivity.TitleNavigatorAdapter(titles).apply {
            onTitleViewClickListener = { _, index ->
                binding.viewPager.currentItem = index
            }
        }
        binding.viewPagerIndicator.navigator = navigator
        binding.viewPagerIndicator.followPager(binding.viewPager)
        binding.viewPager.adapter = AmountPagerAdapter(this)
        // Maps type to a page index by subtracting 1 and clamping to 0..2: type 1 gives page 0 and
        // type 3 gives page 2. A missing extra defaults to 1, so page 0, and out-of-range values
        // such as 0 or 7 land on the first or last page. The adapter must already be set when this
        // runs.
        binding.viewPager.setCurrentItem((intent.getIntExtra("type", 1) - 1).coerceIn(0, 2), false)
    }

    /**
     * FragmentStateAdapter creates the fragment for each position on demand; getItemCount must
     * stay at 3 to match titles and the clamp in onCreate.
     */
    class AmountPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> CommissionDetailFragment2()
            1 -> CommissionListFragment()
            else -> TotalWithdrawFragment()
        }
    }
}
