/*
 * A bottom dialog that lets the user share a document to WeChat or QQ, or download it. onCreate
 * fills in missing title, description and thumb on the given DocDownloadInfo and sets the layout
 * and white background. setupView then rejects a document without an id and wires each button,
 * with a login check first on every share or download button. Share taps go through fetchAndShare,
 * which requests the share URL, caches it in shareDownloadUrl and hands it to shareByPlatform. The
 * download tap starts DocDownloadService unless a download is already running.
 */
package cn.renravex.szjob.dialog

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.ImageView
import androidx.core.content.ContextCompat
import data.doc.DocRepository
import butterknife.ButterKnife
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.dialog.bean.ShareData
import cn.renravex.szjob.service.DocDownloadService
import cn.renravex.szjob.ui.doc.bean.DocDownloadInfo
import cn.renravex.szjob.ui.me.activity.LoginEntryActivity
import com.umeng.socialize.bean.SHARE_MEDIA
import app.dialog.AutoDisposeDialogFragment
import app.glide.UrlUtils
import app.sdk.ShareHelper

/**
 * 分享，下载选项弹窗
 */

class DocShareDialog(private val data: DocDownloadInfo) :
    AutoDisposeDialogFragment() {

    private val shareApi = DocRepository()
    /**
     * Empty means the URL has not been fetched yet. One cached value serves both share buttons, so
     * a second tap skips the request.
     */
    private var shareDownloadUrl: String = ""

    /**
     * This mutates the caller's DocDownloadInfo, so the defaults stay on that object after the
     * dialog is gone. It runs in onCreate, before setupView wires any click that reads these
     * fields.
     */
    private fun applyDefaults() {
        data.title = data.title ?: getString(R.string.share_app_title)
        data.description = data.description ?: getString(R.string.share_app_description)
        data.thumb = data.thumb ?: ""
    }

    /**
     * When the user is not logged in, this opens the login screen and returns false so the click
     * handler stops. The dialog stays open.
     */
    private fun checkLoggedIn(): Boolean {
        return when {
            MemberManager.isNotLoggedIn() -> {
                startActivity(Intent(context, LoginEntryActivity::class.java))
                false
            }
            else -> {
                true
            }
        }
    }

    override fun setupView(view: View, window: Window, savedInstanceState: Bundle?) {

        // Without an id nothing can be shared or downloaded, so the dialog toasts, closes and
        // binds no listeners.
        if (data.id == null) {
            ToastUtil.makeFromText("没有找到文档").show()
            dismiss()
            return
        }
        // The id is captured once as a non-null Long for the click lambdas.
        val docId = data.id!!

        ButterKnife.bind(view)

        window.setGravity(Gravity.BOTTOM)

        requireView().findViewById<ImageView>(R.id.iv_wechat).setOnClickListener(View.OnClickListener {
            // 需要登录
            if (!checkLoggedIn()) return@OnClickListener
            fetchAndShare(docId, SHARE_MEDIA.WEIXIN)
        })

        requireView().findViewById<ImageView>(R.id.iv_qq).setOnClickListener(View.OnClickListener {
            // 需要登录
            if (!checkLoggedIn()) return@OnClickListener
            fetchAndShare(docId, SHARE_MEDIA.QQ)
        })

        requireView().findViewById<ImageView>(R.id.iv_download_sd).setOnClickListener {
            // 需要登录
            if (!checkLoggedIn()) return@setOnClickListener
            if (context == null) return@setOnClickListener
            val context = this.context ?: return@setOnClickListener

            // 已经有下载任务
            if (DocDownloadService.isDownloading(context)) {
                ToastUtil.makeFromRes(R.string.doc_downloading_please_wait).show()
                return@setOnClickListener
            }

            // 启动下载
            val intent = Intent(context, DocDownloadService::class.java)
            // Sends the whole DocDownloadInfo, including the title and description defaults filled
            // in at creation.
            intent.putExtra(DocDownloadService.docInfoExtraKey(), data)
            // The dialog is dismissed only after the service has been started.
            context.startService(intent)
            ToastUtil.makeFromText("正在下载").show()
            dismiss()
        }

        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyDefaults()
        setLayoutResId(R.layout.doc_download_dialog)
        // 白色背景
        if (context != null) {
            // If the fragment has no context yet, no background is set.
            val drawable = ColorDrawable(ContextCompat.getColor(context!!, R.color.sz_white))
            setBackground(drawable)
        }
    }

    /**
     * 根据平台转换异步请求，拿到url跳转分享
     *
     * url是否为空异步请求拿到
     */
    private fun fetchAndShare(docId: Long, platform: SHARE_MEDIA) {
        // If the server answers with null, the cache stays empty and shareByPlatform gets "" as
        // its URL. The next tap then requests the URL again.
        if (shareDownloadUrl.isNullOrEmpty()) {
            shareApi.shareDoc(docId)
                .compose(RxScheduler.flo_io_main())
                .to(autoDisposer())
                .subscribe(object : NetSubscriber<String>() {
                    override fun onSuccess(result: String?) {
                        // onStart shows the loading indicator, and both onSuccess and onFailure
                        // hide it.
                        dismissLoading()
                        shareDownloadUrl = result ?: ""
                        // The platform is the one from the tap that started this request.
                        shareByPlatform(shareDownloadUrl, platform)
                    }

                    override fun onFailure(e: HttpException?) {
                        dismissLoading()
                        ToastUtil.makeFromText(e?.displayMessage).show()
                    }

                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }
                })
        } else {
            shareByPlatform(shareDownloadUrl, platform)
        }
    }

    private fun shareByPlatform(url: String, platform: SHARE_MEDIA) {
        val shareData = ShareData()
        shareData.title = data.title
        shareData.description = data.description
        //根据url获取新的图片
        val thumbUrl = UrlUtils.toFullUrl(data.thumb)
        shareData.thumb = thumbUrl
        shareData.url = url
        ShareHelper(activity, shareData).share2(platform)
    }
}
