/*
 * Shows a recruitment's details in the dialog that follows a call. On creation it registers an
 * action listener and requests the detail from repo, showing a loading state during the request. A
 * successful result is stored in recruitmentDetail, drawn into flInfoContainer through setInfo,
 * and passed to setDialInfo. The action listener reads that stored field, so it can start a chat
 * only once a non-null detail has arrived.
 */
package cn.renravex.szjob.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import app.ui.binding.DialAfterRecruitmentInfoBinding

import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.ui.chat.ChatHelper
import cn.renravex.szjob.ui.chat.bean.ChatStartExtra
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail

/**
 * 拨号后展示招募详情的弹框
 */
@SuppressLint("ViewConstructor")
class DialAfterRecruitmentDialog(
    context: Context,
    private val recruitmentId: Long
) : DialAfterDialog(context) {

    /**
     * 招募详情
     */
    private var recruitmentDetail: RecruitmentDetail? = null

    override fun onCreate() {
        super.onCreate()
        // The detail is read when the action fires, not when the listener is set, so an action
        // before a successful load does nothing. queryId is passed on unchanged inside
        // ChatStartExtra.
        setOnActionListener(object : OnActionListener {
            override fun onAction(queryId: Long?) {
                recruitmentDetail?.let { recruitment ->
                    ChatHelper.startChat(context, recruitment, ChatStartExtra(queryId))
                }
            }
        })
        // The detail is loaded only once per dialog creation, after the listener is in place.
        loadDetail(recruitmentId)
    }

    @SuppressLint("AutoDispose")
    private fun loadDetail(recruitmentId: Long) {
        repo.getRecruitmentCalledDetail(recruitmentId)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<RecruitmentDetail>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun onSuccess(recruitment: RecruitmentDetail?) {
                    // The field is assigned before the null check, so a null response stores null
                    // and keeps the action listener inactive.
                    recruitmentDetail = recruitment
                    hideLoading()
                    // A null result still hides the loading state but leaves the info container
                    // empty.
                    recruitment ?: return
                    setInfo(recruitment)
                    setDialInfo(recruitment)
                }

                override fun onFailure(e: HttpException?) {
                    hideLoading()
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }
            })
    }

    private fun setInfo(recruitment: RecruitmentDetail) {
        // Inflating with attachToRoot true adds a new child to flInfoContainer on every call, so
        // each successful load adds one more info view.
        val binding = DialAfterRecruitmentInfoBinding.inflate(
            LayoutInflater.from(context), flInfoContainer, true
        )
        // 左右内边距
        binding.root.setPadding(ScreenUtils.dp2px(15), binding.root.paddingTop, ScreenUtils.dp2px(15), binding.root.paddingBottom)
        applyRootStyle(binding.root)
        // 姓名
        binding.header.nickname.text = recruitment.realName
        // 是否认证
        if (!recruitment.isCompany) {
            // For company recruitments this branch is skipped, so the tag keeps its layout-defined
            // visibility.
            binding.header.realnameAuthTag.visibility = if (recruitment.isMemberAuth) View.VISIBLE else View.GONE
        }
        // 活跃状态
        binding.header.activeStatus.text = recruitment.activeState
        // 身份
        if (recruitment.hasIdentityVal()) {
            binding.header.identityValue.visibility = View.VISIBLE
            binding.header.identityValue.text = recruitment.identityVal
        } else {
            // The text is cleared as well as hidden, so a reused view never shows a stale
            // identity.
            binding.header.identityValue.visibility = View.GONE
            binding.header.identityValue.text = ""
        }
        // 所在地
        binding.header.location.text = recruitment.location
        // The header's own dial button is always hidden in this dialog.
        binding.header.dialButton.visibility = View.GONE
        // 描述
        binding.desc.text = recruitment.description
    }
}
