/*
 * Holds the shared pin-to-top flow; subclasses supply the layout's common views, the title and
 * success strings, and the network calls. onCreate wires the time grid and the city scope picker,
 * then requests the detail for the id from the intent. showTopDetail stores the member's points
 * and picks the first day option. Every change of days or cities re-requests the score, and
 * onGetTopScoreSuccess shows the reply as cost and remaining points. Submitting needs a positive
 * days value, and a successful save ends the page with RESULT_OK.
 */
package cn.renravex.szjob.ui.top.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AutoDisposeActivity
import app.ui.binding.TopTimeItemBinding
import app.callback.ResultListener
import cn.renravex.lib_common.bean.Region
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.lib_common.widget.TitleView
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.top.widget.ChooseTopScopeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 置顶页（找活名片、招工信息共用）：选择置顶时间与范围，按所需积分置顶
 */
abstract class TopActivity : AutoDisposeActivity() {

    /**
     * 两个置顶页布局中共有的控件
     */
    protected class TopViews(
        val root: View,
        val titleView: TitleView,
        val rvTopTime: RecyclerView,
        val topScopeLayout: ChooseTopScopeLayout,
        val btnSubmit: Button,
        val tvPointsBefore: TextView,
        val tvExpireDate: TextView,
        val tvPoints: TextView,
        val tvPointsAfter: TextView,
        val tvAddDays: TextView,
    )

    /**
     * Assigned in onCreate before anything else touches the views; reading it earlier throws.
     */
    private lateinit var views: TopViews

    /**
     * Read from EXTRA_ID; a missing extra leaves 0.
     */
    protected var id = 0L

    // 选中的置顶天数
    protected var days = 0

    // 选中的置顶城市，为空时全国
    protected var cityIds: List<Long> = emptyList()

    // 会员现有积分
    private var integral = 0

    private val timeAdapter = TopTimeAdapter()

    protected abstract fun inflateViews(): TopViews

    protected abstract val titleRes: Int

    protected abstract val successRes: Int

    protected abstract fun requestDetail(id: Long)

    protected abstract fun requestScore(params: ApiParams)

    protected abstract fun submitTop()

    protected abstract fun cancelRequests()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = inflateViews()
        setContentView(views.root)
        id = intent.getLongExtra(EXTRA_ID, 0)

        views.titleView.setTitle(titleRes)
        views.titleView.setOnBackBtnClickListener { onBackPressed() }

        views.rvTopTime.layoutManager = GridLayoutManager(this, 4)
        views.rvTopTime.adapter = timeAdapter
        // Rebinding all items moves the check mark, since convert compares each option with days.
        timeAdapter.setOnItemClickListener { _, _, position ->
            days = timeAdapter.getItem(position)
            timeAdapter.notifyDataSetChanged()
            loadScore()
        }

        views.topScopeLayout.setOnResultListener(object : ResultListener {
            override fun onResult(regions: List<Region>?) {
                // Regions with id 0 are dropped, so a result made only of that entry leaves
                // cityIds empty.
                cityIds = regions?.filter { it.id != 0L }?.map { it.id } ?: emptyList()
                loadScore()
            }
        })

        views.btnSubmit.setOnClickListener { onSubmitClick() }

        requestDetail(id)
    }

    /**
     * Pending presenter requests are cancelled first, then the base class tears down.
     */
    override fun onDestroy() {
        cancelRequests()
        super.onDestroy()
    }

    private fun onSubmitClick() {
        if (days <= 0) {
            ToastUtil.makeFromRes(R.string.findjob_top_choose_time).show()
            return
        }
        submitTop()
    }

    /**
     * Bundles id, days and cityIds; used for every score request and for the recruitment save.
     */
    protected fun topParams(): ApiParams = ApiParams().fluentPut("id", id)
        .fluentPut("days", days)
        .fluentPut("cityIds", cityIds)

    private fun loadScore() {
        // With no day option chosen there is nothing to price, so no request is made.
        if (days <= 0) return
        requestScore(topParams())
    }

    fun hideLoading() {
        dismissLoading()
    }

    /**
     * 置顶详情：现有积分、置顶到期时间与可选天数（默认选第一项）
     */
    protected fun showTopDetail(integral: Int, topEndTime: String?, topDays: List<Int>?) {
        this.integral = integral
        views.tvPointsBefore.text = integral.toString()
        views.tvExpireDate.text = topEndTime ?: ""
        views.tvExpireDate.visibility = if (topEndTime.isNullOrEmpty()) View.GONE else View.VISIBLE
        val choices = topDays ?: emptyList()
        // A null or empty option list leaves days at 0, which blocks submit until an option
        // exists.
        days = choices.firstOrNull() ?: 0
        timeAdapter.setList(choices)
        loadScore()
    }

    fun onGetTopScoreSuccess(score: Int?) {
        val points = score ?: 0
        views.tvPoints.text = points.toString()
        // Remaining points are the balance minus the cost; for example, 100 and 30 give 70.
        // Nothing stops the result from going negative.
        views.tvPointsAfter.text = (integral - points).toString()
        // Uses the days value in effect when the reply arrives.
        views.tvAddDays.text = getString(R.string.findjob_top_days, days)
    }

    protected fun onTopSaved() {
        ToastUtil.makeFromRes(successRes).show()
        setResult(Activity.RESULT_OK)
        finish()
    }

    protected fun showError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    fun onGetTopDetailFailure(e: HttpException?) = showError(e)

    fun onGetTopScoreFailure(e: HttpException?) = showError(e)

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
        const val EXTRA_ID = "extra_id"
    }
}
