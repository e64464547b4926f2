/*
 * Hosts the GalvirexFragment declared in the layout's fragment_container and, until the flag under
 * MASK_KEY is stored as true, lays a full-screen mask image over it that a tap hides. The flag is
 * saved in MMKV as soon as the mask is shown, so the mask appears at most once even if the user
 * never taps it.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.os.Bundle
import android.view.View

import app.base.AutoDisposeActivity
import app.ui.binding.GalvirexActivityBinding
import cn.renravex.lib_common.util.MmkvUtil
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.galvirex.fragment.GalvirexFragment

import app.route.Route

@Route(name = "record")
class GalvirexActivity : AutoDisposeActivity() {

  /**
   * Looked up after setContentView, because the fragment only exists once the layout is inflated.
   */
  private lateinit var fragment: GalvirexFragment
  lateinit var binding: GalvirexActivityBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = GalvirexActivityBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // The cast throws if the container holds no GalvirexFragment.
    fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as GalvirexFragment
    showMaskIfNeeded()
  }

  private fun showMaskIfNeeded() {
    if (!MmkvUtil.getInstance().getBoolean(MASK_KEY)){
      binding.run {
        val screenHeight = ScreenUtils.getScreenHeight(this@GalvirexActivity)
        // width / usable height (without status bar and navigation bar) picks the mask image
        val screenAspectRatio = ScreenUtils.getScreenWidth(this@GalvirexActivity).toFloat() / (screenHeight - ScreenUtils.getStatusBarHeight(this@GalvirexActivity) - if (ScreenUtils.hasNavigationBar(this@GalvirexActivity)) ScreenUtils.getNavigationBarHeight(this@GalvirexActivity) else 0)
        // For example, a 1080-wide screen with 1920 height and a 60 status bar gives 1080/1860 ≈
        // 0.58, which picks the 1920 image; with 2400 height it gives 1080/2340 ≈ 0.46, which
        // picks the 2400 image.
        flMask.setBackgroundResource(if (screenAspectRatio > 0.5) R.drawable.bg_galvirex_mask_1920 else R.drawable.bg_galvirex_mask_2400)
        flMask.visibility = View.VISIBLE
        // Hiding the mask only changes visibility; the flag below is already written.
        flMask.setOnClickListener { flMask.visibility = View.GONE }
        MmkvUtil.getInstance().putBoolean(MASK_KEY, true)
      }
    }
  }

  companion object {
    private const val MASK_KEY = "mask_key"
  }
}
