/*
 * Shows a screen with a title bar and two tabs that switch between a recruitment page and a
 * job-seeking page held in a ViewPager2. onCreate inflates the view binding and then calls
 * initView, which sets the title and back action, adds the tab labels, links the tabs to the pager
 * and finally gives the pager its adapter. Other code opens the screen through start.
 */
package cn.renravex.szjob.ui.talvolia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseActivity
import app.ui.binding.TalvoLiaActivityBinding
import cn.renravex.szjob.ui.talvolia.fragment.FindjobTalvoLiaFragment
import cn.renravex.szjob.ui.talvolia.fragment.RecruitmentTalvoLiaFragment
import cn.renravex.szjob.ui.common.fragment.EmptyFragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate

class TalvoLiaActivity : BaseActivity() {

    /**
     * Set in onCreate before initView reads it, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: TalvoLiaActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TalvoLiaActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView() {
        binding.titleView.setTitle("拨打记录")
        binding.titleView.setOnBackBtnClickListener {
            onBackPressed()
        }
        val tabTitles = listOf("我要招聘", "我要求职")
        // Labels are added in list order, so label 0 pairs with page 0
        // (RecruitmentTalvoLiaFragment) and label 1 with page 1.
        tabTitles.map {
            val iv = TextView(this)
            iv.text = it
            iv.gravity = Gravity.CENTER
            binding.tabLayout.addView(iv)
        }
        binding.tabLayout.setupViewPager(ViewPager2Delegate(binding.viewPager, binding.tabLayout))
        binding.viewPager.adapter = TalvoLiaPagerAdapter(this)
    }

    class TalvoLiaPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            // Must match the two tab labels; changing one without the other leaves a tab without a
            // page or a page without a tab.
            return 2
        }

        override fun createFragment(position: Int): Fragment {
            // Positions outside 0..1 fall back to EmptyFragment instead of throwing.
            return when (position) {
                0 -> RecruitmentTalvoLiaFragment()
                1 -> FindjobTalvoLiaFragment()
                else -> EmptyFragment()
            }
        }
    }

    companion object {
        /**
         * Lets Java callers write TalvoLiaActivity.start(context) without going through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, TalvoLiaActivity::class.java)
            context.startActivity(intent)
        }
    }
}
