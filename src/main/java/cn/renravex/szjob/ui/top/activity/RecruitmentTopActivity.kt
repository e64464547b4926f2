/*
 * Pins a recruitment post through the shared TopActivity flow, forwarding detail, score and save
 * requests to RecruitmentTopPresenter and routing its callbacks back into the base class. The save
 * sends the base class's topParams, so id, days and cityIds are submitted as plain parameters.
 */
package cn.renravex.szjob.ui.top.activity

import android.content.Context
import android.content.Intent
import app.top.RecruitmentTopPresenter
import app.top.contract.RecruitmentTopContract
import app.ui.binding.RecruitmentTopBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.top.bean.RecruitmentTopDetail

/**
 * 招工信息置顶
 */
class RecruitmentTopActivity : TopActivity(), RecruitmentTopContract.View {

    private lateinit var binding: RecruitmentTopBinding

    private val presenter = RecruitmentTopPresenter(this)

    override val titleRes = R.string.recruitment_top_title

    override val successRes = R.string.recruitment_top_success

    override fun inflateViews(): TopViews {
        binding = RecruitmentTopBinding.inflate(layoutInflater)
        return TopViews(binding.root, binding.titleView, binding.rvTopTime, binding.topScopeLayout,
            binding.btnSubmit, binding.tvPointsBefore, binding.tvExpireDate, binding.tvPoints,
            binding.tvPointsAfter, binding.tvAddDays)
    }

    override fun requestDetail(id: Long) = presenter.getTopDetail(id)

    override fun requestScore(params: ApiParams) = presenter.getTopScore(params)

    override fun submitTop() = presenter.saveTop(topParams())

    override fun cancelRequests() = presenter.cancel()

    override fun onGetTopDetailSuccess(detail: RecruitmentTopDetail?) {
        detail ?: return
        // The post summary is shown only when the detail includes one; the points and day options
        // are shown either way.
        detail.recruitment?.let { binding.topInfoLayout.setData(it) }
        showTopDetail(detail.integral, detail.topEndTime, detail.topDays)
    }

    /**
     * A successful save shows a toast, sets RESULT_OK and closes the page via onTopSaved.
     */
    override fun onSaveTopSuccess() = onTopSaved()

    override fun onSaveTopFailure(e: HttpException?) = showError(e)

    companion object {
        @JvmStatic
        fun start(context: Context, id: Long) {
            val intent = Intent(context, RecruitmentTopActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }
}
