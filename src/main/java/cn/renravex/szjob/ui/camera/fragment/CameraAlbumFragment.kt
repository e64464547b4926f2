/*
 * Builds the local album list by querying device images with queryImageDates on every resume and
 * grouping them by the calendar day of their date. The adapter is set up once in onViewCreated;
 * onResume only replaces its models, so each return to the screen picks up new or removed photos.
 * Tapping a group opens CameraAlbumChildActivity with that group's name and URIs.
 */
package cn.renravex.szjob.ui.camera.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.camera3.queryImageDates
import app.ui.binding.CameraAlbumFragmentBinding
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.camera.activity.CameraAlbumChildActivity
import com.bumptech.glide.Glide
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 相册：照片按拍摄日期分组，每组显示封面、日期和张数，点开是该组的照片。
 */
class CameraAlbumFragment : Fragment() {

    /**
     * 一个相册：名称（日期）和其中的照片，最新的在前
     */
    data class AlbumGroup(val name: String, val uris: ArrayList<Uri>)

    /**
     * Set in onCreateView and read with safe calls, so code running without a view does nothing.
     */
    private var binding: CameraAlbumFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CameraAlbumFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.rv?.linear()?.setup {
            addType<AlbumGroup>(R.layout.camera_album_group_item)
            onBind {
                val group = getModel<AlbumGroup>()
                findView<TextView>(R.id.tvName).text = group.name
                findView<TextView>(R.id.tvCount).text = getString(R.string.camera_album_count, group.uris.size)
                // Every group receives its first URI the moment it is created, so first() never
                // meets an empty list.
                Glide.with(this@CameraAlbumFragment).load(group.uris.first()).centerCrop()
                    .into(findView<ImageView>(R.id.image))
                itemView.setOnClickListener {
                    CameraAlbumChildActivity.start(requireContext(), group.name, group.uris)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Two photos taken at different times on the same day give the same key and share a group;
        // the device's default time zone decides where a day ends.
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        // LinkedHashMap keeps groups in the order their dates first appear in the query result.
        val groups = LinkedHashMap<String, ArrayList<Uri>>()
        queryImageDates(requireContext().contentResolver).forEach { (date, uri) ->
            groups.getOrPut(format.format(date)) { ArrayList() }.add(uri)
        }
        binding?.rv?.models = groups.map { AlbumGroup(it.key, it.value) }
    }
}
