/*
 * Edits one timing record, whose id arrives through the start extra. onCreate sets up the views
 * and calls presenter.config and getRecordLogs. onConfigLoaded then requests the detail, and
 * fillDetail copies it into the header and body views. Save validates the form and sends
 * buildParams through presenter.exportReport, while delete calls presenter.confirmTiming. Update
 * and delete successes post the edit event, show a toast and finish, and each failure callback
 * toasts the exception message.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import api.GalvirexTimingContract
import app.base.AutoDisposeActivity
import picture.PictureChangedListener
import app.glide.PermissionRequester
import app.ui.binding.GalvirexTimingEditActivityBinding
import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.dialog.PhraseDialog
import cn.renravex.szjob.event.GalvirexTimingEditEvent
import cn.renravex.szjob.ui.camera.activity.CameraActivity
import cn.renravex.szjob.ui.galvirex.bean.OperationLog
import cn.renravex.szjob.ui.galvirex.bean.TimingConfig
import cn.renravex.szjob.ui.galvirex.bean.TimingDetail2
import cn.renravex.szjob.ui.galvirex.bean.joinContent
import cn.renravex.szjob.ui.galvirex.bean.joinTitle
import cn.renravex.szjob.ui.galvirex.widget.GalvirexUploadPopup
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import galvirex.requireAccountBook
import galvirex.presenter.TimingPresenter

/**
 * Acts as the presenter's view, so every network result reaches this activity through one of the
 * override callbacks below.
 */
class GalvirexTimingEditActivity : AutoDisposeActivity(), GalvirexTimingContract.View {
    companion object {
        /**
         * Intent key written by start and read back in onCreate; both must use this same constant.
         */
        private const val EXTRA_ID = "extra_id"

        /**
         * 启动计时修改页面。
         *
         * @param context 调用者所在上下文。
         * @param id 要修改的详情项ID。
         */
        @JvmStatic
        fun start(context: Context, id: Long) {
            val intent = Intent(context, GalvirexTimingEditActivity::class.java)
            intent.putExtra(EXTRA_ID, id)
            context.startActivity(intent)
        }
    }

    /**
     * Built with this activity as its view while the field initializes, so it exists before
     * onCreate wires the buttons that call it.
     */
    private val presenter = TimingPresenter(this)

    /** 布局绑定实例，延迟初始化。 */
    private lateinit var binding: GalvirexTimingEditActivityBinding

    /** 详情项id, 从上一个界面获得. */
    private var recordId: Long = 0

    /**
     * Registered as a field initializer because androidx requires launchers to be registered
     * before the activity reaches STARTED. Only a RESULT_OK result carrying a "result_media"
     * parcelable adds one item, and a cancel or a missing extra leaves the media list unchanged.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result?.resultCode == Activity.RESULT_OK) {
                val data = result.data
                data?.getParcelableExtra<SzMedia>("result_media")?.let {
                    binding.bodyView.mediaView.addMedia(listOf(it))
                }
            }
        }

    private val onPictureChangedListener = object : PictureChangedListener {
        override fun onPictureChanged(data: MutableList<SzMedia>?, uploadAllCompletely: Int) {
            // A null or empty list skips the upload entirely, so the presenter never receives an
            // empty batch.
            if (data.isNullOrEmpty()) {
                return
            }
            presenter.uploadPictures(uploadAllCompletely, data)
        }

        // Always returns false and leaves the add to the popup: the camera choice adds media
        // through cameraLauncher, and the other choice opens the album (the permission hint first).
        override fun onAddBefore(position: Int): Boolean {
            GalvirexUploadPopup.show(
                this@GalvirexTimingEditActivity,
                {
                    cameraLauncher.launch(
                        CameraActivity.newIntent(
                            this@GalvirexTimingEditActivity,
                            true
                        )
                    )
                    true
                },
                {
                    binding.bodyView.mediaView.requestPermission(position)
                    true
                }
            )
            return false
        }

        override fun onPictureDeleted(position: Int) {
        }
    }

    /**
     * 填充修改记录列表时显示日志分组。
     *
     * @param records 操作日志列表，可能为空。
     */
    override fun showOperationLogs(records: List<OperationLog>?) {
        // The adapter gets the list as is, including null, while the whole log group is hidden for
        // both null and empty.
        binding.logList.models = records
        binding.logGroup.isVisible = !records.isNullOrEmpty()
    }

    /** 请求权限，全部授予后显示短语弹窗。 */
    fun requestPermissions() {
        // The phrase dialog opens only when every requested permission is granted, and any denial
        // silently does nothing.
        PermissionRequester.requestFromActivity(this)
            .request { allGranted, _, _ ->
                if (!allGranted) return@request
                val dialog = PhraseDialog()
                dialog.onResultListener = (object : PhraseDialog.OnResultListener {
                    override fun onResult(phrase: String?) {
                        // A null phrase appends an empty string rather than skipping the call.
                        binding.bodyView.appendRemark(phrase ?: "")
                    }
                })
                dialog.show(supportFragmentManager, "")
            }
    }

    /**
     * 组装提交到后端的表单参数。
     *
     * @return 提交所需的参数映射。
     */
    fun buildParams(): ApiParams {
        // Reads the current state of the header and body views at call time, so it must run after
        // validateInput on the same state.
        val bodyView = binding.bodyView
        return ApiParams().apply {
            put("id", recordId)
            // Sends the url of every media item currently shown, including items that came from
            // the loaded detail.
            put("imgUrl", bodyView.mediaView.data.map { it.url })
            put("projectId", requireAccountBook.id)
            // The dictionary values are null when the user picked nothing, so the request carries
            // null for unchosen reason, rest or working fields.
            put("reason", bodyView.reasonDict?.value)
            put("remarks", bodyView.getRemark())
            put("restTime", bodyView.restDict?.value)
            // Overtime is sent as the body view's own value, not as a dictionary entry like the
            // other three.
            put("workOvertime", bodyView.overtimeValue)
            put("workdate", binding.headerView.date)
            put("workingHours", bodyView.workingDict?.value)
        }
    }

    /**
     * Each failure callback below follows the same pattern: a null exception shows nothing,
     * otherwise its displayMessage is toasted.
     */
    override fun onCreateFailed(e: HttpException?) {
        e ?: return
        ToastUtil.makeFromText(e.displayMessage).show()
    }

    override fun onUpdateFailed(e: HttpException?) {
        e ?: return
        ToastUtil.makeFromText(e.displayMessage).show()
    }

    override fun onDeleteFailed(e: HttpException?) {
        e ?: return
        ToastUtil.makeFromText(e.displayMessage).show()
    }

    /**
     * 初始化操作记录的 `RecyclerView`，绑定日志列表数据。
     */
    private fun initRvLog() {
        // One item type bound to one layout. Title and content text come from the OperationLog
        // join helpers.
        binding.logList.linear().setup {
            addType<OperationLog>(R.layout.galvirex_operation_log_item2)
            onBind {
                val item = getModel<OperationLog>()
                findView<TextView>(R.id.tvTitle).text = item.joinTitle()
                findView<TextView>(R.id.tvContent).text = item.joinContent()
            }
        }
    }

    /**
     * The event is posted before finish so listeners on the edit channel learn of the change as
     * this page closes.
     */
    override fun onUpdateSuccess() {
        postEditEvent()
        ToastUtil.makeFromRes(R.string.update_success).show()
        finish()
    }

    override fun onDetailLoaded(detail: TimingDetail2?) {
        // A null detail is ignored and leaves the form as it is.
        detail ?: return
        fillDetail(detail)
    }

    override fun onImagesUpdated(flag: Int, imgUrl: List<String>) {
        binding.bodyView.mediaView.showImages(flag, imgUrl)
    }

    /**
     * 初始化所有视图。
     */
    private fun initView() {
        binding.titleView.setTitle(R.string.modify)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        // Delete uses the id read in onCreate. Any confirmation step happens inside the presenter.
        binding.btnDelete.setOnClickListener { presenter.confirmTiming(recordId) }
        binding.btnSave.setOnClickListener {
            if (validateInput()) {
                // Nothing is sent when validation fails, and validateInput shows its own toast in
                // that case.
                presenter.exportReport(buildParams())
            }
        }
        binding.bodyView.setOnAsrClickListener { requestPermissions() }

        // 上传图片控件
        binding.bodyView.mediaView.setOnPictureChangedListener(onPictureChangedListener)
        initRvLog()
    }

    /**
     * Mirrors onUpdateSuccess: the event is posted, a delete toast is shown, then the page closes.
     */
    override fun onDeleteSuccess() {
        postEditEvent()
        ToastUtil.makeFromRes(R.string.delete_success).show()
        finish()
    }

    override fun onLoadFailed(e: HttpException?) {
        e ?: return
        ToastUtil.makeFromText(e.displayMessage).show()
    }

    override fun onConfigFailed(e: HttpException?) {
        e ?: return
        ToastUtil.makeFromText(e.displayMessage).show()
    }

    /**
     * 启动页面时初始化视图并发起配置查询。
     *
     * @param savedInstanceState 可为空的页面保存状态。
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalvirexTimingEditActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getLongExtra returns 0 when the extra is absent. The run block with finish executes only
        // when intent itself is null.
        recordId = intent?.getLongExtra(EXTRA_ID, 0) ?: run {
            finish()
            return
        }
        // 开始初始化界面
        initView()
        // The detail request is not made here. It waits for onConfigLoaded, while the log request
        // with second argument 0 runs alongside.
        presenter.config()
        // 加载日志数据
        presenter.getRecordLogs(recordId, 0)
    }

    /**
     * 将后端返回的详情数据填充到界面控件。
     *
     * @param detail 详情实体。
     */
    private fun fillDetail(detail: TimingDetail2) {
        // A null project name becomes an empty string, but the member name is passed on as null.
        binding.headerView.apply {
            date = detail.workdate
            setProjectName(detail.recordProject?.projectName ?: "")
            setMemberName(detail.projectMember?.memberName)
        }

        binding.bodyView.apply {
            setWorkingValue(detail.workingHours)
            setOvertimeValue(detail.overtime)
            setRestValue(detail.restTime)
            setReasonValue(detail.reason)
            setRemark(detail.remarks)
            setImages(detail.images)
        }
    }

    /**
     * 发送编辑完成事件。
     */
    private fun postEditEvent() {
        // Posts on the "galvirex_edit" channel; listeners must use the same key and event class
        // to receive it.
        LiveEventBus.get("galvirex_edit", GalvirexTimingEditEvent::class.java)
            .post(GalvirexTimingEditEvent())
    }

    override fun onConfigLoaded(config: TimingConfig?) {
        config ?: return
        // A null config returns above, so without a config the detail is never requested and the
        // form stays empty.
        presenter.getTimingDetail2(this.recordId)

        // The dictionaries are set right after getTimingDetail2 is called, so they are in place before
        // that request can call onDetailLoaded.
        binding.bodyView.setWorkingDict(config.working)
        binding.bodyView.setOvertimeDict(config.overtime)
        binding.bodyView.setRestDict(config.rest)
        binding.bodyView.setReasonDict(config.reason)
    }

    override fun onLogFailed(e: HttpException?) {
        e ?: return
        ToastUtil.makeFromText(e.displayMessage).show()
    }

    /**
     * 校验表单输入是否合法。
     *
     * @return 若输入合法返回 true，否则提示错误并返回 false。
     */
    fun validateInput(): Boolean {
        val bodyView = binding.bodyView
        // Fails only when all three of working dictionary, overtime value and rest dictionary are
        // null. Setting just overtime, for example, passes. Reason, remark and images are never
        // checked.
        if (bodyView.workingDict == null && bodyView.overtimeValue == null && bodyView.restDict == null) {
            ToastUtil.makeFromText("请选择工作状态").show()
            return false
        }
        return true
    }
}
