/*
 * Edits one note record: it loads the note and its operation log by id, lets the user change date,
 * text and pictures, then saves or deletes it. Both loads start in onCreate and write disjoint
 * views, so their order does not matter. Save and delete share finishWith, which posts a
 * galvirex_edit event, shows a message and closes; failures only show the error text.
 */
package cn.renravex.szjob.ui.galvirex.activity

import cn.renravex.szjob.ui.galvirex.fragment.addTakenPhoto
import cn.renravex.szjob.ui.galvirex.fragment.uploadPicturesInto
import cn.renravex.szjob.ui.galvirex.widget.GalvirexUploadPopup
import media.PictureChangedListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.AutoDisposeActivity
import app.galvirex.api.GalvirexRepository2
import app.ui.binding.GalvirexNoteEditBinding
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexNoteEditEvent
import cn.renravex.szjob.ui.galvirex.bean.NoteDetail2
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.joinContent
import cn.renravex.szjob.ui.galvirex.bean.joinTitle
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import galvirex.requireAccountBook

/**
 * 修改记事：日期、内容、图片，可删除；下方为操作记录
 */
class GalvirexNoteEditActivity : AutoDisposeActivity() {

    companion object {
        private const val EXTRA_ID = "extra_id"

        @JvmStatic
        fun start(context: Context, id: Long) {
            context.startActivity(Intent(context, GalvirexNoteEditActivity::class.java).putExtra(EXTRA_ID, id))
        }
    }

    lateinit var binding: GalvirexNoteEditBinding
    /**
     * Stays 0 if the extra is missing; every request uses it.
     */
    private var noteId: Long = 0

    /** 拍照返回的图片加入选图 */
    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A photo is added only on RESULT_OK with a result_media extra; otherwise nothing
                // changes.
                result.data?.getParcelableExtra<SzMedia>("result_media")?.let {
                    binding.bodyView.mediaView.addTakenPhoto(it)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalvirexNoteEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.bodyView.mediaView.setOnPictureChangedListener(object : PictureChangedListener {
            // Uploads of changed pictures report failures through this screen's toast.
            override fun onChanged(pictures: List<SzMedia>?, position: Int) =
                uploadPicturesInto(binding.bodyView.mediaView, position, pictures, this@GalvirexNoteEditActivity, ::toast)

            // 先选拍照还是从相册上传；返回 false，相册由弹窗里的选择打开
            override fun onAddBefore(position: Int): Boolean {
                GalvirexUploadPopup.show(this@GalvirexNoteEditActivity, GalvirexNoteEditActivityOnPictureChangedListener1OnAddBefore1(this@GalvirexNoteEditActivity), GalvirexNoteEditActivityOnPictureChangedListener1OnAddBefore2(this@GalvirexNoteEditActivity, position))
                return false
            }

            // Nothing to do on deletion: save reads the mediaView data when it runs.
            override fun onDeleted(position: Int) {
            }
        })
        noteId = intent.getLongExtra(EXTRA_ID, 0)
        binding.titleView.setTitle(R.string.modify)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        binding.rvLog.linear().setup(GalvirexNoteEditActivityInitRvLog1)
        binding.btnSave.setOnClickListener { save() }
        binding.btnDelete.setOnClickListener { delete() }
        // Detail and logs are requested independently; a failure of one does not stop the other.
        loadDetail()
        loadLogs()
    }

    private fun loadDetail() {
        GalvirexRepository2.getNoteDetail2(noteId)
            .compose(RxScheduler.flo_io_main())
            .to(autoDisposer())
            .subscribe(object : NetSubscriber<NoteDetail2>() {
                override fun onSuccess(detail: NoteDetail2?) {
                    // A null detail leaves the form as laid out.
                    detail ?: return
                    binding.headerView.date = detail.workdate
                    binding.headerView.setProjectName(detail.recordProject?.projectName.orEmpty())
                    binding.headerView.setMemberName(detail.projectMember?.memberName)
                    binding.bodyView.setRemark(detail.remarks)
                    // Unlike the debt screen, the image list goes to setImages as returned,
                    // without being wrapped in SzMedia here.
                    binding.bodyView.setImages(detail.images)
                }

                override fun onFailure(e: HttpException?) = toast(e)
            })
    }

    private fun loadLogs() {
        // Log kind 2 is also the type save sends.
        GalvirexRepository2.getRecordLogs(noteId, 2)
            .compose(RxScheduler.flo_io_main())
            .to(autoDisposer())
            .subscribe(object : NetSubscriber<List<OperationLog>>() {
                override fun onSuccess(logs: List<OperationLog>?) {
                    binding.rvLog.models = logs
                    binding.logGroup.visibility = if (logs.isNullOrEmpty()) View.GONE else View.VISIBLE
                }

                override fun onFailure(e: HttpException?) = toast(e)
            })
    }

    private fun save() {
        val remark = binding.bodyView.getRemark()
        // getRemark is used as non-null; blank text, such as only spaces, is refused with a hint.
        if (remark.isBlank()) {
            ToastUtil.makeFromText("请填写记事内容").show()
            return
        }
        // Notes send no amount; projectId comes from requireAccountBook, and imgUrl lists the url
        // of every picture now in mediaView.
        val params = ApiParams()
            .fluentPut("id", noteId)
            .fluentPut("type", 2)
            .fluentPut("projectId", requireAccountBook.id)
            .fluentPut("workdate", binding.headerView.date)
            .fluentPut("remarks", remark)
            .fluentPut("imgUrl", binding.bodyView.mediaView.data.map { it.url })
        GalvirexRepository2.fetchText(params)
            .compose(RxScheduler.flo_io_main())
            .to(autoDisposer())
            .subscribe(object : NetSubscriber<String>() {
                // The returned text is ignored; any success finishes with update_success.
                override fun onSuccess(t: String?) = finishWith(R.string.update_success)
                override fun onFailure(e: HttpException?) = toast(e)
            })
    }

    private fun delete() {
        // Runs on tap; this screen asks for no confirmation.
        GalvirexRepository2.removeRecord(noteId)
            .compose(RxScheduler.flo_io_main())
            .to(autoDisposer())
            .subscribe(object : NetSubscriber<Any?>() {
                override fun onSuccess(t: Any?) = finishWith(R.string.delete_success)
                override fun onFailure(e: HttpException?) = toast(e)
            })
    }

    private fun finishWith(message: Int) {
        // Posted before finish under the key the debt screen also uses, with GalvirexNoteEditEvent
        // as the event class.
        LiveEventBus.get("galvirex_edit", GalvirexNoteEditEvent::class.java).post(GalvirexNoteEditEvent())
        ToastUtil.makeFromRes(message).show()
        finish()
    }

    private fun toast(e: HttpException?) {
        // A null error shows nothing.
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }
}
