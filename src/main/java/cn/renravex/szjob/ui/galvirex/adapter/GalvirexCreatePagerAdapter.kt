/*
 * Supplies the four pages for recording a new entry. Each page is created fresh with the same time
 * and account book passed in to the adapter.
 */
package cn.renravex.szjob.ui.galvirex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.renravex.szjob.ui.galvirex.bean.AccountBook
import cn.renravex.szjob.ui.galvirex.fragment.GalvirexDebtCreateFragment2
import cn.renravex.szjob.ui.galvirex.fragment.GalvirexNoteCreateFragment2
import cn.renravex.szjob.ui.galvirex.fragment.GalvirexPieceCreateFragment2
import cn.renravex.szjob.ui.galvirex.fragment.GalvirexTimingCreateFragment2

/**
 * 记一笔的四页，顺序与标签一致：记工/时、计件、记事、借支
 */
class GalvirexCreatePagerAdapter(
    activity: FragmentActivity,
    private val galvirexType: Int?,
    private val timeMillis: Long?,
    private val accountBook: AccountBook?
) : FragmentStateAdapter(activity) {

    /**
     * Fixed at four to match the branches in createFragment.
     */
    override fun getItemCount(): Int = 4

    /**
     * Positions 0 to 2 give the timing, piece and note pages. Every other position, including 3,
     * gives the debt page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> GalvirexTimingCreateFragment2.newInstance(timeMillis, accountBook)
        1 -> GalvirexPieceCreateFragment2.newInstance(timeMillis, accountBook)
        2 -> GalvirexNoteCreateFragment2.newInstance(timeMillis, accountBook)
        else -> GalvirexDebtCreateFragment2.newInstance(timeMillis, accountBook)
    }
}
