/*
 * Hosts an EditPhotoLayout that loads the photo from the URI passed to newInstance and saves the
 * edited result through saveImage. The layout is created in onCreateView and kept for saveImage to
 * use.
 */
package cn.renravex.szjob.ui.camera.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import cn.renravex.camera.view.EditPhotoLayout

/**
 * 编辑照片：加文字备注、打马赛克，保存为相册中的新照片。
 */
class CameraEditFragment : Fragment() {

    private var editLayout: EditPhotoLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return EditPhotoLayout(requireContext()).also { editLayout = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editLayout?.apply {
            // The window is looked up when the layout asks for it rather than now.
            setWindowProvider { requireActivity().window }
            // Null when newInstance was given null or no arguments are set.
            setImageFromUri(arguments?.getParcelable(ARG_URI))
        }
    }

    /**
     * 保存编辑后的照片，完成后回调。
     */
    fun saveImage(callback: () -> Unit) {
        // Without a layout nothing is saved, yet the callback still runs, so a caller waiting on
        // it is never left hanging.
        val layout = editLayout ?: return callback()
        layout.saveToAlbum { callback() }
    }

    companion object {
        private const val ARG_URI = "arg_uri"

        @JvmStatic
        fun newInstance(uri: Uri?): CameraEditFragment =
            CameraEditFragment().apply { arguments = bundleOf(ARG_URI to uri) }
    }
}
