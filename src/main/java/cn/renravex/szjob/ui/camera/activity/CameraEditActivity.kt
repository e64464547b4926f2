/*
 * Hosts CameraEditFragment for an image Uri given through createIntent, and adds a Done action to
 * the title bar. Pressing Done shows a loading indicator, asks the fragment to save the image, and
 * finishes with RESULT_OK once saving completes. The fragment is created in onCreate before
 * initView, because the Done handler calls it.
 */
package cn.renravex.szjob.ui.camera.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.base.BaseActivity
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.camera.fragment.CameraEditFragment
import app.ui.binding.CameraEditBinding

class CameraEditActivity : BaseActivity() {

    companion object {
        const val EXTRA_URI = "extra_uri"

        @JvmStatic
        fun createIntent(context: Context, uri: Uri): Intent {
            return Intent(context, CameraEditActivity::class.java).putExtra(EXTRA_URI, uri)
        }
    }

    private lateinit var binding: CameraEditBinding
    private lateinit var fragment: CameraEditFragment

    private fun initView() {
        binding.titleView.setTitleRes(R.string.edit) { onBackPressed() }
        binding.titleView.addTextResource(R.string.done) {
            showLoading()
            // The result carries no Intent data, so the caller learns only that saving finished.
            fragment.saveImage {
                dismissLoading()
                setResult(RESULT_OK)
                finish()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // May be null if the extra is absent; it goes to newInstance unchecked.
        val uri = intent?.getParcelableExtra<Uri>(EXTRA_URI)
        fragment = CameraEditFragment.newInstance(uri)

        // Replace, rather than add, leaves exactly one fragment in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()

        initView()
    }
}
