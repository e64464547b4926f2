/*
 * Manages the members of one project. onCreate reads the project id, wires up the title actions
 * and the member list with its click, check and payload handlers, sets up select-all and
 * delete-confirm, and then loads the members. Every change ends in a reload through the presenter:
 * adding or editing in the dialog, deleting here, or returning RESULT_OK from
 * DeleteMemberActivity. Adds, edits and deletions made here also post galvirex_member_changed.
 * onProjectLoaded records the member count, which onBackPressed passes back to the caller once a
 * load has succeeded.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import api.GalvirexMemberContract
import app.base.AutoDisposeActivity
import app.ui.binding.MemberSettingActivityBinding
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexMemberChangedEvent
import cn.renravex.szjob.ui.galvirex.bean.GalvirexMemberProject
import cn.renravex.szjob.ui.galvirex.bean.MemberItem
import cn.renravex.szjob.ui.galvirex.widget.AddMemberDialog
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import galvirex.presenter.GalvirexMemberPresenter

/**
 * 班组成员设置：添加、修改成员，设置在职或离职、工资，勾选后删除；返回时把成员数交给账本页
 */
class MemberSettingActivity : AutoDisposeActivity(), GalvirexMemberContract.View2 {

    companion object {
        private const val EXTRA_PROJECT_ID = "extra_project_id"

        @JvmStatic
        fun createIntent(context: Context, projectId: Long): Intent =
            Intent(context, MemberSettingActivity::class.java).putExtra(EXTRA_PROJECT_ID, projectId)
    }

    lateinit var binding: MemberSettingActivityBinding
    var projectId: Long = 0
    val presenter = GalvirexMemberPresenter(this)
    /**
     * Stays -1 until the first successful load. While it is negative, onBackPressed sets no
     * result.
     */
    private var memberCount = -1
    /**
     * Registered as a field because activity result launchers must be registered before the
     * activity starts. A RESULT_OK return reloads the list.
     */
    private val deleteLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK) presenter.loadGalvirexMember(projectId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MemberSettingActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives 0.
        projectId = intent.getLongExtra(EXTRA_PROJECT_ID, 0)
        binding.titleView.setTitle("成员设置")
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        binding.titleView.addRightText("添加成员") { editMember(null) }
        binding.titleView.addRightText("删除成员") {
            deleteLauncher.launch(DeleteMemberActivity.createIntent(this, projectId))
        }
        binding.recyclerView.linear().setup {
            addType<MemberItem>(R.layout.member_setting_item)
            onBind(MemberViewBinder(this@MemberSettingActivity, this))
            val payloadHandler = MemberPayloadHandler(this@MemberSettingActivity, this)
            // Each payload in a partial bind is passed to the handler separately.
            onPayload { payloads -> payloads.forEach { payloadHandler(this, it) } }
            onChecked(RowCheckCallback(this, this@MemberSettingActivity))
            onClick(R.id.checkLayout, R.id.checkBox, block = CheckToggleHandler(this@MemberSettingActivity, this))
            onClick(R.id.ctvJobState, block = JobToggleHandler(this@MemberSettingActivity))
            onClick(R.id.tvWageSetting, block = WageClickHandler(this@MemberSettingActivity))
            onClick(R.id.tvPhone, R.id.ivPhone, block = CopyContactHandler(this@MemberSettingActivity))
            onClick(R.id.ivMore, block = AddMemberClickHandler(this@MemberSettingActivity))
        }
        binding.selectAll.setOnClickListener {
            // Applies the select-all box's new state to every row.
            binding.recyclerView.bindingAdapter.checkedAll(binding.selectAll.isChecked)
        }
        binding.confirmButton.setOnClickListener {
            // Only rows whose model isChecked is true are deleted. With none checked, a toast asks
            // the user to pick first.
            val ids = members().filter { it.isChecked }.map { it.id }
            if (ids.isEmpty()) {
                ToastUtil.makeFromText("请选择要删除的成员").show()
            } else {
                presenter.deleteRecordMembers(projectId, ids)
            }
        }
        // Initial load. The result arrives in onProjectLoaded or onLoadError.
        presenter.loadGalvirexMember(projectId)
    }

    /** 行的刷新标记：勾选状态、在职状态 */
    val checkedPayload = 1
    val jobPayload = 2

    fun memberOf(holder: BindingAdapter.BindingViewHolder): MemberItem = holder.getModel()

    /**
     * Null models give an empty list, and rows that are not MemberItem are skipped.
     */
    private fun members(): List<MemberItem> =
        binding.recyclerView.models?.filterIsInstance<MemberItem>() ?: emptyList()

    private fun editMember(member: MemberItem?) {
        // A null member opens the dialog for adding. When the dialog reports a submit, the list
        // reloads and galvirex_member_changed is posted.
        AddMemberDialog.show(this, member, projectId) { submitted ->
            if (submitted) {
                presenter.loadGalvirexMember(projectId)
                LiveEventBus.get<Any>("galvirex_member_changed").post(GalvirexMemberChangedEvent())
            }
        }
    }

    override fun onBackPressed() {
        if (memberCount >= 0) {
            // Set only once memberCount holds a loaded size, so the caller receives result_count
            // only after a successful load.
            setResult(RESULT_OK, Intent().putExtra("result_count", memberCount))
        }
        super.onBackPressed()
    }

    override fun onProjectLoaded(project: GalvirexMemberProject?) {
        binding.projectName.text = project?.projectName
        val list = project?.memberList ?: emptyList()
        // A null project counts as zero members.
        memberCount = list.size
        binding.recyclerView.models = list
        // Cleared because the rows have just been replaced.
        binding.selectAll.isChecked = false
    }

    override fun onStatusUpdated(item: MemberItem?, position: Int) {
        // Returns quietly when position no longer points at a row, for example after a reload
        // shrank the list.
        val member = members().getOrNull(position) ?: return
        // Uses the server's value when one is given. Otherwise a member that is currently isJobOff
        // gets 1, and any other member gets 2.
        member.isActivated = item?.isActivated ?: (if (member.isJobOff()) 1 else 2)
        // Rebinds only the job state through the payload path.
        binding.recyclerView.bindingAdapter.notifyItemChanged(position, jobPayload)
    }

    override fun onMembersRemoved() {
        ToastUtil.makeFromRes(R.string.delete_success).show()
        // Reloads and notifies other screens, the same as after a submit in editMember.
        presenter.loadGalvirexMember(projectId)
        LiveEventBus.get<Any>("galvirex_member_changed").post(GalvirexMemberChangedEvent())
    }

    override fun onLoadError(e: HttpException?) = toast(e)
    override fun onUpdateError(e: HttpException?) = toast(e)
    override fun onRemoveError(e: HttpException?) = toast(e)

    private fun toast(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }
}
