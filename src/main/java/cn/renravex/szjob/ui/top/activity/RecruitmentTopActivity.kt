package cn.renravex.szjob.ui.top.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.base.AutoDisposeActivity
import app.top.RecruitmentTopPresenter
import app.top.contract.RecruitmentTopContract
import app.ui.binding.RecruitmentTopBinding
import app.ui.binding.TopTimeItemBinding
import app.callback.ResultListener as RegionResultListener
import cn.renravex.lib_common.bean.Region
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.top.bean.RecruitmentTopDetail
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 招工信息置顶：选择置顶时间与范围，按所需积分置顶
 */
class RecruitmentTopActivity : AutoDisposeActivity(), RecruitmentTopContract.View {

    private lateinit var binding: RecruitmentTopBinding

    private val presenter = RecruitmentTopPresenter(this)

    private var id = 0L

    // 选中的置顶天数
    private var days = 0

    // 选中的置顶城市，为空时全国
    private var cityIds: List<Long> = emptyList()

    // 会员现有积分
    private var integral = 0

    private val timeAdapter = TopTimeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecruitmentTopBinding.inflate(layoutInflater)
        setContentView(binding.root)
        id = intent.getLongExtra(EXTRA_ID, 0)

        binding.titleView.setTitle(R.string.recruitment_top_title)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }

        binding.rvTopTime.layoutManager = GridLayoutManager(this, 4)
        binding.rvTopTime.adapter = timeAdapter
        timeAdapter.setOnItemClickListener { _, _, position ->
            days = timeAdapter.getItem(position)
            timeAdapter.notifyDataSetChanged()
            loadScore()
        }

        binding.topScopeLayout.setOnResultListener(object : RegionResultListener {
            override fun onResult(regions: List<Region>?) {
                cityIds = regions?.filter { it.id != 0L }?.map { it.id } ?: emptyList()
                loadScore()
            }
        })

        binding.btnSubmit.setOnClickListener { onSubmitClick() }

        presenter.getTopDetail(id)
    }

    override fun onDestroy() {
        presenter.cancel()
        super.onDestroy()
    }

    private fun onSubmitClick() {
        if (days <= 0) {
            ToastUtil.makeFromRes(R.string.findjob_top_choose_time).show()
            return
        }
        presenter.saveTop(topParams())
    }

    private fun topParams() = ApiParams().fluentPut("id", id)
        .fluentPut("days", days)
        .fluentPut("cityIds", cityIds)

    private fun loadScore() {
        if (days <= 0) return
        presenter.getTopScore(topParams())
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun onGetTopDetailSuccess(detail: RecruitmentTopDetail?) {
        detail ?: return
        detail.recruitment?.let { binding.topInfoLayout.setData(it) }
        integral = detail.integral
        binding.tvPointsBefore.text = integral.toString()
        binding.tvExpireDate.text = detail.topEndTime ?: ""
        binding.tvExpireDate.visibility = if (detail.topEndTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        val topDays = detail.topDays ?: emptyList()
        days = topDays.firstOrNull() ?: 0
        timeAdapter.setList(topDays)
        loadScore()
    }

    override fun onGetTopDetailFailure(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onGetTopScoreSuccess(score: Int?) {
        val points = score ?: 0
        binding.tvPoints.text = points.toString()
        binding.tvPointsAfter.text = (integral - points).toString()
        binding.tvAddDays.text = getString(R.string.findjob_top_days, days)
    }

    override fun onGetTopScoreFailure(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onSaveTopSuccess() {
        ToastUtil.makeFromRes(R.string.recruitment_top_success).show()
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onSaveTopFailure(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    /**
     * 置顶时间选项
     */
    private inner class TopTimeAdapter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.top_time_item) {
        override fun convert(holder: BaseViewHolder, item: Int) {
            val itemBinding = TopTimeItemBinding.bind(holder.itemView)
            itemBinding.ctvTime.text = getString(R.string.findjob_top_days, item)
            itemBinding.ctvTime.isChecked = item == days
        }
    }

    companion object {
        private const val EXTRA_ID = "extra_id"

        @JvmStatic
        fun start(context: Context, id: Long) {
            val intent = Intent(context, RecruitmentTopActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }
}
