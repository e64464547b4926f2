/*
 * Serves two ViewPager2 pages: TimingRefreshFragment2 at position 0 and TimingRefreshFragment
 * otherwise. It remembers each created page by position so the host can reach it through
 * getFragment.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.refresh.TimingRefreshFragment
import app.refresh.TimingRefreshFragment2

/**
 * 定时刷新的两页：0 招工（可全选我的招工信息），1 求职（我的求职卡片）。
 */
class TimingRefreshPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * Holds the latest fragment created for each position. A later createFragment for the same
     * position replaces the entry.
     */
    private val fragments = mutableMapOf<Int, Fragment>()

    private var onFragmentAdded: ((Fragment) -> Unit)? = null

    /**
     * Set this before the pager creates its pages, because pages created earlier are not reported.
     */
    fun setOnFragmentAdded(listener: (Fragment) -> Unit) {
        onFragmentAdded = listener
    }

    /**
     * 已创建的页，还没创建时为 null。
     */
    fun getFragment(position: Int): Fragment? = fragments[position]

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment {
        val fragment = if (position == 0) TimingRefreshFragment2() else TimingRefreshFragment()
        fragments[position] = fragment
        onFragmentAdded?.invoke(fragment)
        return fragment
    }
}
