/*
 * Base class for centered card popups that display point information. Subclasses get
 * flInfoContainer for their content and call setValid, which toggles the detail button's enabled
 * state and label. Tapping detail runs the subclass's onCardClick and then dismisses, but only
 * while the card is valid. Close always dismisses. The tracking helpers forward exposure and click
 * reports to KeyboardUtils.
 */
package cn.renravex.szjob.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.dpToPx
import com.lxj.xpopup.core.CenterPopupView
import app.dialog.KeyboardUtils

/**
 * 点信息展示卡片弹窗
 */
abstract class PointCardDialog(context: Context) : CenterPopupView(context) {

    /**
     * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var flInfoContainer: FrameLayout

    /**
     * Starts false, so the detail action does nothing until setValid(true) is called.
     */
    private var valid = false

    override fun onCreate() {
        flInfoContainer = findViewById(R.id.flInfoContainer)
        findViewById<Button>(R.id.btnDetail).setOnClickListener { onDetailClick(this, it) }
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { onCloseClick(this, it) }
    }

    protected fun trackExposure() {
        KeyboardUtils.reportExposure()
    }

    protected fun trackClick() {
        KeyboardUtils.reportClick(context)
    }

    /**
     * 点位信息是否有效
     *
     * @return true 有效；false 失效
     */
    protected fun isValid(): Boolean = valid

    /**
     * 查看详情：打开点位对应的详情页
     *
     * @return true 已处理
     */
    protected abstract fun onCardClick(): Boolean

    protected fun applyTopMargin(view: View) {
        val lp = view.layoutParams
        if (lp is ViewGroup.MarginLayoutParams) {
            // Converts 10 dp to pixels. The margin is skipped when the params do not support
            // margins.
            lp.topMargin = 10.dpToPx()
        }
        // Reassigning the params makes the view lay out again with the new margin.
        view.layoutParams = lp
    }

    /**
     * Uses findViewById, so it must run after onCreate has inflated the layout.
     */
    protected fun setValid(valid: Boolean) {
        this.valid = valid
        findViewById<Button>(R.id.btnDetail).apply {
            isEnabled = valid
            text = if (valid) {
                context.getString(R.string.click_and_to_detail)
            } else {
                context.getString(R.string.invalid_message)
            }
        }
    }

    override fun getImplLayoutId() = R.layout.point_card_dialog

    companion object {
        private fun onDetailClick(dialog: PointCardDialog, view: View) {
            // The Boolean from onCardClick is ignored, and the card dismisses whenever it is
            // valid.
            if (dialog.isValid()) {
                dialog.onCardClick()
                dialog.dismiss()
            }
        }

        private fun onCloseClick(dialog: PointCardDialog, view: View) {
            dialog.dismiss()
        }
    }
}
