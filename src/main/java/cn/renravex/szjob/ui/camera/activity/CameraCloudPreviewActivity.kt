/*
 * Shows one cloud-stored image by its URL and lets the user delete it or share it to WeChat chat
 * or WeChat moments. Callers open it through start, which packs the URL and a list position into
 * the Intent; onCreate reads them back, loads the image with Glide and wires the buttons. Delete
 * goes through WatermarkPresenter, and this activity receives the outcome as its LoadCallback. On
 * success, the position is handed back with RESULT_OK so the caller can tell which item went away.
 */
package cn.renravex.szjob.ui.camera.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.base.AutoDisposeActivity
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import com.bumptech.glide.Glide
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import app.ui.binding.CameraCloudPreviewBinding
import app.network.ApiCallbacks
import app.glide.ShareHelper
import app.glide.toAbsoluteUrl
import cn.renravex.szjob.ui.camera.presenter.WatermarkPresenter

class CameraCloudPreviewActivity : AutoDisposeActivity(), ApiCallbacks.LoadCallback {

    companion object {
        const val EXTRA_URL = "extra_url"
        const val EXTRA_POSITION = "extra_position"

        @JvmStatic
        fun start(context: Context, url: String, position: Int) {
            val intent = Intent(context, CameraCloudPreviewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_POSITION, position)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: CameraCloudPreviewBinding
    private lateinit var url: String
    private var position = 0
    /**
     * Built with this activity, which implements LoadCallback, so delete results arrive in
     * onSuccess and onError.
     */
    private val presenter = WatermarkPresenter(this)

    private fun initView() {
        binding.titleView.setTitleRes(R.string.preview) { onBackPressed() }
        binding.btnDelete.setOnClickListener(this::onDeleteClick)
        binding.btnWechat.setOnClickListener(this::onShareWeixinClick)
        binding.btnMoment.setOnClickListener(this::onShareWeixinCircleClick)
    }


    private fun onDeleteClick(view: View) {
        presenter.delete(url)
    }

    private fun onShareWeixinClick(view: View) {
        ShareHelper.shareImageUrl(this, url.toAbsoluteUrl(), SHARE_MEDIA.WEIXIN)
    }

    private fun onShareWeixinCircleClick(view: View) {
        ShareHelper.shareImageUrl(this, url.toAbsoluteUrl(), SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    override fun onSuccess() {
        ToastUtil.makeFromRes(R.string.delete_success).show()
        // Hand the deleted item's position back to the caller
        val newIntent = Intent().putExtra(EXTRA_POSITION, position)
        setResult(RESULT_OK, newIntent)
        // Finishing here means the preview closes only after a confirmed delete; a failed delete
        // leaves it open.
        finish()
    }

    override fun onError(ex: HttpException?) {
        // A null exception shows no toast, so the user sees nothing on that failure.
        ex?.let {
            ToastUtil.makeFromText(it.displayMessage).show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the share SDK that the WeChat buttons use.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraCloudPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = intent?.getStringExtra(EXTRA_URL)
        // Finishing before initView and before assigning url means the lateinit url is never read
        // uninitialised when the extra is missing.
        if (url == null) {
            finish()
            return
        }
        this.url = url
        // Falls back to -1 when no position was passed, and onSuccess returns that -1 unchanged.
        this.position = intent?.getIntExtra(EXTRA_POSITION, -1) ?: -1
        Glide.with(this).load(url.toAbsoluteUrl()).into(binding.image)
        initView()
    }
}
