/*
 * Lets the user edit or delete an existing piece-work record, identified by the id passed to
 * start. onCreate asks the presenter for the dictionaries and the operation logs; the presenter
 * replies through the PieceEditContract.View callbacks below, which fill the header, body and log
 * list. Save reads the current view state into ApiParams at click time, and delete goes through
 * presenter.confirm. Pictures the user picks are uploaded by the presenter, and the returned URLs
 * are written back at the position they started from. Both success paths post an edit event, show
 * a toast and finish.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import api.PieceEditContract
import app.base.AutoDisposeActivity
import app.glide.PermissionRequester
import app.ui.binding.GalvirexPieceEditBinding
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.dialog.PhraseDialog
import cn.renravex.szjob.event.GalvirexPieceEditEvent
import cn.renravex.szjob.ui.camera.activity.CameraActivity
import cn.renravex.szjob.ui.common.bean.Dict
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.PieceDetail2
import cn.renravex.szjob.ui.galvirex.bean.joinContent
import cn.renravex.szjob.ui.galvirex.bean.joinTitle
import cn.renravex.szjob.ui.galvirex.widget.GalvirexUploadPopup
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import media.PictureChangedListener
import kotlin.jvm.JvmStatic
import galvirex.presenter.GalvirexDetailPresenter
import galvirex.requireAccountBook

class GalvirexPieceEditActivity : AutoDisposeActivity(), PieceEditContract.View {

    private val presenter = GalvirexDetailPresenter(this)
    /**
     * Stays 0 if the launching intent has no EXTRA_ID. That 0 is then used as-is for the detail,
     * logs, save and delete requests.
     */
    private var pieceId: Long = 0
    private lateinit var binding: GalvirexPieceEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalvirexPieceEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val received = intent
        // Nothing below can work without an intent, so the screen closes before any request is
        // made.
        if (received == null) {
            finish()
            return
        }
        pieceId = received.getLongExtra(EXTRA_ID, 0)
        initView()
        // The detail request is not made here; the unit dictionary reply triggers it.
        presenter.loadDicts()
        presenter.loadOperationLogs(pieceId, 1)
    }

    private fun initView() {
        binding.titleView.setTitle(R.string.modify)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        // Nothing is removed in this listener; the result comes back through onDeleteSuccess or
        // showDeleteError.
        binding.btnDelete.setOnClickListener { presenter.confirm(pieceId) }
        binding.btnSave.setOnClickListener { presenter.submitChange(buildParams()) }

        binding.body.setOnAsrClickListener { requestSpeechPermission() }
        binding.body.getMediaView().setOnPictureChangedListener(pictureChangedListener)

        setupLogList()
    }

    private fun setupLogList() {
        binding.rvLog.linear().setup {
            addType<OperationLog>(R.layout.galvirex_operation_log_item2)
            onBind {
                val log = getModel<OperationLog>()
                findView<TextView>(R.id.tvTitle).text = log.joinTitle()
                findView<TextView>(R.id.tvContent).text = log.joinContent()
            }
        }
    }

    private fun requestSpeechPermission() {
        // Only the all-granted case opens the phrase dialog; a partial or full denial does nothing
        // and shows no message.
        PermissionRequester.requestFromActivity(this).request { allGranted, grantedList, deniedList ->
            if (allGranted) {
                val dialog = PhraseDialog()
                dialog.onResultListener = object : PhraseDialog.OnResultListener {
                    override fun onResult(text: String?) {
                        // A null speech result is appended as an empty string, so the existing
                        // remark is kept unchanged.
                        binding.body.appendRemark(text.orEmpty())
                    }
                }
                dialog.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Every field is read from the views at the moment Save is pressed. If no classify or unit is
     * chosen, null is put for noteType or unit. projectId comes from requireAccountBook, not from
     * the loaded detail.
     */
    private fun buildParams(): ApiParams {
        val body = binding.body
        return ApiParams().apply {
            put("id", pieceId)
            put("imgUrl", body.getMediaView().data.map { it.url })
            put("noteType", body.getClassify()?.noteType)
            put("projectId", requireAccountBook.id)
            put("remarks", body.getRemark())
            put("unit", body.getUnit()?.id)
            put("workNum", body.getWorkAmount())
            put("workdate", binding.headerView.date)
        }
    }

    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity reaches STARTED. Otherwise the call throws.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result == null) return@registerForActivityResult
        if (result.resultCode == RESULT_OK) {
            // A successful result with no "result_media" extra is ignored, so no empty item is
            // added.
            val media = result.data?.getParcelableExtra<SzMedia>("result_media") ?: return@registerForActivityResult
            binding.body.getMediaView().addMedia(listOf(media))
        }
    }

    private val pictureChangedListener: PictureChangedListener = object : PictureChangedListener {
        override fun onChanged(pictures: List<SzMedia>?, position: Int) {
            // A null or empty list skips the upload, so the presenter is never called with nothing
            // to send.
            if (pictures.isNullOrEmpty()) return
            presenter.uploadMedias(position, pictures)
        }

        override fun onAddBefore(position: Int): Boolean {
            // Opens a popup with two routes. Camera launches CameraActivity, whose result is added
            // through cameraLauncher. Upload hands the position to the media view's own permission
            // request.
            GalvirexUploadPopup.show(this@GalvirexPieceEditActivity, onCameraClick = {
                cameraLauncher.launch(CameraActivity.newIntent(this@GalvirexPieceEditActivity, true))
                true
            }, onUploadClick = {
                binding.body.getMediaView().requestPermission(position)
                true
            })
            // Always returns false after showing the popup, whichever option the user later picks.
            return false
        }

        // Removing a picture only changes the media view; no request is sent. A later save sends
        // the remaining URLs.
        override fun onDeleted(position: Int) = Unit
    }

    /**
     * Both save and delete post this event before finishing so listeners on "galvirex_edit" can
     * refresh.
     */
    private fun postEditEvent() {
        // Posts an empty GalvirexPieceEditEvent; listeners only learn that something changed, not
        // which record.
        LiveEventBus.get("galvirex_edit", GalvirexPieceEditEvent::class.java).post(GalvirexPieceEditEvent())
    }

    private fun fillDetail(detail: PieceDetail2) {
        binding.headerView.apply {
            date = detail.workdate
            // A missing project gives an empty name, while a missing member name is passed on as
            // null.
            setProjectName(detail.recordProject?.projectName.orEmpty())
            setMemberName(detail.projectMember?.memberName)
        }
        binding.body.apply {
            setClassifyName(detail.noteType)
            setUnitValue(detail.unit)
            setWorkAmount(detail.workNum)
            setRemark(detail.remarks)
            setImages(detail.images)
        }
    }

    override fun showDetail(detail: PieceDetail2?) {
        // A null detail leaves the views as they were inflated.
        detail?.let { fillDetail(it) }
    }

    override fun showDetailError(e: HttpException?) {
        // A null exception shows no toast, so the failure passes silently.
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    /**
     * Detail is fetched only after units arrive, so setUnitValue in fillDetail can match against a
     * populated unit list; calling loadPieceDetail from onCreate could fill the unit before its
     * choices exist.
     */
    override fun showUnits(units: List<Dict>?) {
        binding.body.setUnitData(units)
        presenter.loadPieceDetail(pieceId)
    }

    override fun showUnitError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    /**
     * startPos is the position given to uploadMedias, letting returned URLs replace the pictures
     * they came from.
     */
    override fun showImages(startPos: Int, urls: List<String>) {
        binding.body.getMediaView().showImages(startPos, urls)
    }

    override fun onSubmitSuccess() {
        // The event is posted before finish so that listeners can refresh while this screen
        // closes.
        postEditEvent()
        ToastUtil.makeFromRes(R.string.update_success).show()
        finish()
    }

    override fun showSubmitError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onDeleteSuccess() {
        postEditEvent()
        ToastUtil.makeFromRes(R.string.delete_success).show()
        finish()
    }

    override fun showDeleteError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun showOperationLogs(logs: List<OperationLog>?) {
        // Replaces the whole list rather than appending to it.
        binding.rvLog.models = logs
        // Hides the whole log group when there are no logs, whether logs is null or empty.
        binding.logGroup.visibility = if (logs.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    override fun showLogError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun showLoadError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    companion object {

        /**
         * The same key is written in start and read in onCreate. Launching this activity any other
         * way leaves pieceId at 0.
         */
        private const val EXTRA_ID = "extra_id"

        @JvmStatic
        fun start(context: Context, id: Long) {
            val starter = Intent(context, GalvirexPieceEditActivity::class.java)
                .putExtra(EXTRA_ID, id)
            context.startActivity(starter)
        }

    }
}
