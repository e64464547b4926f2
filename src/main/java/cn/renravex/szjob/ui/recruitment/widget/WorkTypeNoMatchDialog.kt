package cn.renravex.szjob.ui.recruitment.widget

import android.content.Context
import android.view.View
import android.widget.Button
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

/**
 * 未找到适合此条信息的工种弹窗
 */
class WorkTypeNoMatchDialog(context: Context) : CenterPopupView(context) {

  override fun onCreate() {
    findViewById<Button>(R.id.btnConfirm).setOnClickListener(::onConfirmClicked)
  }

  private fun onConfirmClicked(v: View) {
    dismiss()
  }

  override fun getImplLayoutId() = R.layout.worktype_no_match_dialog

  companion object {

    @JvmStatic
    fun show(context: Context) {
      // Only isDestroyOnDismiss is set here; the other options used by the sibling dialogs keep their defaults.
      XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .asCustom(WorkTypeNoMatchDialog(context))
        .show()
    }
  }
}
