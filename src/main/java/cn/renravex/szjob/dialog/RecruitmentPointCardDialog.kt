/*
 * A point-card popup for a single recruitment post. On creation it fetches that post's detail by
 * id, marks the card valid or not, and inflates the poster's info into the card's info container.
 * Tapping the card opens the detail screen for the same id. Click tracking fires when the request
 * subscribes, and exposure tracking fires when the request ends, whether it succeeds or fails.
 */
package cn.renravex.szjob.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.ui.binding.DialAfterRecruitmentInfoBinding
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.DateUtil
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail
import app.recruitment.remote.CollectApi

@SuppressLint("ViewConstructor")
class RecruitmentPointCardDialog(
    context: Context,
    private val recruitmentId: Long
) : PointCardDialog(context) {

    override fun onCreate() {
        super.onCreate()
        loadDetail()
    }

    private fun setInfo(detail: RecruitmentDetail) {
        // Passing true attaches the inflated view straight into flInfoContainer, so each call
        // appends another info view.
        DialAfterRecruitmentInfoBinding.inflate(
            LayoutInflater.from(context),
            flInfoContainer,
            true
        ).run {
            // Only the horizontal padding is replaced, with 15dp on each side. The layout's own
            // top and bottom padding are kept.
            root.setPadding(ScreenUtils.dp2px(15), root.paddingTop, ScreenUtils.dp2px(15), root.paddingBottom)
            applyTopMargin(root)

            header.run {
                nickname.text = detail.realName
                // The real-name tag is toggled only for non-company posts. For company posts it
                // keeps whatever visibility the layout gives it.
                if (!detail.isCompany) {
                    realnameAuthTag.visibility = if (detail.isMemberAuth) View.VISIBLE else View.GONE
                }
                activeStatus.text = detail.activeState
                // refreshTime is shown as month and day plus 24-hour hour and minute.
                datetime.text = DateUtil.formatTime(detail.refreshTime, "MM月dd日 HH:mm")
                // The else branch clears the text as well as hiding the view, so no earlier
                // identity value can linger.
                if (detail.hasIdentityVal()) {
                    identityValue.visibility = View.VISIBLE
                    identityValue.text = detail.identityVal
                } else {
                    identityValue.visibility = View.GONE
                    identityValue.text = ""
                }
            }
            desc.text = detail.description
        }
    }

    override fun onCardClick(): Boolean {
        context.startActivity(Intent(context, RecruitmentDetailActivity::class.java).apply {
            // The detail screen reads the post id from the "extra_id" extra.
            putExtra("extra_id", recruitmentId)
        })
        return true
    }

    @SuppressLint("AutoDispose")
    private fun loadDetail() {
        CollectApi().getDetail(recruitmentId)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<RecruitmentDetail>() {
                override fun onSuccess(data: RecruitmentDetail?) {
                    trackExposure()
                    // Exposure is tracked before this null check. A null body still counts as
                    // exposed, but the card's validity and info stay untouched.
                    data ?: return
                    setValid(data.isValid)
                    setInfo(data)
                }

                override fun onFailure(e: HttpException?) {
                    trackExposure()
                }

                override fun onStart() {
                    super.onStart()
                    trackClick()
                }
            })
    }
}
