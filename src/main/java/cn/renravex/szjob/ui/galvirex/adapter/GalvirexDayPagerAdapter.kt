/*
 * Pages over a fixed list of fragments built by the caller. It returns the stored instance at each
 * position, so the caller can keep calling those fragments directly.
 */
package cn.renravex.szjob.ui.galvirex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 日记工页面的分页适配器，页面顺序与类型标签一致
 */
class GalvirexDayPagerAdapter(
    activity: FragmentActivity,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
