/*
 * Shows the current account book's members in a checkable list grouped by first letter, lets the
 * user filter them by keyword and pick some, and returns the picks to the caller. Callers start it
 * with createIntent, passing the ids already chosen. Every presenter load (the first one, a
 * search, a cleared box or a member-change event) comes back through onMembersLoaded, which
 * replaces the list and checks those ids again. Check state is kept both in each
 * MemberItem.isChecked and in the adapter. Taps go through setChecked, and onChecked copies the
 * result into the model, refreshes the row by payload and syncs the select-all box. Confirming
 * returns the checked MemberItem objects with RESULT_OK.
 */
package cn.renravex.szjob.ui.galvirex.activity

import galvirex.requireAccountBook
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import app.base.AutoDisposeActivity
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.event.GalvirexMemberChangedEvent
import cn.renravex.szjob.ui.galvirex.bean.MemberItem
import cn.renravex.szjob.ui.galvirex.bean.MemberSurnameGroup
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jeremyliao.liveeventbus.LiveEventBus
import api.MemberSearchContract
import app.ui.binding.ChooseMemberActivityBinding
import galvirex.presenter.MemberSearchPresenter

/**
 * Implements the View2 callbacks onMembersLoaded and onError, which the presenter created below
 * calls back into.
 */
class ChooseMemberActivity : AutoDisposeActivity(), MemberSearchContract.View2 {

    private lateinit var binding: ChooseMemberActivityBinding

    private val presenter = MemberSearchPresenter(this)

    /**
     * Read once when the activity object is constructed, before onCreate, and every load below
     * uses this same id.
     */
    private val projectId = requireAccountBook.id

    /**
     * Ids of members to preselect on each load. This is null only if the extra is missing, since
     * createIntent always puts a list, possibly empty.
     */
    private var projectMemberIds: List<Long>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChooseMemberActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Cast to ArrayList because createIntent stores the ids as an ArrayList, which is
        // Serializable.
        projectMemberIds = intent?.getSerializableExtra(EXTRA_CHOSEN_IDS) as ArrayList<Long>?
        initView()
        observeMemberChanges()
        // A null keyword asks for the unfiltered list.
        presenter.loadMembers(projectId, null)
    }

    private fun initView() {
        val titleViewEx = binding.titleView
        titleViewEx.setTitle("成员列表")
        titleViewEx.setOnBackBtnClickListener(this::onBackClicked)

        val etSearch = binding.etSearch
        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Cleared search box reloads the list
                if (s.isNullOrEmpty()) {
                    // The empty text is passed as a string keyword here, unlike the null used by
                    // the first load and by onMemberChanged.
                    searchMembers(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        etSearch.setOnEditorActionListener(this::onEditorAction)

        val cbAll = binding.cbAll
        cbAll.setOnCheckedChangeListener(this::onSelectAllToggled)


        val btnConfirm = binding.btnConfirm
        btnConfirm.setOnClickListener(this::onConfirmClicked)

        initRv()
    }

    private fun initRv() {
        // Payload used to refresh only the check state of an item
        val checkedPayload = 1
        val rv = binding.rv
        rv.linear().divider(R.drawable.linear_divider_horizontal_divider_5dp).setup {
            addType<MemberSurnameGroup>(R.layout.choose_member_item_initial)
            addType<MemberItem>(R.layout.choose_member_item)
            // Only member rows take part in checking, so group header rows are left out of
            // select-all and of the allChecked flag.
            setCheckableType(R.layout.choose_member_item)

            onBind {
                fun bindSurnameGroup() {
                    val item = getModel<MemberSurnameGroup>()
                    findView<TextView>(R.id.tvSurname).text = item.surname
                }

                fun bindMember() {
                    var item = getModel<MemberItem>()
                    // Shows the first character of the name; a null or empty name leaves the
                    // field empty.
                    findView<TextView>(R.id.tvSurname).text = item.memberName?.firstOrNull()?.toString()
                    findView<TextView>(R.id.tvName).text = item.memberName
                    val tvPhone = findView<TextView>(R.id.tvPhone)
                    val contactNumber = item.contactNumber
                    if (contactNumber.isNullOrEmpty()) {
                        tvPhone.visibility = View.GONE
                    } else {
                        tvPhone.visibility = View.VISIBLE
                        tvPhone.text = item.contactNumber
                    }
                    // Full binds restore the checkbox from the model, so a recycled row shows its
                    // own member's state.
                    findView<CheckBox>(R.id.checkBox).isChecked = item.isChecked
                }

                when (itemViewType) {
                    R.layout.choose_member_item_initial -> bindSurnameGroup()
                    R.layout.choose_member_item -> bindMember()
                }
            }

            // A payload bind touches only the checkbox and does not rebind the name and phone.
            onPayload {
                if ((it as Int) == checkedPayload) {
                    val checked = getModel<MemberItem>().isChecked
                    findView<CheckBox>(R.id.checkBox).isChecked = checked
                }
            }

            // Header rows are ignored. For a member row the new state is the opposite of the
            // model's flag, and setChecked then leads to onChecked below.
            onClick(R.id.itemView, R.id.checkBox) {
                if (itemViewType == R.layout.choose_member_item) {
                    val checked = !getModel<MemberItem>().isChecked
                    setChecked(layoutPosition, checked)
                }
            }

            // Keeps the model's flag in line with the adapter. Setting cbAll here fires its
            // listener, which onSelectAllToggled ignores because the box is not pressed.
            onChecked { position, checked, allChecked ->
                getModel<MemberItem>(position).isChecked = checked
                notifyItemChanged(position, checkedPayload)
                binding.cbAll.isChecked = allChecked
            }
        }
    }

    private fun observeMemberChanges() {
        LiveEventBus.get("galvirex_member_changed", GalvirexMemberChangedEvent::class.java)
            .observe(this, this::onMemberChanged)
    }

    private fun onMemberChanged(event: GalvirexMemberChangedEvent) {
        // Any member change elsewhere reloads the full list without a keyword, discarding the
        // current search and selections; only the members chosen before are checked again.
        presenter.loadMembers(projectId, null)
    }

    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Only the keyboard's search action runs a search and consumes the event. Returning false
        // for other actions leaves them to default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchMembers(v.text.toString())
            return true
        }
        return false
    }

    private fun onSelectAllToggled(v: CompoundButton, isChecked: Boolean) {
        // isPressed is true only for a user tap, so the programmatic updates from onChecked do not
        // run checkedAll over every row again.
        if (v.isPressed) {
            binding.rv.bindingAdapter.checkedAll(isChecked)
        }
    }

    private fun onConfirmClicked(v: View) {
        // Reads the adapter's checked set rather than the models' isChecked flags.
        val models = binding.rv.bindingAdapter.getCheckedModels<MemberItem>()
        val data = Intent()
        data.putParcelableArrayListExtra(RESULT_CHOSEN_DATA, ArrayList(models))
        // Leaving by the back button sets no result, so the caller then receives RESULT_CANCELED.
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun searchMembers(keyword: String) {
        presenter.loadMembers(projectId, keyword)
    }

    /**
     * groupBy keeps keys in order of first appearance. Members with firstLetter W, L, W give group
     * W (first and third) and then group L (second). A member whose firstLetter is null or empty
     * ends up in no group.
     */
    private fun groupBySurname(items: List<MemberItem>): List<MemberSurnameGroup> {
        return items.groupBy {
            it.firstLetter
        }.filter {
            // 过滤掉 firstLetter 为空的成员
            !it.key.isNullOrEmpty()
        }.map {
            // The !! cannot fail here because the filter above removed the null keys.
            MemberSurnameGroup(it.key!!).also { group ->
                group.itemSublist = it.value
            }
        }
    }

    override fun onMembersLoaded(data: MutableList<MemberItem?>?) {
        // A null list or null entries are treated as empty and dropped.
        binding.rv.models = groupBySurname(data?.filterNotNull() ?: emptyList())
        // Preselection is by position in the models just set, so it runs again on every reload.
        binding.rv.models?.forEachIndexed { index, entity ->
            if (entity is MemberItem && projectMemberIds?.contains(entity.projectMemberId) == true) {
                // Goes through the adapter so that onChecked also sets the model's flag and the
                // select-all box.
                binding.rv.bindingAdapter.setChecked(index, true)
            }
        }
    }

    override fun onError(ex: HttpException?) {
        // A null exception is ignored without any message.
        ex?.let {
            ToastUtil.makeFromText(it.getDisplayMessage()).show()
        }
    }

    companion object {

        const val EXTRA_CHOSEN_IDS = "extra_chosen_ids"

        /**
         * The result holds MemberItem objects, which must be Parcelable for
         * putParcelableArrayListExtra.
         */
        const val RESULT_CHOSEN_DATA = "result_chosen_data"

        @JvmStatic
        fun createIntent(context: Context, projectMemberIds: List<Long>?): Intent {
            return Intent(context, ChooseMemberActivity::class.java)
                .putExtra(EXTRA_CHOSEN_IDS, ArrayList(projectMemberIds ?: emptyList()))
        }
    }
}
