/*
 * Point card for a project-info contact record, built on PointCardDialog. onCreate starts
 * loadDetail, whose start and end are reported through trackClick and trackExposure. A non-null
 * detail sets validity and is drawn by setInfo into the inherited info container. Tapping the card
 * opens the project detail screen.
 */
package cn.renravex.szjob.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.projectinfo.api.ProjectInfoApi
import app.ui.binding.DialAfterProjectInfoBinding
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.projectinfo.activity.ProjectInfoDetailActivity
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoDetail
import cn.renravex.szjob.widget.CompanyCardView
import cn.renravex.szjob.widget.PersonCardView

/**
 * 积分明细里工程信息联系记录的点位卡片
 */
@SuppressLint("ViewConstructor")
class ProjectInfoPointCardDialog(
    context: Context,
    private val projectInfoId: Long
) : PointCardDialog(context) {

    override fun onCreate() {
        super.onCreate()
        loadDetail()
    }

    private fun setInfo(detail: ProjectInfoDetail) {
        DialAfterProjectInfoBinding.inflate(
            LayoutInflater.from(context),
            flInfoContainer,
            true
        ).run {
            // Horizontal padding is set to 15 dp, while the layout's vertical padding is kept.
            root.setPadding(ScreenUtils.dp2px(15), root.paddingTop, ScreenUtils.dp2px(15), root.paddingBottom)
            applyTopMargin(root)

            // 发布人：企业或个人
            val header = if (detail.isCompany) {
                // The header type follows isCompany, and each type takes its own data object.
                CompanyCardView(context).apply { setData(detail.companyData) }
            } else {
                PersonCardView(context).apply { setData(detail.personData) }
            }
            // 卡片里不拨号
            header.findViewById<View>(R.id.ivDial)?.visibility = View.GONE
            // The header goes into the card's own container, above the description.
            flHeaderContainer.addView(header)
            tvDesc.text = detail.description
        }
    }

    override fun onCardClick(): Boolean {
        // Only the id is passed, so the card can be opened whether or not its detail has loaded.
        context.startActivity(Intent(context, ProjectInfoDetailActivity::class.java).apply {
            putExtra(ProjectInfoDetailActivity.EXTRA_ID, projectInfoId)
        })
        return true
    }

    @SuppressLint("AutoDispose")
    private fun loadDetail() {
        ProjectInfoApi().fetchDetailByKey(projectInfoId)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<ProjectInfoDetail>() {
                override fun onStart() {
                    super.onStart()
                    // onStart fires on subscribe, so the click is tracked before the request runs.
                    trackClick()
                }

                override fun onSuccess(data: ProjectInfoDetail?) {
                    // Exposure is tracked on success and on failure alike, so each load reports it
                    // once, even when the body is null.
                    trackExposure()
                    data ?: return
                    // Validity is set before the info is drawn.
                    setValid(data.isValid())
                    setInfo(data)
                }

                override fun onFailure(e: HttpException?) {
                    trackExposure()
                }
            })
    }
}
