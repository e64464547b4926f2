/*
 * Centered popup for an insufficient balance that offers two routes: openAdGame and a recharge
 * screen. showWithBackPage builds and shows it, and backPage travels to PointsRechargeActivity as
 * an intent extra. Recharge starts that activity and then dismisses the popup. The video button
 * leaves the popup open.
 */
package cn.renravex.szjob.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.points.activity.PointsRechargeActivity
import com.lxj.xpopup.core.CenterPopupView
import app.glide.openAdGame
import com.lxj.xpopup.XPopup

/**
 * 余额不足dialog
 */
@SuppressLint("ViewConstructor")
@Deprecated("use PointRechargeDialog.kt")
class PointsNotEnoughDialog constructor(context: Context, private val backPage: Boolean) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btn_video).setOnClickListener { onVideoClick(this, it) }
        findViewById<Button>(R.id.btn_recharge).setOnClickListener { onRechargeClick(this, it) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.points_not_enough_dialog
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun showWithBackPage(context: Context, backPage: Boolean = false) {
            // backPage defaults to false through the overload.
            val dialog = PointsNotEnoughDialog(context, backPage)
            // No builder options are set, so the library's default dismissal behaviour applies.
            XPopup.Builder(context)
                .asCustom(dialog)
                .show()
        }

        private fun onVideoClick(dialog: PointsNotEnoughDialog, view: View) {
            // The dialog is not dismissed, so it is still shown after this returns.
            openAdGame(dialog.context)
        }

        private fun onRechargeClick(dialog: PointsNotEnoughDialog, view: View) {
            val paymentIntent = Intent(dialog.context, PointsRechargeActivity::class.java)
            // The activity reads backPage under the key "extra_paid_finish".
            paymentIntent.putExtra("extra_paid_finish", dialog.backPage)
            // With an Activity context, the request code 9001 comes back to that activity's
            // onActivityResult.
            if (dialog.context is Activity) {
                (dialog.context as Activity).startActivityForResult(paymentIntent, 9001)
            } else {
                // Without an Activity context, no result is delivered back.
                dialog.context.startActivity(paymentIntent)
            }
            dialog.dismiss()
        }
    }
}
