/*
 * Supplies the two pages of the real-name screen's ViewPager2, building a fresh fragment each time
 * the pager asks for a position.
 */
package cn.renravex.szjob.ui.realnameauth.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.renravex.szjob.ui.realnameauth.fragment.CompanyAuthFragment
import cn.renravex.szjob.ui.realnameauth.fragment.PersonRealnameAuthFragment

/**
 * 实名认证的两页：0 个人实名认证，1 企业认证（RealNameAuthActivity2.POSITION_COMPANY）
 */
class TabPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 2

    /**
     * Only POSITION_COMPANY yields the company form; every other position, including 0, yields the
     * personal form.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == RealNameAuthActivity2.POSITION_COMPANY) CompanyAuthFragment() else PersonRealnameAuthFragment()
}
