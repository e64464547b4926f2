/*
 * Center popup for renaming a place: it prefills the field with title, shows snippet below it, and
 * on confirm passes the trimmed text to callback.
 */
package cn.renravex.camera.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.EditText
import android.widget.TextView
import cn.renravex.camera.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * 修改地点名称：输入框预填当前名称，下方显示地址；确定时回调非空的新名称。
 */
@SuppressLint("ViewConstructor")
class EditLocationTitleDialog(
    context: Context,
    private val title: String,
    private val snippet: String?,
    private val callback: (String) -> Unit,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.edit_location_title_dialog

    override fun onCreate() {
        super.onCreate()
        val etLocation = findViewById<EditText>(R.id.etLocation)
        etLocation.setText(title)
        // Puts the cursor after the prefilled name.
        etLocation.setSelection(etLocation.length())
        findViewById<TextView>(R.id.tvSnippet).text = snippet
        findViewById<TextView>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            // Whitespace-only input trims to empty, so the tap does nothing and the dialog stays
            // open. Otherwise callback runs before dismiss.
            val location = etLocation.text.toString().trim()
            if (location.isNotEmpty()) {
                callback(location)
                dismiss()
            }
        }
    }
}
