/*
 * Two helpers style a status label. Each maps a numeric status code to pending or done text, a
 * text colour and a background drawable, and makes the label visible. Any other code hides the
 * label.
 */
package app.filter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import cn.renravex.szjob.R

/**
 * Withdraw codes are 1 for pending and 4 for done. For example, status 2 or 3 hides the label
 * here.
 */
fun applyWithdrawStatus(context: Context, status: Int, tvStatus: TextView) {
    when(status) {
        1 -> {
            tvStatus.visibility = View.VISIBLE
            tvStatus.text = context.getString(R.string.withdraw_pending)
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.sz_primary_light))
            tvStatus.background = ContextCompat.getDrawable(context, R.drawable.withdraw_order_status_pending)
        }
        4 -> {
            tvStatus.visibility = View.VISIBLE
            tvStatus.text = context.getString(R.string.withdraw_done)
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.sz_btn_border_orange))
            tvStatus.background = ContextCompat.getDrawable(context, R.drawable.withdraw_order_status_done)
        }
        else -> tvStatus.visibility = View.GONE
    }
}

/**
 * This uses the same two styles as applyWithdrawStatus but keyed on payout codes 2 for pending and
 * 3 for done. A code such as 1 or 4 therefore hides the label here.
 */
fun applyPayoutStatus(context: Context, status: Int, tvStatus: TextView) {
    when(status) {
        2 -> {
            tvStatus.visibility = View.VISIBLE
            tvStatus.text = context.getString(R.string.withdraw_pending)
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.sz_primary_light))
            tvStatus.background = ContextCompat.getDrawable(context, R.drawable.withdraw_order_status_pending)
        }
        3 -> {
            tvStatus.visibility = View.VISIBLE
            tvStatus.text = context.getString(R.string.withdraw_done)
            tvStatus.setTextColor(ContextCompat.getColor(context, R.color.sz_btn_border_orange))
            tvStatus.background = ContextCompat.getDrawable(context, R.drawable.withdraw_order_status_done)
        }
        else -> tvStatus.visibility = View.GONE
    }
}
