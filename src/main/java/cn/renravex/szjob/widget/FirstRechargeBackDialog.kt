/*
 * Builds the confirmation dialog shown when a first top-up is abandoned, with leave and continue
 * buttons and a message that ends with the hotline number.
 */
package cn.renravex.szjob.widget

import android.content.Context
import app.glide.DictConfig
import cn.renravex.lib_common.util.ColorUtils
import cn.renravex.lib_common.util.SpanUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.dialog.PositiveButtonDialog

/**
 * 首充不满意的提示弹出框
 *
 */
class FirstRechargeBackDialog(context: Context) : PositiveButtonDialog(context) {

    override fun setupContent() {
        setTitle("温馨提示")

        val phone = DictConfig.getFormattedHotline()
        // The same phone string is embedded in the message and passed with a color resource, so
        // the colored part matches the number DictConfig returns.
        val content = SpanUtil.textColor(
            "首次充值消耗10积分以内，不满意可申请退款，客服电话$phone",
            phone,
            ColorUtils.getColor(context, R.color.sz_primary_light)
        )
        setContent(content)

        setNegativeText("忍痛离开")
        setPositiveText("继续充值")
    }
}
