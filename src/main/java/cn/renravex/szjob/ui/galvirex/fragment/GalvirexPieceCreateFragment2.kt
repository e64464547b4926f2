/*
 * The piece-work entry page. Its body collects a category, a quantity, a unit, a remark and
 * pictures. Unlike the note and debt pages, it has its own presenter, which loads the unit
 * dictionary at start, uploads pictures and submits the form. The presenter's results come back
 * through the PieceDetailContract.View callbacks. Submit checks category, then quantity, then
 * unit, and stops at the first one missing; success resets the form and calls onSaved.
 */
package cn.renravex.szjob.ui.galvirex.fragment

import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.szjob.ui.galvirex.widget.GalvirexUploadPopup
import media.PictureChangedListener
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import api.PieceDetailContract
import app.ui.binding.GalvirexPieceCreateFragment2Binding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.ui.common.bean.Dict
import cn.renravex.szjob.ui.galvirex.bean.AccountBook
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.PieceDetail
import galvirex.presenter.PieceDetailPresenter

/**
 * 记一笔 - 计件
 */
class GalvirexPieceCreateFragment2 : GalvirexCreatePageFragment(), PieceDetailContract.View {

    companion object {
        /**
         * Arguments come from the base args helper.
         */
        fun newInstance(timeMillis: Long?, accountBook: AccountBook?) =
            GalvirexPieceCreateFragment2().apply { arguments = args(timeMillis, accountBook) }
    }

    private var _binding: GalvirexPieceCreateFragment2Binding? = null
    /**
     * Valid only while the view exists; _binding is nulled in onDestroyView.
     */
    val mBinding get() = _binding!!
    /**
     * Created with the fragment, so it exists before any view callback calls into it.
     */
    private val presenter = PieceDetailPresenter(this)

    /**
     * Registered during construction; the media view is looked up only when the camera returns.
     */
    val mCameraResultLauncher: ActivityResultLauncher<Intent> =
        cameraResultLauncher { mBinding.bodyView.getMediaView() }

    /**
     * Type 1 selects this page's entries in the day list.
     */
    override val galvirexType = 1
    override val headerView get() = mBinding.headerView
    override val btnSave get() = mBinding.btnSave
    override val rvFlowing get() = mBinding.rvFlowing
    override val flowingGroup get() = mBinding.flowingGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = GalvirexPieceCreateFragment2Binding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This page uses its own listener rather than the base uploadingListener, so uploads go
        // through the presenter.
        mBinding.bodyView.getMediaView().setOnPictureChangedListener(object : PictureChangedListener {
            // 新选的图片上传，地址在 onMediasUploaded 写回
            override fun onChanged(pictures: List<SzMedia>?, position: Int) {
                // The tapped start position is passed through; onMediasUploaded later receives it
                // as imgStartPos.
                presenter.uploadMedias(0, position, pictures)
            }

            // 先选拍照还是从相册上传；返回 false，相册由弹窗里的选择打开
            override fun onAddBefore(position: Int): Boolean {
                GalvirexUploadPopup.show(requireContext(), { onAddBefore1() }, { onAddBefore2(position) })
                return false
            }

            override fun onDeleted(position: Int) {
            }
        })
        // Loads the unit options; they arrive in showDictionaries.
        presenter.loadDictionaries()
    }

    override fun submit(projectId: Long, workdate: Long, memberIds: List<Long>) {
        val body = mBinding.bodyView
        // Null when no category has been chosen; an empty noteType is treated the same way below.
        val classify = body.getClassify()?.noteType
        val amount = body.getWorkAmount()
        // Only the first failing check shows a toast. For example, with a category chosen and
        // quantity 0 the user sees the quantity prompt, and the unit is not checked.
        when {
            classify.isNullOrEmpty() -> ToastUtil.makeFromText("请选择分项").show()
            amount == null || amount <= 0 -> ToastUtil.makeFromText("请填写工程量").show()
            body.getUnit() == null -> ToastUtil.makeFromText("请选择单位").show()
            else -> presenter.submitForm(
                ApiParams()
                    .fluentPut("projectId", projectId)
                    .fluentPut("workdate", workdate)
                    .fluentPut("recordMemberIds", memberIds)
                    .fluentPut("noteType", classify)
                    .fluentPut("unit", body.getUnit()?.id)
                    .fluentPut("workNum", amount)
                    .fluentPut("remarks", body.getRemark())
                    .fluentPut("imgUrl", body.getMediaView().data.map { it.url })
            )
        }
    }

    /**
     * Fills the unit choices from the loaded dictionary.
     */
    override fun showDictionaries(dicts: List<Dict>?) = mBinding.bodyView.setUnitData(dicts)
    override fun showDictionariesError(e: HttpException?) = showError(e)

    override fun onSubmitSuccess() {
        // Resets the whole form, then onSaved shows the toast and reloads the list through the
        // edit event.
        mBinding.bodyView.resetForm()
        onSaved()
    }

    override fun onSubmitFailure(e: HttpException?) = showError(e)
    override fun showOperationLogsError(e: HttpException?) = showError(e)
    /**
     * This page requests no detail and no logs, so these callbacks do nothing.
     */
    override fun showOperationLogs(logs: List<OperationLog>?) {}
    override fun showPieceDetail(detail: PieceDetail?) {}
    override fun showPieceDetailError(e: HttpException?) = showError(e)
    override fun showUploadError(e: HttpException?) = showError(e)
    /**
     * Addresses fill the media view from imgStartPos, and null is passed on as an empty list;
     * itemPos is not used here.
     */
    override fun onMediasUploaded(itemPos: Int, imgStartPos: Int, urls: List<String>?) =
        mBinding.bodyView.getMediaView().showImages(imgStartPos, urls ?: emptyList())

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; later access throws.
        _binding = null
    }
}
