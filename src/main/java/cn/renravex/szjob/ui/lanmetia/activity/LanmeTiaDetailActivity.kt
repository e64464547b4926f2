package cn.renravex.szjob.ui.lanmetia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.AutoDisposeActivity
import app.ui.binding.LanmeTiaDetailActivityBinding
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ClipboardUtil
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaItem
import cn.renravex.szjob.widget.PointRechargeDialog
import contract.QualityWorkerListContract
import presenter.LanmeTiaListPresenter

/**
 * 优质工人详情：标题与联系工人（电话复制到剪贴板，积分不足时打开充值）
 */
class LanmeTiaDetailActivity : AutoDisposeActivity(), QualityWorkerListContract.View {

    companion object {
        private const val EXTRA_ID = "id"
        private const val EXTRA_CITY_NAME = "cityName"

        @JvmStatic
        fun start(context: Context, id: Long, cityName: String?) {
            context.startActivity(
                Intent(context, LanmeTiaDetailActivity::class.java)
                    .putExtra(EXTRA_ID, id)
                    .putExtra(EXTRA_CITY_NAME, cityName)
            )
        }
    }

    private val presenter = LanmeTiaListPresenter(this)

    private lateinit var binding: LanmeTiaDetailActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LanmeTiaDetailActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val id = intent.getLongExtra(EXTRA_ID, 0L)
        binding.titleView.setTitle("工人详情")
        binding.titleView.setOnBackBtnClickListener {
            onBackPressed()
        }
        binding.btnNext.visibility = View.GONE
        binding.flDial.setOnClickListener {
            presenter.getWorkerPhone(id)
        }
    }

    override fun getDataSuccess(info: PageInfo<LanmeTiaItem>?) {
    }

    override fun onGetDataError(e: HttpException?) {
        e?.run {
            ToastUtil.makeFromText(displayMessage).show()
        }
    }

    override fun onCallPhone(phone: String?) {
        phone?.run {
            ClipboardUtil.copy(this@LanmeTiaDetailActivity, this)
        }
    }

    override fun onRequestErrorWithRecharge(e: HttpException?) {
        e?.run {
            if (code == 20105) {
                PointRechargeDialog.show(this@LanmeTiaDetailActivity, 1)
            } else {
                ToastUtil.makeFromText(displayMessage).show()
            }
        }
    }
}
