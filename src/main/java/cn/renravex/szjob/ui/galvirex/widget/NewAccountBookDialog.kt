/*
 * A centered popup that asks for a project name and a personal or team type, then hands both to
 * the callback. onCreate wires the cancel, confirm and radio-group listeners. It then checks
 * rbPersonal, so the type starts as personal. Confirm rejects blank names with a toast and leaves
 * the dialog open; otherwise it passes the trimmed name and type and closes. The companion show
 * builds the dialog and shows it through strictShow, with taps outside the dialog not closing it.
 */
package cn.renravex.szjob.ui.galvirex.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.strictShow
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class NewAccountBookDialog(
    context: Context,
    private val callback: (name: String, type: Int) -> Unit,
) : CenterPopupView(context) {

    /**
     * Type code given to the callback: 1 for personal, 2 for team. onTypeChecked keeps it in step
     * with the radio group.
     */
    private var role = 1

    override fun onCreate() {
        super.onCreate()
        val etProjectName = findViewById<EditText>(R.id.etProjectName)
        findViewById<TextView>(R.id.tvCancel)
            .setOnClickListener { onCancelClick(it) }
        findViewById<TextView>(R.id.tvConfirm)
            .setOnClickListener { onConfirmClick(etProjectName, it) }
        findViewById<RadioGroup>(R.id.rgType)
            .setOnCheckedChangeListener { _, checkedId -> onTypeChecked(checkedId) }
        findViewById<RadioButton>(R.id.rbPersonal).isChecked = true
    }

    fun onCancelClick(it: View) {
        dismiss()
    }

    fun onConfirmClick(etProjectName: EditText, it: View) {
        // isBlank also covers the empty case, so a name such as "   " gets the toast and the
        // dialog stays open.
        if (etProjectName.text.toString().isEmpty() || etProjectName.text.toString().isBlank()) {
            ToastUtil.makeFromText("请输入项目名称").show()
            return
        }
        callback.invoke(etProjectName.text.toString().trim(), role)
        dismiss()
    }

    private fun onTypeChecked(checkedId: Int) {
        // Any checked id other than the two known buttons falls back to 1.
        role = when {
            checkedId == R.id.rbPersonal -> 1
            checkedId == R.id.rbTeam -> 2
            else -> 1
        }
    }

    override fun getImplLayoutId(): Int = R.layout.new_account_book_dialog

    companion object {

        @JvmStatic
        fun show(context: Context, callback: (name: String, type: Int) -> Unit) {
            NewAccountBookDialog(context, callback)
                .strictShow {
                    // With this off, tapping outside leaves the dialog open. The block returns the
                    // builder it was given.
                    dismissOnTouchOutside(false)
                    this
                }
        }
    }
}
