/*
 * Job-seeker version of the post-dial popup. onCreate sets the chat listener and starts
 * loadDetail. The reply is kept in findJobDetail, drawn into the base info container by setInfo
 * and then handed to setDialInfo. As a result, the dial button and privacy handling only work once
 * the detail has arrived.
 */
package cn.renravex.szjob.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.glide.UrlUtils
import app.image.ImageLoader
import app.ui.binding.DialAfterFindjobInfoViewBinding
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.ui.chat.ChatHelper
import cn.renravex.szjob.ui.chat.bean.ChatStartExtra
import cn.renravex.szjob.ui.findjob.bean.FindJobDetail

/**
 * 拨号后展示求职名片的弹框
 */
@SuppressLint("ViewConstructor")
class DialAfterFindjobDialog(
    context: Context,
    private val findjobId: Long
) : DialAfterDialog(context) {

    /**
     * Null until the detail loads, or when the reply is empty; chat taps before then do nothing.
     */
    private var findJobDetail: FindJobDetail? = null

    override fun onCreate() {
        super.onCreate()
        setOnActionListener(object : OnActionListener {
            override fun onAction(queryId: Long?) {
                // queryId is null from the chat button, or the invite id from the real-number
                // request.
                findJobDetail?.let { ChatHelper.startChat(context, it, ChatStartExtra(queryId)) }
            }
        })
        loadDetail(findjobId)
    }

    @SuppressLint("AutoDispose")
    private fun loadDetail(id: Long) {
        repo.getNewJobHuntingDetail(id)
            .compose(RxScheduler.flo_io_main())
            .subscribe(object : NetSubscriber<FindJobDetail>() {
                override fun onStart() {
                    super.onStart()
                    // onStart runs on subscribe, so the spinner shows before the request goes out.
                    showLoading()
                }

                override fun onSuccess(detail: FindJobDetail?) {
                    findJobDetail = detail
                    hideLoading()
                    // A null detail stops here, with the spinner hidden and nothing drawn.
                    detail ?: return
                    setInfo(detail)
                    setDialInfo(detail)
                }

                override fun onFailure(e: HttpException?) {
                    hideLoading()
                    e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
                }
            })
    }

    private fun setInfo(detail: FindJobDetail) {
        val binding = DialAfterFindjobInfoViewBinding.inflate(LayoutInflater.from(context), flInfoContainer, true)
        applyRootStyle(binding.root)
        binding.tvName.text = detail.realname
        binding.tvRealnameAuthTag.visibility = if (detail.isMemberAuth) View.VISIBLE else View.GONE
        // An age of 0 or below shows nothing, while 28 shows as 28岁.
        binding.tvAge.text = if (detail.age > 0) "${detail.age}岁" else ""
        binding.tvIdentity.text = detail.workIdentityName
        binding.tvWorkType.text = detail.workTypeNames
        binding.tvDesc.text = detail.description
        // The stored avatar path is expanded into a full URL before loading.
        ImageLoader.getInstance().load(context, UrlUtils.getFullUrl(detail.avatar), binding.ivAvatar)
    }
}
