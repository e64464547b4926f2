/*
 * A full-width popup for a custom watermark entry with two fields: a name prefilled with
 * componentName and a content prefilled with content, under a heading of watermarkName. Unlike the
 * remark popup, neither field has a length limit or a counter. Save closes the popup and then
 * passes both texts to callback, name first; back closes it without calling back.
 */
package cn.renravex.szjob.ui.camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import cn.renravex.camera.util.KeyboardUtil
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import com.lxj.xpopup.core.PositionPopupView

/**
 * 编辑自定义项：名称和内容，保存时回调（名称, 内容）。
 */
@SuppressLint("ViewConstructor")
class TitleRemarkCompPopupView(
    context: Context,
    private val watermarkName: String,
    private val componentName: String,
    private val content: String,
    private val callback: (String, String) -> Unit
) : PositionPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.title_remark_comp_popup_view

    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth(context)

    override fun onCreate() {
        super.onCreate()
        val etTitle = findViewById<EditText>(R.id.etTitle)
        val etContent = findViewById<EditText>(R.id.etContent)
        findViewById<TextView>(R.id.tvTitle).text = watermarkName
        etTitle.setText(componentName)
        etContent.setText(content)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            dismiss()
            callback(etTitle.text.toString(), etContent.text.toString())
        }
        // The keyboard opens for the content field, not the name field.
        KeyboardUtil.showSoftInput(etContent)
    }
}
