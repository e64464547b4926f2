/*
 * A centered popup that asks whether to pin the recruitment with the given id to the top.
 * showDialog builds it, sets the optional callback and shows it through XPopup: there is no
 * shadow, touches outside do not close it, and it is destroyed on dismiss. onCreate wires both
 * buttons and colors two placeholder phrases inside the prompt text. Confirm opens
 * RecruitmentTopActivity for the id, then dismisses and notifies onConfirm. Cancel only dismisses
 * and notifies onCancel.
 */
package cn.renravex.szjob.ui.recruitment.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import cn.renravex.lib_common.util.SpanUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.top.activity.RecruitmentTopActivity
import com.lxj.xpopup.core.CenterPopupView
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup

/** 询问是否置顶招工弹窗 */
@SuppressLint("ViewConstructor")
class RecruitmentAskTopDialog(
  context: Context,
  val id: Long
) : CenterPopupView(context) {

  /**
   * This stays null when no callback is given. Clicks then still dismiss, and confirm still opens
   * the top activity.
   */
  private var callback: Callback? = null

  /**
   * Wires buttons and text once the popup content is inflated; super.onCreate() runs first so the base
   * setup is done before views are looked up.
   */
  override fun onCreate() {
    super.onCreate()
    findViewById<Button>(R.id.btn_confirm).setOnClickListener(::onConfirmClicked)
    findViewById<Button>(R.id.btn_cancel).setOnClickListener(::onCancelClicked)

    val content = context.getString(R.string.ask_top_content)
    val colorPrimaryLight: Int = ContextCompat.getColor(context, R.color.sz_primary_light)
    val content1 = context.getString(R.string.ask_top_content_placeholder1)
    val content2 = context.getString(R.string.ask_top_content_placeholder2)
    // The result of coloring the first phrase is passed in as the text for coloring the second
    // phrase, so both highlights end up on one string.
    findViewById<TextView>(R.id.tv_content).text = SpanUtil.makeColoredKeyword(
      SpanUtil.makeColoredKeyword(content, content1, colorPrimaryLight), content2, colorPrimaryLight)
  }

  fun setCallback(callback: Callback) {
    this.callback = callback
  }

  private fun onConfirmClicked(v: View) {
    // The activity is started before dismissing, and the callback runs last.
    RecruitmentTopActivity.start(context, id)
    dismiss()
    callback?.onConfirm()
  }

  private fun onCancelClicked(v: View) {
    dismiss()
    callback?.onCancel()
  }

  interface Callback {

    fun onConfirm()

    fun onCancel()
  }

  companion object {

    @JvmStatic
    fun showDialog(
      context: Context,
      id: Long,
      callback: Callback? = null
    ) {
      val dialog = RecruitmentAskTopDialog(
        context,
        id
      )
      // The callback is set on the private field before show(), so it is in place before any
      // button can be clicked.
      dialog.callback = callback
      XPopup.Builder(context)
        .isDestroyOnDismiss(true)
        .hasShadowBg(false)
        .dismissOnTouchOutside(false)
        .asCustom(dialog)
        .show()
    }
  }

  /**
   * The layout returned here must contain the ids that onCreate looks up.
   */
  override fun getImplLayoutId() = R.layout.recruitment_ask_top_dialog
}
