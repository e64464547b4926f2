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
 * 金额明细：type 1 今日收益，2 累计收益，3 累计提现
 */
class AmountListActivity : AutoDisposeActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, type: Int) {
            context.startActivity(Intent(context, AmountListActivity::class.java).putExtra("type", type))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = when (intent.getIntExtra("type", 0)) {
            1 -> "今日收益"
            2 -> "累计收益"
            3 -> "累计提现"
            else -> "金额明细"
        }
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(TitleView(this).apply {
            setTitle(title)
            setOnBackBtnClickListener { onBackPressed() }
        })
        root.addView(TextView(this).apply {
            text = "暂无明细"
            gravity = Gravity.CENTER
        }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
    }
}
