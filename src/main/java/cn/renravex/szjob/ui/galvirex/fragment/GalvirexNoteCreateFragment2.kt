/*
 * The note entry page. Its body collects a remark and pictures, and submit sends them with the
 * header values as type 2. It shares the base upload helper and the camera-or-album popup with the
 * debt page. The remark is required. A successful save clears the text and calls onSaved, which
 * reloads the day's list.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import android.content.Intent
import cn.renravex.szjob.ui.galvirex.widget.GalvirexUploadPopup
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.galvirex.api.GalvirexRepository2
import app.ui.binding.GalvirexNoteCreateBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.ui.galvirex.bean.AccountBook

/**
 * 记一笔 - 记事
 */
class GalvirexNoteCreateFragment2 : GalvirexCreatePageFragment() {

    companion object {
        /**
         * Arguments come from the base args helper, so the keys match what the base reads.
         */
        fun newInstance(timeMillis: Long?, accountBook: AccountBook?) =
            GalvirexNoteCreateFragment2().apply { arguments = args(timeMillis, accountBook) }
    }

    private var _binding: GalvirexNoteCreateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the non-null assertion
     * throws.
     */
    val binding get() = _binding!!

    /**
     * Registered while the fragment is built; the binding is read only when a result arrives.
     */
    val launcherOf: ActivityResultLauncher<Intent> =
        cameraResultLauncher { binding.bodyView.mediaView }

    /**
     * Type 2 is used both for loading this page's list and in the submit payload.
     */
    override val galvirexType = 2
    override val headerView get() = binding.headerView
    override val btnSave get() = binding.btnSave
    override val rvFlowing get() = binding.rvFlowing
    override val flowingGroup get() = binding.flowingGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GalvirexNoteCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The popup gets handler objects built from this fragment, and from the tapped slot for
        // the second choice, instead of inline lambdas.
        binding.bodyView.mediaView.setOnPictureChangedListener(uploadingListener(binding.bodyView.mediaView) { position ->
            GalvirexUploadPopup.show(requireContext(), OnAddBeforeCamera(this), OnAddBeforeRemove(this, position))
        })
    }

    override fun submit(projectId: Long, workdate: Long, memberIds: List<Long>) {
        val remark = binding.bodyView.getRemark()
        // The remark is the required field, so a blank remark stops the submit. For example, a
        // remark of only spaces shows the prompt.
        if (remark.isBlank()) {
            ToastUtil.makeFromText("请填写记事内容").show()
            return
        }
        // The remark checked above is the one sent, so the trimmed check and the stored value come
        // from the same read.
        val params = ApiParams()
            .fluentPut("projectId", projectId)
            .fluentPut("workdate", workdate)
            .fluentPut("recordMemberIds", memberIds)
            .fluentPut("type", galvirexType)
            .fluentPut("remarks", remark)
            .fluentPut("imgUrl", binding.bodyView.mediaView.data.map { it.url })
        // The reply text is ignored; any success counts as saved.
        GalvirexRepository2.fetchText(params)
            .compose(RxScheduler.flo_io_main())
            .to(autoDisposer())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(t: String?) {
                    // Calls clearText rather than a full reset, then onSaved posts the edit event.
                    binding.bodyView.clearText()
                    onSaved()
                }

                override fun onFailure(e: HttpException?) = showError(e)
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; later binding access throws.
        _binding = null
    }
}
