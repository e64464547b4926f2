/*
 * Shows one album's images as a three-column grid, using the album name and image URIs from the
 * launching intent. onCreate reads both extras before initView, so the title and grid models are
 * ready when they are bound. A preview-deleted event removes the matching image from the list and
 * resets the grid. Tapping a cell opens the preview screen for that image.
 */
package cn.renravex.szjob.ui.camera.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import app.base.BaseActivity
import app.ui.binding.CameraAlbumChildActivityBinding
import cn.renravex.szjob.R
import cn.renravex.szjob.event.CameraPreviewDeletedEvent
import cn.renravex.szjob.ui.camera.bean.UriBean
import com.bumptech.glide.Glide
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 相册子页面
 */
class CameraAlbumChildActivity : BaseActivity() {

    companion object {
        const val EXTRA_NAME = "extra_name"
        const val EXTRA_URIS = "extra_uris"

        /**
         * Puts both extras on the intent under the same keys that onCreate reads.
         */
        @JvmStatic
        fun start(context: Context, name: String, uris: ArrayList<Uri>) {
            val intent = Intent(context, CameraAlbumChildActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_URIS, uris)
                .putExtra(EXTRA_NAME, name)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: CameraAlbumChildActivityBinding
    private var title = ""
    /**
     * Null when the intent has no URI list; the deletion observer then ignores every event.
     */
    private var uris: List<UriBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraAlbumChildActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = intent?.getStringExtra(EXTRA_NAME).orEmpty()
        // Each Uri is wrapped in a UriBean so the grid can bind it by its registered type.
        uris = intent?.getParcelableArrayListExtra<Uri>(EXTRA_URIS)?.map { UriBean(it) }

        initView()

        observePreviewDeleted()
    }

    private fun initView() {
        binding.titleView.also { titleView ->
            titleView.setTitle(title) {
                onBackPressed()
            }
        }

        initRecyclerView()
    }

    private fun observePreviewDeleted() {
        // Compares each uri.toString() with the event's uriStr and removes only the first match.
        // The filtered copy replaces uris, and the grid's models are then reset from it. If
        // nothing matches, the list and the grid stay unchanged.
        LiveEventBus.get("camera_preview_deleted", CameraPreviewDeletedEvent::class.java)
            .observe(this) { e ->
                uris ?: return@observe
                val newUris = mutableListOf<UriBean>()
                newUris.addAll(uris!!)
                val iter = newUris.listIterator()
                while (iter.hasNext()) {
                    val currNode = iter.next()
                    if (currNode.uri.toString() == e.uriStr) {
                        iter.remove()
                        uris = newUris
                        binding.rv.bindingAdapter.models = uris
                        break
                    }
                }
            }
    }

    private fun initRecyclerView() {
        // Sets three columns, with dividers drawn between cells in both directions.
        binding.rv.grid(3)
            .divider {
                setDrawable(R.drawable.camera_album_child_rv_divider)
                orientation = DividerOrientation.GRID
            }
            .setup {
                addType<UriBean>(R.layout.camera_album_child_item)
                onBind {
                    val uri = getModel<UriBean>().uri
                    // Glide's request follows this activity's lifecycle, and it center-crops the
                    // image into the cell.
                    Glide.with(this@CameraAlbumChildActivity)
                        .load(uri)
                        .centerCrop()
                        .into(findView<ImageView>(R.id.image))
                }
                onClick(R.id.itemView) {
                    val uri = getModel<UriBean>().uri
                    CameraPreviewActivity.start(this@CameraAlbumChildActivity, uri)
                }
            }.models = uris
    }
}
