/*
 * Shows one photo, either the Uri passed in EXTRA_URI or the newest image that queryLatestImageUri
 * finds, and offers edit, delete, upload and share actions on it. photoUri is the state all the
 * actions share, and loadPhoto is what sets it. Uploading goes through WatermarkPresenter:
 * onUploadClick asks it to watermark the file, the presenter reports back through the
 * UploadContract.View callbacks, and onUploadInfo then builds the request for presenter.upload. A
 * successful delete is broadcast on the "camera_preview_deleted" bus key, so every open preview
 * showing the same Uri closes itself.
 */
package cn.renravex.szjob.ui.camera.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.AutoDisposeActivity
import app.camera3.getUserComment
import app.camera3.openExifFromContext
import app.camera3.queryLatestImageUri
import cn.renravex.lib_common.util.FileUtils
import app.glide.deleteUri
import app.glide.ShareHelper

import app.ui.binding.CameraPreviewActivityBinding
import cn.renravex.szjob.ui.camera.presenter.WatermarkPresenter
import cn.renravex.lib_common.bean.MediaUploadInfo
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.CameraPreviewDeletedEvent
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.socialize.bean.SHARE_MEDIA

class CameraPreviewActivity : AutoDisposeActivity(), UploadContract.View {
    private lateinit var binding: CameraPreviewActivityBinding
    private var photoUri: Uri? = null

    /**
     * Receives this activity as its view, so presenter results arrive through onUploadSuccess,
     * onUploadError, onUploadInfo and onRequestError.
     */
    private val presenter = WatermarkPresenter(this)

    private val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onEditResult)

    /**
     * Passing null makes loadPhoto show the newest image in the media store rather than the old
     * Uri, and photoUri is replaced with it.
     */
    private fun onEditResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            // 编辑成功，重新加载最新图片
            loadPhoto(null)
        }
    }

    /**
     * The match is on the Uri's string form, and a null uriStr never matches, so only screens
     * showing the deleted photo close.
     */
    private fun onPreviewDeleted(event: CameraPreviewDeletedEvent) {
        if (event.uriStr != null && event.uriStr == photoUri?.toString()) {
            finish()
        }
    }

    fun onEditClick(view: View) {
        val uri = photoUri ?: return
        editLauncher.launch(CameraEditActivity.createIntent(this, uri))
    }

    fun onDeleteClick(view: View) {
        val uri = photoUri ?: return
        // The event, toast and finish only happen when deleteUri reports more than zero removed;
        // on zero the screen stays open with no message.
        if (deleteUri(contentResolver, uri) > 0) {
            LiveEventBus.get("camera_preview_deleted", CameraPreviewDeletedEvent::class.java)
                .post(CameraPreviewDeletedEvent(uri.toString()))

            ToastUtil.makeFromRes(R.string.delete_success).show()

            finish()
        }
    }

    fun onUploadClick(view: View) {
        // photoUri is passed on even when it is null.
        val filePath = FileUtils.getFileAbsolutePath(this, photoUri)
        presenter.addWatermark(filePath)
    }

    fun onShareWeixinClick(view: View) {
        ShareHelper.shareImageUri(this, photoUri, SHARE_MEDIA.WEIXIN)
    }

    fun onShareMomentsClick(view: View) {
        ShareHelper.shareImageUri(this, photoUri, SHARE_MEDIA.WEIXIN_CIRCLE)
    }

    override fun onUploadSuccess() {
        ToastUtil.makeFromRes(R.string.upload_success).show()
    }

    override fun onUploadError(httpException: HttpException?) {
        if (httpException != null) {
            ToastUtil.makeFromText(httpException.displayMessage).show()
        }
    }

    override fun onUploadInfo(mediaUploadInfo: MediaUploadInfo?) {
        val params = ApiParams().apply {
            put("size", mediaUploadInfo?.size)
            put("url", mediaUploadInfo?.path)
            // Location data comes from the EXIF of photoUri, and a null result from
            // openExifFromContext skips the location fields entirely.
            val exif = this@CameraPreviewActivity.openExifFromContext(photoUri)
            if (exif != null) {
                // Without a readable user comment only the location fields are left out; size and
                // url of the uploaded file are always sent.
                val userComment = exif.getUserComment() ?: return@apply
                put("cityName", userComment.city)
                put("location", userComment.location)
                put("lat", userComment.lat)
                put("lng", userComment.lng)
            }
        }

        presenter.upload(params)
    }

    private fun observePreviewDeleted() {
        LiveEventBus.get("camera_preview_deleted", CameraPreviewDeletedEvent::class.java)
            .observe(this) {
                onPreviewDeleted(it)
            }
    }

    override fun onRequestError(httpException: HttpException?) {
        if (httpException != null) {
            ToastUtil.makeFromText(httpException.displayMessage).show()
        }
    }

    private fun loadPhoto(uri: Uri?) {
        // With no Uri given, the newest image is used, and it may itself be null. photoUri is
        // assigned after the load, so later actions act on whatever was actually shown.
        val newUri = uri ?: queryLatestImageUri(contentResolver)

        Glide.with(this)
            .load(newUri)
            .into(binding.image)

        photoUri = newUri
    }

    private fun initView() {
        binding.titleView.apply {
            setTitleRes(R.string.preview) {
                onBackPressed()
            }
            addTextResource(R.string.all_photo) {
                CameraPictureActivity.start(this@CameraPreviewActivity)
            }
        }

        binding.btnEdit.setOnClickListener { onEditClick(it) }
        binding.btnDelete.setOnClickListener { onDeleteClick(it) }
        binding.btnUpload.setOnClickListener { onUploadClick(it) }
        binding.btnWechat.setOnClickListener { onShareWeixinClick(it) }
        binding.btnMoment.setOnClickListener { onShareMomentsClick(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraPreviewActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra leaves photoUri null, so loadPhoto falls back to the newest image.
        photoUri = intent?.getParcelableExtra(EXTRA_URI)
        initView()
        // Observation is tied to this activity's lifecycle, so no removal step is needed when it
        // is destroyed.
        observePreviewDeleted()
        loadPhoto(photoUri)
    }

    companion object {
        const val EXTRA_URI = "extra_uri"

        @JvmStatic
        fun start(context: Context, uri: Uri? = null) {
            val intent = Intent(context, CameraPreviewActivity::class.java)
            if (uri != null) {
                intent.putExtra(EXTRA_URI, uri)
            }
            context.startActivity(intent)
        }
    }
}
