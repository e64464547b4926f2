/*
 * Pins a job-seeker card by plugging FindjobTopPresenter into the shared TopActivity flow. The
 * base class calls inflateViews, requestDetail, requestScore and submitTop, and this class
 * forwards each call to the presenter. The presenter's callbacks then come back to fill the card
 * summary, show the top detail or finish the screen. Unlike the recruitment page, it submits a
 * FindjobTopDTO built from the chosen id, days and cityIds.
 */
package cn.renravex.szjob.ui.top.activity

import android.app.Activity
import android.content.Intent
import app.top.FindjobTopPresenter
import app.top.contract.FindjobTopContract
import app.ui.binding.FindjobTopActivityBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.top.bean.FindjobTopDTO
import cn.renravex.szjob.ui.top.bean.FindjobTopDetail
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 找活名片置顶
 */
class FindjobTopActivity : TopActivity(), FindjobTopContract.View {

    private lateinit var binding: FindjobTopActivityBinding

    private val presenter = FindjobTopPresenter(this)

    override val titleRes = R.string.findjob_top_title

    override val successRes = R.string.findjob_top_success

    override fun inflateViews(): TopViews {
        binding = FindjobTopActivityBinding.inflate(layoutInflater)
        return TopViews(binding.root, binding.titleView, binding.rvTopTime, binding.topScopeLayout,
            binding.btnSubmit, binding.tvPointsBefore, binding.tvExpireDate, binding.tvPoints,
            binding.tvPointsAfter, binding.tvAddDays)
    }

    override fun requestDetail(id: Long) = presenter.getTopDetail(id)

    override fun requestScore(params: ApiParams) = presenter.getTopScore(params)

    /**
     * Sends a typed DTO instead of topParams, so the same three values go as one object.
     */
    override fun submitTop() = presenter.saveJobTop(FindjobTopDTO(id, days, cityIds))

    override fun cancelRequests() = presenter.cancel()

    override fun onGetTopDetailSuccess(detail: FindjobTopDetail?) {
        // A null detail leaves the screen blank, and no score is requested until an option is
        // tapped.
        detail ?: return
        detail.jobHunting?.let { binding.topInfoLayout.setData(it) }
        showTopDetail(detail.integral, detail.topEndTime, detail.topDays)
    }

    override fun onSaveJobTopSuccess() {
        // the 找活 list observes this event and reloads with the card pinned
        LiveEventBus.get<Any>("findjob_top_success").post("")
        onTopSaved()
    }

    override fun onSaveJobTopFailure(e: HttpException?) = showError(e)

    companion object {
        @JvmStatic
        fun start(activity: Activity, id: Long, requestCode: Int) {
            val intent = Intent(activity, FindjobTopActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
