/*
 * Shows a camera picture, passed by Uri in the launch intent, and lets the user discard it or hand
 * it back to the caller. createIntent puts the Uri under EXTRA_URI, and onCreate reads it, loads
 * it into the image view with Glide, then wires the buttons. Retake closes the screen without
 * setting a result, and Use returns RESULT_OK with RESULT_USE true and the same Uri.
 */
package cn.renravex.szjob.ui.camera.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.ui.binding.GalvirexCameraPreviewBinding
import cn.renravex.szjob.R
import com.bumptech.glide.Glide

/**
 * A preview picture from camera.
 */
class GalvirexCameraPreviewActivity : BaseActivity() {

    private lateinit var binding: GalvirexCameraPreviewBinding

    /**
     * Stays null when the launch intent has no EXTRA_URI, and is then returned as null by Use.
     */
    private var uri: Uri? = null

    private fun initView() {
        binding.titleView.setOnBackBtnClickListener { onBackClicked(it) }
        binding.tvRetake.setOnClickListener { onCancelClicked(it) }
        binding.tvUse.setOnClickListener { onConfirmClicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalvirexCameraPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        uri = intent?.getParcelableExtra(EXTRA_URI)
        Glide.with(this).load(uri).placeholder(R.drawable.sz_img_placeholder_448_448).into(binding.imageView)

        // Runs only after binding is inflated, since initView reads the lateinit binding.
        initView()
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    /**
     * Finishing without setResult leaves the caller with the default RESULT_CANCELED.
     */
    private fun onCancelClicked(view: View) {
        finish()
    }

    private fun onConfirmClicked(view: View) {
        val data = Intent()
                .putExtra(RESULT_USE, true)
                .putExtra(RESULT_URI, uri)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    companion object {
        const val EXTRA_URI = "extra_uri"
        const val RESULT_URI = "result_uri"
        const val RESULT_USE = "result_use"

        @JvmStatic
        fun createIntent(context: Context, uri: Uri): Intent {
            return Intent(context, GalvirexCameraPreviewActivity::class.java)
                    .putExtra(EXTRA_URI, uri)
        }
    }
}
