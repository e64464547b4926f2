/*
 * Hosts two authentication pages, personal first and company second, in a ViewPager2 with a
 * MagicIndicator tab strip above it. onCreate inflates and assigns the binding before anything
 * else reads it. It then reads the starting page from the launch intent, runs initView to set up
 * the title bar, tabs and adapter, and only then moves the pager to that page. After start-up,
 * pages change only by tab clicks or selectCompanyTab.
 */
package cn.renravex.szjob.ui.realnameauth.activity

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import cn.renravex.szjob.R
import app.ui.binding.RealnameAuthActivity2Binding
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import ui.indicator.ItemClickListener
import ui.indicator.TabTitleAdapter
import ui.indicator.followPager

class RealNameAuthActivity2 : BaseActivity() {
    private lateinit var binding: RealnameAuthActivity2Binding

    private fun initView() {
        binding.titleView.setTitle(R.string.realname_title)
        binding.titleView.setOnBackBtnClickListener { onBackClick(it) }

        val indicator = binding.indicator
        val viewPager = binding.viewPager
        setupIndicator(indicator, viewPager)
        // Swiping is turned off, so the user can't drag between pages and can only switch through
        // the tabs.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = TabPagerAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RealnameAuthActivity2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        // With no intent or no extra, the value falls back to 0, the personal page.
        val position = intent?.getIntExtra(EXTRA_PAGER_POSITION, 0) ?: 0
        initView()
        // This runs after initView so that the adapter the position refers to is already attached.
        binding.viewPager.setCurrentItem(position)
    }

    private fun setupIndicator(indicator: MagicIndicator, viewPager: ViewPager2) {
        val navigator = CommonNavigator(this)
        // Adjust mode spreads the two titles evenly across the indicator's full width.
        navigator.setAdjustMode(true)
        // List order must match the pager order: index 0 is personal and index 1 is company, which
        // POSITION_COMPANY relies on.
        val tabItems = listOf(
            getString(R.string.realname_person_auth),
            getString(R.string.realname_company_auth)
        )
        navigator.setAdapter(
            TabTitleAdapter(tabItems,
                object : ItemClickListener {
                    override fun onItemClick(position: Int) {
                        binding.viewPager.setCurrentItem(position)
                    }
                }
            )
        )
        indicator.navigator = navigator
        indicator.followPager(viewPager)
    }

    fun selectCompanyTab() {
        binding.viewPager.setCurrentItem(POSITION_COMPANY)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    companion object {
        const val EXTRA_PAGER_POSITION = "extra_pager_position"
        /**
         * Index of the company title in tabItems, so selectCompanyTab shows the second page.
         */
        const val POSITION_COMPANY = 1
    }
}
