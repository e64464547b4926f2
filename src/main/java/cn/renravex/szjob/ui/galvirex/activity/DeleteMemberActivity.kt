/*
 * Lists a project's members grouped by first letter, lets the user search and tick them, then
 * removes the ticked ones. The project id from the launch intent drives every presenter call, and
 * results come back through the ContractView callbacks. After a successful removal it posts a
 * change event, returns RESULT_OK and closes.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import api.Contract
import app.base.AutoDisposeActivity
import app.ui.binding.DeleteMemberActivityBinding
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexMemberChangedEvent
import cn.renravex.szjob.ui.galvirex.bean.MemberItem
import cn.renravex.szjob.ui.galvirex.bean.MemberSurnameGroup
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import galvirex.presenter.MemberSelectPresenter

/**
 * 删除成员：按姓名首字母分组列出成员，可搜索，勾选后删除
 */
class DeleteMemberActivity : AutoDisposeActivity(), Contract.ContractView {

    companion object {
        private const val EXTRA_PROJECT_ID = "extra_project_id"

        @JvmStatic
        fun createIntent(context: Context, projectId: Long): Intent =
            Intent(context, DeleteMemberActivity::class.java).putExtra(EXTRA_PROJECT_ID, projectId)
    }

    lateinit var binding: DeleteMemberActivityBinding
    private val presenter = MemberSelectPresenter(this)
    private var projectId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeleteMemberActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra yields 0, which is passed to loads and removals unchanged.
        projectId = intent.getLongExtra(EXTRA_PROJECT_ID, 0)
        binding.titleView.setTitle("删除成员")
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        binding.tvRemind.text = "删除后，该成员的记工记录将一并删除"
        binding.rv.linear().setup(
            InitRvLambda(R.layout.delete_member_item_initial, R.layout.delete_member_item, 1, this)
        )
        // Select-all applies the box's current state to every checkable row in the adapter.
        binding.cbAll.setOnClickListener { binding.rv.bindingAdapter.checkedAll(binding.cbAll.isChecked) }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each text change issues its own reload; blank input such as spaces becomes null,
                // the same query as the first load.
                presenter.loadMembers(projectId, s?.toString()?.takeIf { it.isNotBlank() })
            }
        })
        binding.btnConfirm.setOnClickListener {
            val ids = binding.rv.bindingAdapter.getCheckedModels<MemberItem>().map { it.id }
            // With nothing ticked, only a hint is shown and no request is made.
            if (ids.isEmpty()) {
                ToastUtil.makeFromText("请选择要删除的成员").show()
            } else {
                presenter.removeMembers(projectId, ids)
            }
        }
        presenter.loadMembers(projectId, null)
    }

    override fun onMembersLoaded(members: MutableList<MemberItem?>?) {
        // Cleared on every load so a previous select-all does not seem to cover the new list.
        binding.cbAll.isChecked = false
        // Groups keep first-seen letter order, and members whose firstLetter is null or empty are
        // dropped: members a (L), b (W), c (L) and d with no letter give L[a, c] and W[b].
        binding.rv.models = members.orEmpty().filterNotNull()
            .groupBy { it.firstLetter }
            .filter { !it.key.isNullOrEmpty() }
            .map { MemberSurnameGroup(it.key!!).also { group -> group.itemSublist = it.value } }
    }

    override fun onRemoveSuccess() {
        ToastUtil.makeFromRes(R.string.delete_success).show()
        // Observers of galvirex_member_changed hear of the removal before this screen closes.
        LiveEventBus.get<Any>("galvirex_member_changed").post(GalvirexMemberChangedEvent())
        setResult(RESULT_OK)
        finish()
    }

    override fun onRemoveError(e: HttpException?) = toast(e)
    override fun onLoadError(e: HttpException?) = toast(e)

    /**
     * A null error shows nothing.
     */
    private fun toast(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }
}
