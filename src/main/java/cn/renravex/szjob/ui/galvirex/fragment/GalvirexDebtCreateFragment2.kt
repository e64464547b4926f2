/*
 * The debt entry page. Its body collects an amount, a remark and pictures, and submit sends them
 * together with the shared header values as type 3. Pictures are added through a popup that offers
 * the camera or the album, and the base class helper uploads them. A successful save resets the
 * body and calls onSaved, which reloads the day's list through the edit event.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import app.galvirex.api.GalvirexRepository2
import app.ui.binding.GalvirexDebtCreateFragment2Binding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.ui.camera.activity.CameraActivity
import cn.renravex.szjob.ui.galvirex.bean.AccountBook
import cn.renravex.szjob.ui.galvirex.widget.GalvirexUploadPopup

/**
 * 记一笔 - 借支
 */
class GalvirexDebtCreateFragment2 : GalvirexCreatePageFragment() {

    companion object {
        /**
         * Arguments are built by the base args helper, so the keys match what the base
         * onViewCreated reads.
         */
        fun newInstance(timeMillis: Long?, accountBook: AccountBook?) =
            GalvirexDebtCreateFragment2().apply { arguments = args(timeMillis, accountBook) }
    }

    private var _binding: GalvirexDebtCreateFragment2Binding? = null
    /**
     * Throws outside the view's lifetime: _binding is set in onCreateView and cleared in
     * onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Registered during construction, as the result API requires. The lambda touches the binding
     * only when a result comes back.
     */
    private val cameraLauncher: ActivityResultLauncher<Intent> =
        cameraResultLauncher { binding.bodyView.mediaView }

    override val galvirexType = 3
    override val headerView get() = binding.headerView
    override val btnSave get() = binding.btnSave
    override val rvFlowing get() = binding.rvFlowing
    override val flowingGroup get() = binding.flowingGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GalvirexDebtCreateFragment2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Installed after super, so the base wiring and the first list load have already run. The
        // lambda receives the slot the user tapped to add.
        binding.bodyView.mediaView.setOnPictureChangedListener(uploadingListener(binding.bodyView.mediaView) { position ->
            GalvirexUploadPopup.show(requireContext(), {
                // The camera choice opens the camera page, and its photo returns through
                // cameraLauncher.
                cameraLauncher.launch(CameraActivity.createIntent(requireContext(), true))
                true
            }, {
                // The album choice passes the tapped slot on to the media view.
                binding.bodyView.mediaView.requestPermission(position)
                true
            })
        })
    }

    override fun submit(projectId: Long, workdate: Long, memberIds: List<Long>) {
        val money = binding.bodyView.money
        // A null or non-positive amount is rejected before any request is made. For example, 0
        // shows the prompt.
        if (money == null || money <= 0) {
            ToastUtil.makeFromText("请填写借支金额").show()
            return
        }
        // The header values use the same keys on every page, and type carries galvirexType, 3
        // here. Every picture in the view contributes its url.
        val params = ApiParams()
            .fluentPut("projectId", projectId)
            .fluentPut("workdate", workdate)
            .fluentPut("recordMemberIds", memberIds)
            .fluentPut("type", galvirexType)
            .fluentPut("amount", money)
            .fluentPut("remarks", binding.bodyView.getRemark())
            .fluentPut("imgUrl", binding.bodyView.mediaView.data.map { it.url })
        // The reply text is not used; any success counts as saved.
        GalvirexRepository2.fetchText(params)
            .compose(RxScheduler.flo_io_main())
            .to(autoDisposer())
            .subscribe(object : NetSubscriber<String>() {
                override fun onSuccess(t: String?) {
                    // The body is reset first, then onSaved shows the toast and posts the edit
                    // event.
                    binding.bodyView.reset()
                    onSaved()
                }

                override fun onFailure(e: HttpException?) = showError(e)
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held; binding throws after this.
        _binding = null
    }
}
