/*
 * A full-width popup for editing one text value of a watermark. The heading joins the watermark
 * name and the component name, and the field is prefilled with content. A counter tracks the text
 * length against limitCount. Save closes the popup and then hands the text to callback; back
 * closes it without calling back.
 */
package cn.renravex.szjob.ui.camera.view

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import cn.renravex.camera.util.KeyboardUtil
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import com.lxj.xpopup.core.PositionPopupView

/**
 * 编辑水印的备注内容（最多 [limitCount] 字），保存时回调输入的文字。
 */
@SuppressLint("ViewConstructor")
class RemarkCompPopupView(
    context: Context,
    private val watermarkName: String,
    private val componentName: String,
    private val content: String,
    private val callback: (String) -> Unit
) : PositionPopupView(context) {

    val limitCount = 50

    override fun getImplLayoutId(): Int = R.layout.remark_comp_popup_view

    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth(context)

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val etContent = findViewById<EditText>(R.id.etContent)
        val tvLimit = findViewById<TextView>(R.id.tvLimit)
        findViewById<TextView>(R.id.tvTitle).text = "$watermarkName·$componentName"
        // The length filter also applies to the setText below, so prefilled content longer than 50
        // characters is shown cut to 50.
        etContent.filters = arrayOf(android.text.InputFilter.LengthFilter(limitCount))
        // The listener is registered before setText, so the counter already reflects the prefilled
        // text: "abc" shows 3/50. Clearing the field shows 0/50.
        etContent.doAfterTextChanged { tvLimit.text = "${it?.length ?: 0}/$limitCount" }
        etContent.setText(content)
        // Puts the cursor after the last character of the prefilled text.
        etContent.setSelection(etContent.length())
        findViewById<TextView>(R.id.tvClearText).setOnClickListener { etContent.setText("") }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener { dismiss() }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            dismiss()
            callback(etContent.text.toString())
        }
        KeyboardUtil.showSoftInput(etContent)
    }
}
