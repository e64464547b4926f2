package cn.renravex.szjob.ui.partner.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.base.AutoDisposeActivity
import cn.renravex.lib_common.widget.TitleView

/**
 * 佣金 / 提现记录中某一类佣金的明细
 */
class ComWithdrawItemActivity : AutoDisposeActivity() {

    companion object {

        @JvmStatic
        @JvmOverloads
        fun start(context: Context?, withdrawId: Long?, commissionTypeId: Long?, type: Int, page: Int = 0) {
            context ?: return
            context.startActivity(Intent(context, ComWithdrawItemActivity::class.java).apply {
                putExtra("withdrawId", withdrawId)
                putExtra("commissionTypeId", commissionTypeId)
                putExtra("type", type)
                putExtra("page", page)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TitleView(this).apply {
            setTitle("佣金明细")
            setOnBackBtnClickListener { onBackPressed() }
        })
        root.addView(TextView(this).apply {
            text = "暂无明细"
            gravity = Gravity.CENTER
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }
}
