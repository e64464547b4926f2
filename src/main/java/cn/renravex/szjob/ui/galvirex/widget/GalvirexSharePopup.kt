/*
 * Bottom popup that offers two share actions. Each action runs the callback the caller supplied
 * and then dismisses the popup, while the close icon only dismisses it.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import cn.renravex.szjob.R
import com.lxj.xpopup.core.BottomPopupView

/** 工时图片/表格分享弹窗 */
@SuppressLint("ViewConstructor")
class GalvirexSharePopup(
    context: Context,
    private val onShareImageClick: () -> Unit,
    private val onShareExcelClick: () -> Unit
) : BottomPopupView(context) {
    /**
     * The layout must contain ivClose, tvShareImage and tvShareExcel, or the listener setup in
     * onCreate throws.
     */
    override fun getImplLayoutId() = R.layout.galvirex_share_popup

    override fun onCreate() {
        findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvShareImage).setOnClickListener {
            // The callback runs first, and dismiss follows whatever the callback does.
            onShareImageClick.invoke()
            dismiss()
        }
        findViewById<TextView>(R.id.tvShareExcel).setOnClickListener {
            onShareExcelClick.invoke()
            dismiss()
        }
    }
}
