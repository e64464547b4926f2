/*
 * Shows a three-page pager that cannot be swiped, switched by three checkable tab buttons under a
 * title bar whose back action closes the screen. Tapping a button finds its index, checks only
 * that button and jumps the pager there without animation. The page-change callback runs the same
 * highlighting, so the checked button follows the current page.
 */
package cn.renravex.szjob.ui.camera.activity

import adapter.CameraPicturePagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.CheckedTextView
import androidx.viewpager2.widget.ViewPager2
import app.base.BaseActivity
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.camera.view.CameraTitleView
import app.ui.binding.CameraPictureActivityBinding

class CameraPictureActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CameraPictureActivity::class.java)
            // Reuses an existing instance in the task by clearing activities above it.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }
    }

    private val pagerAdapter = CameraPicturePagerAdapter(this)

    /**
     * Lazy because binding is assigned in onCreate. Array order sets page index: picture 0, album
     * 1, cloud album 2.
     */
    private val navigationButtons: Array<CheckedTextView> by lazy {
        arrayOf(
            binding.ctvPicture,
            binding.ctvAlbum,
            binding.ctvCloudAlbum
        )
    }

    private lateinit var binding: CameraPictureActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraPictureActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    private fun initView() {
        binding.titleView.apply {
            setTitleRes(R.string.all_picture) { onBackPressed() }
        }
        navigationButtons.forEach { view ->
            view.setOnClickListener {
                selectButton(view)
            }
        }
        binding.viewPager.apply {
            adapter = pagerAdapter
            // Pages change only through the buttons.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    highlightTab(position)
                }
            })
            setCurrentItem(0)
        }
    }

    private fun selectButton(ctv: CheckedTextView) {
        // 获取点击的是哪个按钮
        var index = -1
        // return@run stops the scan at the first match, e.g. tapping ctvAlbum yields index 1.
        run {
            navigationButtons.forEachIndexed { idx, v ->
                if (v == ctv) {
                    index = idx
                    return@run
                }
            }
        }
        if (index < 0) {
            throw IllegalArgumentException("没有对应的导航按钮。")
        }
        highlightTab(index)
        // False jumps without a scroll animation.
        binding.viewPager.setCurrentItem(index, false)
    }

    /**
     * Exactly one button ends up checked for index 0 to 2; any other index unchecks all three.
     */
    private fun highlightTab(index: Int) {
        // 设置点击状态样式
        navigationButtons.forEachIndexed { idx, ctv ->
            ctv.isChecked = index == idx
        }
    }
}
