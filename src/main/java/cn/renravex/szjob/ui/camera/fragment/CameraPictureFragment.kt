/*
 * Shows every image returned by queryImageDates in a three-column grid, dropping the dates and
 * keeping the query's order. The adapter is set up once; onResume re-queries and replaces the
 * models so the grid tracks photos added or deleted elsewhere. Tapping a cell opens
 * CameraPreviewActivity for that URI.
 */
package cn.renravex.szjob.ui.camera.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import app.camera3.queryImageDates
import app.ui.binding.CameraAlbumFragmentBinding
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.camera.activity.CameraPreviewActivity
import cn.renravex.szjob.ui.camera.bean.UriBean
import com.bumptech.glide.Glide
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

/**
 * 相机拍摄的全部照片，最新的在前，点开预览。
 */
class CameraPictureFragment : Fragment() {

    private var binding: CameraAlbumFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CameraAlbumFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rv?.grid(3)?.setup {
            addType<UriBean>(R.layout.camera_album_child_item)
            onBind {
                Glide.with(this@CameraPictureFragment).load(getModel<UriBean>().uri).centerCrop()
                    .into(findView<ImageView>(R.id.image))
            }
            // Registers clicks on the view with id itemView inside camera_album_child_item.
            onClick(R.id.itemView) {
                CameraPreviewActivity.start(requireContext(), getModel<UriBean>().uri)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each pair's second item is the URI; the date is not needed here.
        val uris: List<Uri> = queryImageDates(requireContext().contentResolver).map { it.second }
        binding?.rv?.models = uris.map { UriBean(it) }
    }
}
