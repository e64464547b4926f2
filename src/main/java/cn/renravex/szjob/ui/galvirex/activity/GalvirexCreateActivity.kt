/*
 * Screen for creating a galvirex entry: it reads optional type, id, time and AccountBook extras
 * from the intent, then shows four create pages in a ViewPager under a JTabLayout. The type extra
 * picks which tab opens first. Swiping is turned off, so the page changes only through tab
 * selection. The extras must be read before initView, because the pager adapter is built from
 * them.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.graphics.Color
import android.os.Bundle

import app.base.BaseActivity
import app.ui.binding.GalvirexActivityCreateBinding
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.adapter.GalvirexCreatePagerAdapter
import cn.renravex.szjob.ui.galvirex.bean.AccountBook

import com.gyf.immersionbar.ImmersionBar
import com.liang.widget.JTabLayout

import androidx.core.content.ContextCompat

import app.route.Route



@Route(name = "record_save")
class GalvirexCreateActivity : BaseActivity() {

  companion object {
    /**
     * 带有该数据的目的是默认选中哪个 tab
     */
    const val EXTRA_TYPE = "extra_type"

    const val EXTRA_ID = "extra_id"

    /**
     * Read back as null when the extra is absent or negative.
     */
    const val EXTRA_TIME_MILLIS = "extra_time_millis"

    const val EXTRA_ACCOUNT_BOOK = "extra_account_book"
  }

  private lateinit var binding: GalvirexActivityCreateBinding

  private var galvirexType: Int? = null
  private var id: Long? = null
  private var timeMillis: Long? = null
  private var accountBook: AccountBook? = null

  override fun initStatusBar() {
    super.initStatusBar()
    ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(false)
      .statusBarColor(R.color.sz_primary_light).init()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = GalvirexActivityCreateBinding.inflate(layoutInflater)
    setContentView(binding.root)
    val intent = intent
    intent?.let {
      galvirexType = it.getIntExtra(EXTRA_TYPE, -1)
      // -1 marks a missing extra, so any negative value becomes null.
      id = intent.getLongExtra(EXTRA_ID, -1).takeIf { it >= 0 }
      timeMillis = it.getLongExtra(EXTRA_TIME_MILLIS, -1).takeIf { it >= 0 }
      accountBook = it.getParcelableExtra(EXTRA_ACCOUNT_BOOK)
    }
    initView()
  }

  private fun initView() {
    binding.titleView.run {
      setTitle(R.string.galvirex_make_one)
      setTitleColor(Color.WHITE)
      setBackBtnTint(Color.WHITE)
      setOnBackBtnClickListener { onBackPressed() }
      setLayoutBackgroundColorRes(R.color.sz_primary_light)
      setDividerVisible(false)
    }
    binding.viewPager.run {
      // With swiping disabled, the tab listener and setCurrentItem are the only ways to change
      // page.
      isUserInputEnabled = false
      // With four pages, a limit of 3 keeps every page alive whichever one is current.
      offscreenPageLimit = 3
      // The adapter gets the raw type, which may still be null or -1; the fallback to 0 below is
      // applied only after this.
      adapter = GalvirexCreatePagerAdapter(this@GalvirexCreateActivity, galvirexType, timeMillis, accountBook)
    }
    galvirexType = galvirexType ?: 0
    // Any value outside 0..3 opens the first tab; for example, a missing extra gives -1 and tab 0,
    // and type 2 gives the "记事" tab.
    val tabType = when (galvirexType) {
      0 -> 0
      1 -> 1
      2 -> 2
      3 -> 3
      else -> 0
    }
    val jTabLayout = binding.tabLayout
    setupTabs(jTabLayout, tabType)
    binding.viewPager.setCurrentItem(tabType, true)
  }

  private fun setupTabs(layout: JTabLayout, selectPosition: Int) {
    // The array order fixes the tab index, which must match the pager's page order.
    val tabs = arrayOf("记工/时", "计件", "记事", "借支")
    var index = 0
    tabs.forEach { s ->
      val tab = layout.newTab()
      tab.setTitle(s)
      tab.setTitleColor(ContextCompat.getColorStateList(this, R.color.galvirex_create_navigator_color))
      tab.setIndicatorWidth(ScreenUtils.dp2px(this, 20f))
      layout.addTab(tab)
      // Selects the starting tab before the pager is attached; the setCurrentItem call after
      // setupTabs moves the pager to the same index.
      if (selectPosition == index) tab.select()
      index += 1
    }
    layout.setupWithViewPager(binding.viewPager)
    layout.addOnTabSelectedListener(object : JTabLayout.OnTabSelectedListener {
      override fun onTabSelected(tab: JTabLayout.Tab) {
        // Jumps without animation, unlike the animated jump made when the screen first opens.
        binding.viewPager.setCurrentItem(tab.position, false)
      }

      override fun onTabUnselected(tab: JTabLayout.Tab) {}
      override fun onTabReselected(tab: JTabLayout.Tab) {}
    })
  }
}
