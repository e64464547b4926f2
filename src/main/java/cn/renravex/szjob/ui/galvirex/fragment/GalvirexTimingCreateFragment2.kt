/*
 * The timing entry page. Its body offers working, overtime, rest and reason choices, filled from
 * the config its presenter loads at start, plus a remark and pictures. The presenter also uploads
 * pictures and sends the form, and reports back through GalvirexTimingContract.View. Submit needs
 * at least one of working, overtime or rest, and a rest choice replaces the working hours. Success
 * resets the form and calls onSaved; the detail, log and delete callbacks have nothing to do on
 * this page.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.szjob.ui.galvirex.widget.GalvirexUploadPopup
import media.PictureChangedListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import android.content.Intent
import api.GalvirexTimingContract
import app.ui.binding.GalvirexTimingCreateFragmentBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.ui.galvirex.bean.AccountBook
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.TimingConfig
import cn.renravex.szjob.ui.galvirex.bean.TimingDetail2
import galvirex.presenter.TimingPresenter

/**
 * 记一笔 - 记工时
 */
class GalvirexTimingCreateFragment2 : GalvirexCreatePageFragment(), GalvirexTimingContract.View {

    companion object {
        /**
         * Arguments come from the base args helper.
         */
        fun newInstance(timeMillis: Long?, accountBook: AccountBook?) =
            GalvirexTimingCreateFragment2().apply { arguments = args(timeMillis, accountBook) }
    }

    private var _vb: GalvirexTimingCreateFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    val vb get() = _vb!!
    /**
     * Created with the fragment, before any view callback uses it.
     */
    private val presenter = TimingPresenter(this)

    /** 拍照后回到本页，照片加入选图 */
    val addPhotoLauncher: ActivityResultLauncher<Intent> =
        cameraResultLauncher { vb.bodyView.mediaView }

    /**
     * Type 0 selects this page's entries in the day list.
     */
    override val galvirexType = 0
    override val headerView get() = vb.headerView
    override val btnSave get() = vb.btnSave
    override val rvFlowing get() = vb.rvFlowing
    override val flowingGroup get() = vb.flowingGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _vb = GalvirexTimingCreateFragmentBinding.inflate(inflater, container, false)
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.bodyView.mediaView.setOnPictureChangedListener(object : PictureChangedListener {
            // 新选的图片上传，地址在 onImagesUpdated 写回
            override fun onChanged(pictures: List<SzMedia>?, position: Int) {
                // The tapped start position goes to the presenter along with the new pictures.
                presenter.uploadPictures(position, pictures)
            }

            // 先选拍照还是从相册上传；返回 false，相册由弹窗里的选择打开
            override fun onAddBefore(position: Int): Boolean {
                // The popup gets handler objects built from this fragment, and from the tapped
                // slot for the second choice.
                GalvirexUploadPopup.show(requireContext(), AddBeforeCameraLauncher(this@GalvirexTimingCreateFragment2), AddBeforeRemovePhoto(this@GalvirexTimingCreateFragment2, position))
                return false
            }

            override fun onDeleted(position: Int) {
            }
        })
        // Loads the option lists; they arrive in onConfigLoaded.
        presenter.config()
    }

    override fun submit(projectId: Long, workdate: Long, memberIds: List<Long>) {
        val body = vb.bodyView
        // A null or empty value counts as no working choice.
        val working = body.workingDict?.value
        val rest = body.restDict
        // Stops only when all three are missing. For example, an overtime choice alone is enough.
        if (working.isNullOrEmpty() && body.overtimeValue == null && rest == null) {
            ToastUtil.makeFromText("请选择上班或加班时长").show()
            return
        }
        // workingHours is sent as null whenever a rest choice is made, so a working choice plus a
        // rest choice sends only restTime. Overtime and reason are sent as chosen, or null.
        presenter.exportReport(
            ApiParams()
                .fluentPut("projectId", projectId)
                .fluentPut("workdate", workdate)
                .fluentPut("recordMemberIds", memberIds)
                .fluentPut("workingHours", if (rest != null) null else working)
                .fluentPut("workOvertime", body.overtimeValue)
                .fluentPut("restTime", rest?.value)
                .fluentPut("reason", body.reasonDict?.value)
                .fluentPut("remarks", body.getRemark())
                .fluentPut("imgUrl", body.mediaView.data.map { it.url })
        )
    }

    override fun onConfigLoaded(config: TimingConfig?) {
        // A null config passes null to every setter.
        vb.bodyView.setWorkingDict(config?.working)
        vb.bodyView.setOvertimeDict(config?.overtime)
        vb.bodyView.setRestDict(config?.rest)
        vb.bodyView.setReasonDict(config?.reason)
    }

    override fun onConfigFailed(e: HttpException?) = showError(e)
    override fun onDetailLoaded(detail: TimingDetail2?) {}
    override fun onLoadFailed(e: HttpException?) = showError(e)
    override fun showOperationLogs(records: List<OperationLog>?) {}
    override fun onLogFailed(e: HttpException?) = showError(e)
    /**
     * The addresses are written into the media view starting at flag.
     */
    override fun onImagesUpdated(flag: Int, imgUrl: List<String>) = vb.bodyView.mediaView.showImages(flag, imgUrl)

    override fun onUpdateSuccess() {
        // Resets the form, then onSaved shows the toast and posts the edit event.
        vb.bodyView.reset()
        onSaved()
    }

    override fun onCreateFailed(e: HttpException?) = showError(e)
    override fun onUpdateFailed(e: HttpException?) = showError(e)
    /**
     * This page deletes nothing, so there is nothing to do.
     */
    override fun onDeleteSuccess() {}
    override fun onDeleteFailed(e: HttpException?) = showError(e)

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; vb throws after this.
        _vb = null
    }
}
