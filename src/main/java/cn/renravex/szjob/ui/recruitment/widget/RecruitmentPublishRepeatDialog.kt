package cn.renravex.szjob.ui.recruitment.widget

import android.content.Context
import android.view.View
import android.widget.Button
import cn.renravex.szjob.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.XPopup

class RecruitmentPublishRepeatDialog(context: Context) : CenterPopupView(context) {

  /**
   * super.onCreate() is not called here, unlike in RecruitmentAskTopDialog.
   */
  override fun onCreate() {
    findViewById<Button>(R.id.btnPositive).setOnClickListener(::onPositiveClicked)
  }

  private fun onPositiveClicked(v: View) {
    dismiss()
  }

  override fun getImplLayoutId() = R.layout.recruitment_publish_repeat_dialog

  companion object {

    @JvmStatic
    fun show(context: Context) {
      // Built with the same chain of options as RecruitmentAskTopDialog, apart from dismissOnTouchOutside and hasShadowBg being
      // called in the other order.
      XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .dismissOnTouchOutside(false)
        .hasShadowBg(false)
        .asCustom(RecruitmentPublishRepeatDialog(context))
        .show()
    }
  }
}
