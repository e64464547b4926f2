/*
 * Shows a black bar as wide as the screen, with a seek bar and a percent label, and reports every
 * change to listener. The incoming progress is a fraction, which onCreate scales to a whole
 * percent. Each later position is sent back both as that percent and as a fraction again.
 */
package cn.renravex.szjob.ui.camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.SeekBar
import app.ui.binding.CameraSeekBarPopupViewBinding
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import com.lxj.xpopup.core.AttachPopupView

/**
 * 标题栏下的滑杆弹窗（水印透明度、大小）：拖动时回调（进度 0 到 100, 进度 0 到 1）。
 */
@SuppressLint("ViewConstructor")
class CameraSeekBarPopupView(
    context: Context,
    private val progress: Float,
    private val listener: (Int, Float) -> Unit,
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.camera_seek_bar_popup_view

    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth(context)

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val binding = CameraSeekBarPopupViewBinding.bind(popupImplView)
        binding.root.setBackgroundColor(Color.BLACK)
        binding.tvProgress.setTextColor(Color.WHITE)
        // This is set before the listener is attached, so opening the popup does not fire the
        // callback. toInt truncates, so 0.355 becomes 35.
        binding.seekbar.progress = (progress * 100).toInt()
        binding.tvProgress.text = "${binding.seekbar.progress}%"
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so every change is reported, whatever its cause. A value of 40
            // is passed as (40, 0.4).
            override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                binding.tvProgress.text = "$value%"
                listener(value, value / 100f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }
}
