package cn.renravex.szjob.ui.partner.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.base.AutoDisposeActivity
import app.glide.formatMoney
import cn.renravex.lib_common.widget.TitleView
import cn.renravex.szjob.ui.partner.bean.PartnerInfo

/**
 * 申请提现：由合伙人主页带着合伙人信息（extra_info）打开
 */
class ApplyWithdrawActivity : AutoDisposeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val info = intent.getParcelableExtra<PartnerInfo>("extra_info")
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TitleView(this).apply {
            setTitle("申请提现")
            setOnBackBtnClickListener { onBackPressed() }
        })
        root.addView(TextView(this).apply {
            text = "可提现金额：" + formatMoney(info?.canWithdrawAmount)
        })
        root.addView(TextView(this).apply {
            text = "到账账号：" + (if (info?.isBindingWeChat == true) "微信 " + info.weChatName.orEmpty()
            else "支付宝 " + info?.aliName.orEmpty())
        })
        setContentView(root)
    }
}
