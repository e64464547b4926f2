/*
 * Wraps a CameraLayout in a fragment and configures it from its arguments and from listeners the
 * caller sets. onCreateView reads the frame and shutter-sound arguments into nullable fields
 * before inflating. onViewCreated then assigns rootView, which the lazy cameraLayout lookup
 * depends on, and passes those values and the photo listener to the layout.
 */
package cn.renravex.camera.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import cn.renravex.camera.R
import cn.renravex.camera.open.CameraFrame
import cn.renravex.camera.view.CameraControl
import cn.renravex.camera.view.CameraLayout
import cn.renravex.camera.fragment.TakePhotoListener

open class CameraFragment : Fragment() {

    private lateinit var rootView: ConstraintLayout
    /**
     * The view is looked up on first access, so reading this before onViewCreated fails because
     * rootView is still unassigned.
     */
    val cameraLayout by lazy { rootView.findViewById<CameraLayout>(R.id.cameraLayout) }
    private var cameraFrame: CameraFrame? = null
    /**
     * Null means the argument was absent, so the layout's own setting is left unchanged.
     */
    private var shutterSoundOpened: Boolean? = null
    private var takePhotoListener: TakePhotoListener? = null

    open fun setCameraLayoutListener(listener: (CameraControl) -> Unit) {
        cameraLayout.setControlListener(listener)
    }

    /**
     * The listener is only stored here and reaches the layout in initListener, so one set after
     * onViewCreated is never passed on.
     */
    open fun setTakePhotoListener2(listener: TakePhotoListener) {
        takePhotoListener = listener
    }

    open fun initArguments() {
        arguments?.also {
            if (it.containsKey("extra_frame")) {
                cameraFrame = it.getParcelable("extra_frame")
            }
            if (it.containsKey("extra_shutter_sound_opened")) {
                shutterSoundOpened = it.getBoolean("extra_shutter_sound_opened")
            }
        }
    }

    open fun initListener() {
        takePhotoListener?.also {
            cameraLayout.setTakePhotoListener(it)
        }
    }

    open fun initView() {
        cameraLayout.setWindowProvider { requireActivity().window }
        // Apply the frame once the layout has been measured
        cameraLayout.post { cameraFrame?.let { cameraLayout.setCameraFrame(it) } }
        shutterSoundOpened?.also { cameraLayout.setShutterSoundOpened(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        initArguments()
        return inflater.inflate(R.layout.camera_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the root of camera_fragment to be a ConstraintLayout, and rootView
        // must be set before initView uses cameraLayout.
        rootView = view as ConstraintLayout
        initView()
        initListener()
    }

    companion object
}
