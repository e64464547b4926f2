/*
 * Lets the user pick project members from a list grouped by first letter, then returns the checked
 * ones to the caller as a parcelable list. The presenter loads members for the current account
 * book's project, and onMembersLoaded turns them into letter groups and pre-checks the ids passed
 * in through createIntent. The search box, the add-member dialog and a successful removal each
 * reload or report through the same presenter. Confirming first removes any checked members that
 * are off the job, and only returns the result once that removal succeeds.
 */
package cn.renravex.szjob.ui.galvirex.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isVisible
import api.Contract.ContractView
import app.base.AutoDisposeActivity
import app.ui.binding.CheckedMemberActivityBinding
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexMemberChangedEvent
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.ui.galvirex.bean.MemberItem
import cn.renravex.szjob.ui.galvirex.bean.MemberSurnameGroup
import cn.renravex.szjob.ui.galvirex.widget.AddMemberDialog
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import cn.renravex.lib_common.util.ColorUtils
import kotlin.jvm.JvmStatic
import galvirex.presenter.MemberSelectPresenter
import galvirex.requireAccountBook

class CheckedMemberActivity : AutoDisposeActivity(), ContractView {

    companion object {

        const val RESULT_CHOSEN_DATA = "result_chosen_data"
        const val EXTRA_CHOSEN_IDS = "extra_chosen_ids"

        /**
         * A null id list becomes an empty ArrayList, so onCreate always reads a serializable list
         * back.
         */
        @JvmStatic
        fun createIntent(context: Context, projectMemberIds: List<Long>?): Intent {
            return Intent(context, CheckedMemberActivity::class.java)
                .putExtra(EXTRA_CHOSEN_IDS, ArrayList(projectMemberIds ?: emptyList()))
        }
    }

    private lateinit var binding: CheckedMemberActivityBinding

    private val presenter = MemberSelectPresenter(this)

    /**
     * Read once when the activity object is constructed, so every load, add and removal in this
     * screen uses the same project id.
     */
    private val projectId: Long = requireAccountBook.id

    private var projectMemberIds: List<Long>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CheckedMemberActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Stays null only if the extra is missing, and then no item is pre-checked in
        // onMembersLoaded.
        projectMemberIds = intent?.getSerializableExtra(EXTRA_CHOSEN_IDS) as ArrayList<Long>?
        initView()
        // The first load passes no keyword, which fetches the full member list.
        presenter.loadMembers(projectId, null)
    }

    private fun initView() {
        binding.titleView.setTitle("成员列表")
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }

        binding.titleView.addRightText("新增成员") {
            // A true result means a member was added, so the list is reloaded and other screens
            // are told through the shared event bus key.
            AddMemberDialog.show(this, projectId = projectId) {
                if (it) {
                    presenter.loadMembers(projectId, null)
                    LiveEventBus.get<Any>("galvirex_member_changed").post(GalvirexMemberChangedEvent())
                }
            }
        }.run {
            // Styles the text returned by addRightText. The icon gets explicit bounds because
            // setCompoundDrawables draws nothing for a drawable whose bounds are empty.
            setTextColor(ColorUtils.getColor(this@CheckedMemberActivity, R.color.sz_primary_light))
            compoundDrawablePadding = ScreenUtils.dp2px(4)
            val icon = ColorUtils.getDrawable(this@CheckedMemberActivity, R.drawable.ic_add_blue_16dp)
            icon?.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
            setCompoundDrawables(icon, null, null, null)
        }

        binding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reload the full list once the search box is cleared
                if (s.isNullOrEmpty()) {
                    search(s.toString())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // A keyword search runs only on the keyboard's search action, while clearing the box
        // reloads everything through the text watcher.
        binding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(v.text.toString())
                true
            } else false
        }

        // Only a press by the user checks or unchecks all items. The onChecked callback also sets
        // cbAll programmatically, and without the isPressed guard that update would trigger
        // checkedAll again.
        binding.cbAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                binding.recyclerView.bindingAdapter.checkedAll(isChecked)
            }
        }

        // Checked members for whom isJobOff is true are removed on the server first. With none,
        // the result returns at once. Otherwise returnResult waits for onRemoveSuccess, and on
        // failure onRemoveError only shows a toast and the screen stays open.
        binding.btnConfirm.setOnClickListener {
            val removeItems = binding.recyclerView.bindingAdapter
                .getCheckedModels<MemberItem>()
                .filter { it.isJobOff() }
            val removeItemIds = removeItems.map { it.id }
            if (removeItemIds.isEmpty()) {
                returnResult()
            } else {
                presenter.removeMembers(projectId, removeItemIds)
            }
        }

        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.recyclerView
            .linear()
            .divider(R.drawable.linear_divider_horizontal_divider_5dp)
            .setup {
                addType<MemberSurnameGroup>(R.layout.checked_member_item_initial)
                addType<MemberItem>(R.layout.checked_member_item)
                // Only member rows can be checked, so letter headers are skipped by checkedAll and
                // getCheckedModels.
                setCheckableType(R.layout.checked_member_item)

                onBind {
                    when {
                        itemViewType == R.layout.checked_member_item_initial -> {
                            val data = getModel<MemberSurnameGroup>()
                            findView<TextView>(R.id.tvSurname).text = data.surname
                        }
                        itemViewType == R.layout.checked_member_item -> {
                            val data = getModel<MemberItem>()
                            // The avatar letter is the name's first character, for example a name
                            // starting with Z shows "Z". A null or empty name leaves it blank.
                            findView<TextView>(R.id.tvSurname).text = data.memberName?.firstOrNull()?.toString()
                            findView<TextView>(R.id.tvName).text = data.memberName
                            findView<TextView>(R.id.tvDimission).isVisible = !data.isJobOn()
                            findView<TextView>(R.id.tvPhone).run {
                                if (data.contactNumber.isNullOrEmpty()) {
                                    visibility = View.GONE
                                } else {
                                    visibility = View.VISIBLE
                                    text = data.contactNumber
                                }
                            }
                            findView<CheckBox>(R.id.checkBox).isChecked = data.isChecked
                        }
                    }
                }

                // Payload 1 comes from the notifyItemChanged call in onChecked and refreshes just
                // the checkbox instead of rebinding the whole row.
                onPayload { payload ->
                    if (payload as Int == 1) {
                        val data = getModel<MemberItem>()
                        findView<CheckBox>(R.id.checkBox).isChecked = data.isChecked
                    }
                }

                // Row and checkbox clicks both toggle the model's current state through the
                // adapter, which then reports back in onChecked.
                onClick(R.id.itemView, R.id.checkBox) {
                    if (itemViewType == R.layout.checked_member_item) {
                        val item = getModel<MemberItem>()
                        this@setup.setChecked(layoutPosition, !item.isChecked)
                    }
                }

                // Keeps the model flag in step with the adapter's checked state, because onBind
                // and onPayload read isChecked from the model.
                onChecked { position, checked, allChecked ->
                    getModel<MemberItem>(position).isChecked = checked
                    notifyItemChanged(position, 1)
                    binding.cbAll.isChecked = allChecked
                }
            }
    }

    /**
     * Members with a null or empty firstLetter are dropped. Groups keep the order in which their
     * letters first appear, so firstLetters A, B, A give group A with the first and third members,
     * then group B. A null list gives no groups.
     */
    private fun groupBySurname(list: List<MemberItem>?): List<MemberSurnameGroup> {
        return list?.filterNot {
            it.firstLetter.isNullOrEmpty()
        }?.groupBy {
            it.firstLetter!!
        }?.map {
            MemberSurnameGroup(it.key).let { data ->
                data.itemSublist = it.value
                data
            }
        } ?: emptyList()
    }

    private fun search(keyword: String) {
        presenter.loadMembers(projectId, keyword)
    }

    /**
     * A null exception shows nothing.
     */
    override fun onLoadError(e: HttpException?) {
        e?.run {
            ToastUtil.makeFromText(displayMessage).show()
        }
    }

    @SuppressLint("Range")
    override fun onMembersLoaded(data: MutableList<MemberItem?>?) {
        // Null entries from the presenter are removed before grouping. The new models replace any
        // previous list.
        binding.recyclerView.models = groupBySurname(data?.filterNotNull())
        binding.recyclerView.models?.forEachIndexed { index, entity ->
            if (entity is MemberItem && projectMemberIds?.contains(entity.projectMemberId) == true) {
                binding.recyclerView.bindingAdapter.setChecked(index, true)
            }
        }
    }

    /**
     * The change event is posted before finishing so listeners learn that members were removed.
     */
    override fun onRemoveSuccess() {
        LiveEventBus.get<Any>("galvirex_member_changed").post(GalvirexMemberChangedEvent())
        returnResult()
    }

    override fun onRemoveError(e: HttpException?) {
        e?.run {
            ToastUtil.makeFromText(displayMessage).show()
        }
    }

    private fun returnResult() {
        // The list is read after any removal, and it is returned with RESULT_OK.
        val list = binding.recyclerView.bindingAdapter.getCheckedModels<MemberItem>()
        val intent = Intent().also {
            it.putParcelableArrayListExtra(RESULT_CHOSEN_DATA, ArrayList(list))
        }
        setResult(RESULT_OK, intent)
        finish()
    }
}
