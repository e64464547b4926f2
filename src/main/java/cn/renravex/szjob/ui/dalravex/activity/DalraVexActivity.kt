/*
 * Shows a paged list of invitation records grouped under date headers, and from each record lets
 * the user open its detail page, send an invite or dial the contact. onCreate inflates the
 * binding, configures the title bar and list, then triggers an automatic refresh whose handler
 * asks the presenter for the current page. The presenter reports back through the RecordListener
 * callbacks: recordsSuccess appends a page, the two failure callbacks show a toast, and
 * onItemAction opens a chat.
 */
package cn.renravex.szjob.ui.dalravex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.base.AutoDisposeActivity
import app.glide.DialHelper
import app.dalravex.DalraVexCallbacks
import app.ui.binding.DalraVexActivityBinding

import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.chat.ChatHelper
import cn.renravex.szjob.ui.chat.bean.ChatStartExtra
import cn.renravex.szjob.ui.common.bean.DialInfoProviderImpl
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.findjob.activity.FindJobDetailActivity
import cn.renravex.szjob.ui.dalravex.bean.DalraVexItem
import cn.renravex.szjob.ui.dalravex.bean.DalraVexItemWithDate
import app.dalravex.presenter.DalraVexPresenter
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity

import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup

/**
 * 邀请记录
 */
class DalraVexActivity : AutoDisposeActivity(), DalraVexCallbacks.RecordListener {

    companion object {

        /**
         * Lets Java callers use DalraVexActivity.start(context) without going through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, DalraVexActivity::class.java))
        }

    }

    private lateinit var binding: DalraVexActivityBinding

    /**
     * Created with this activity as its listener, so every result arrives through the callback
     * overrides below.
     */
    private val presenter = DalraVexPresenter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DalraVexActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // Runs after initView so the onRefresh handler is already registered when the first load
        // fires.
        binding.refreshLayout.autoRefresh()
    }

    private fun initView() {
        binding.titleView.setTitle("邀请记录")
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        binding.refreshLayout.onRefresh {
            // index is the refresh layout's current page; addData in recordsSuccess moves it
            // forward so later loads fetch the next page.
            presenter.loadPage(index)
        }
        initRv()
    }

    private fun initRv() {
        binding.rv.linear().divider {
            setDivider(10, true)
            startVisible = true
            endVisible = true
        }.setup {
            // Date headers bind from DalraVexItemWithDate, while records pick a layout per item in
            // the next block.
            addType<DalraVexItemWithDate>(R.layout.invite_record_item_header)
            // The layout returned here becomes itemViewType in onBind; for example businessTypeId
            // 7 selects the find-job layout, so onBind fills name, age and profile fields.
            addType<DalraVexItem> {
                // unknown business types fall back to the layout of business type 6
                when (businessTypeId) {
                    6 -> R.layout.invite_record_recruitment_item
                    7 -> R.layout.invite_record_findjob_item
                    else -> R.layout.invite_record_recruitment_item
                }
            }
            onBind {
                // Each branch matches one layout id registered above, so getModel's type agrees
                // with the row.
                when (itemViewType) {
                    R.layout.invite_record_item_header -> {
                        val itemWithDate = getModel<DalraVexItemWithDate>()
                        findView<TextView>(R.id.tvHeaderTitle).text = itemWithDate.frmDate
                    }
                    R.layout.invite_record_recruitment_item -> {
                        val recordItem = getModel<DalraVexItem>()
                        findView<TextView>(R.id.tvTitle).text = recordItem.description
                        findView<TextView>(R.id.tvLocation).text = recordItem.location
                        findView<TextView>(R.id.tvDatetime).text = recordItem.inviteTime
                        findView<TextView>(R.id.tvDesc).text =
                            getStatusText(recordItem.dataStatus, recordItem.phone)
                    }
                    R.layout.invite_record_findjob_item -> {
                        val recordItem = getModel<DalraVexItem>()
                        findView<TextView>(R.id.tvName).text = recordItem.realName
                        // A null or non-positive age leaves the field empty; age 25 shows "25岁".
                        findView<TextView>(R.id.tvAge).text = recordItem.age.let { age ->
                            if (age != null && age > 0) "${age}岁" else ""
                        }
                        findView<TextView>(R.id.tvProfile).text = buildGenderAndNationality(recordItem)
                        findView<TextView>(R.id.tvAuthTag).visibility =
                            if (recordItem.isMemberAuth) View.VISIBLE else View.GONE
                        // Both visibility states are set because recycled rows can still carry
                        // GONE from an earlier binding.
                        recordItem.workIdentityName.let {
                            findView<TextView>(R.id.tvIdentity).apply {
                                if (it.isNullOrEmpty()) {
                                    visibility = View.GONE
                                } else {
                                    visibility = View.VISIBLE
                                    text = it
                                }
                            }
                        }
                        findView<TextView>(R.id.tvWorkType).text = recordItem.workTypeNames
                        findView<TextView>(R.id.tvDesc).text = recordItem.description
                        findView<TextView>(R.id.tvLocation).text = recordItem.location
                        findView<TextView>(R.id.tvDatetime).text = recordItem.inviteTime
                    }
                }
            }
            // Only business types 6 and 7 open a detail page, each passing businessId as
            // "extra_id"; other types ignore the click.
            onClick(R.id.itemView) {
                val item = getModel<DalraVexItem>()
                when (item.businessTypeId) {
                    6 -> {
                        val intent = Intent(this@DalraVexActivity, RecruitmentDetailActivity::class.java)
                        intent.putExtra("extra_id", item.businessId)
                        this@DalraVexActivity.startActivity(intent)
                    }
                    7 -> {
                        val intent = Intent(this@DalraVexActivity, FindJobDetailActivity::class.java)
                        intent.putExtra("extra_id", item.businessId)
                        this@DalraVexActivity.startActivity(intent)
                    }
                }
            }
            onClick(R.id.btnInvite) {
                val item = getModel<DalraVexItem>()
                presenter.sendInvite(item)
            }
            // The number passed on is the real phone when non-empty, else hiddenPhone, else an
            // empty string; a null phone with hiddenPhone "138****0000" dials the hidden form.
            onClick(R.id.btnDial) {
                val item = getModel<DalraVexItem>()
                val info = DialInfoProviderImpl(
                    item.businessId,
                    item.businessTypeId,
                    if (item.phone.isNullOrEmpty()) item.hiddenPhone ?: "" else item.phone ?: "",
                    item.privacyTypeId,
                    item.isPrivacy,
                    item.realName ?: ""
                )
                DialHelper.getInstance().dial(this@DalraVexActivity, info)
            }
        }
    }

    /**
     * A null exception shows nothing, so the user sees no message for that failure.
     */
    override fun loadFailed(e: HttpException?) {
        if (e != null) {
            ToastUtil.makeFromText(e.displayMessage).show()
        }
    }

    /**
     * Each date group is flagged expanded before it is added to the list. When info or its list is
     * null, null is appended and has-next-page falls back to false.
     */
    override fun recordsSuccess(info: PageInfo<DalraVexItemWithDate>?) {
        info?.list?.forEach {
            it.itemExpand = true
        }
        binding.refreshLayout.addData(info?.list) {
            info?.isHasNextPage ?: false
        }
    }

    /**
     * The chat opens only when the presenter supplies an invite id; a null id does nothing.
     */
    override fun onItemAction(inviteId: Long?, data: DalraVexItem) {
        if (inviteId != null) {
            ChatHelper.startChat(this, data.memberId, ChatStartExtra(inviteId))
        }
    }

    /**
     * Same handling as loadFailed: toast when the exception is present, silent otherwise.
     */
    override fun requestFailed(e: HttpException?) {
        if (e != null) {
            ToastUtil.makeFromText(e.displayMessage).show()
        }
    }

    /**
     * Any gender other than 1 yields "女", and a null nationality is dropped; gender 1 with
     * nationality "汉族" gives "男 汉族", with null nationality just "男".
     */
    private fun buildGenderAndNationality(item: DalraVexItem): String {
        val list = mutableListOf<String?>()
        list += if (item.gender == 1) "男" else "女"
        list += item.nationalityName
        return list.filterNotNull().joinToString(" ")
    }

    /**
     * Statuses 1 to 3 each have a message, only status 2 includes the phone, and any other status
     * leaves the description empty.
     */
    private fun getStatusText(status: Int, phone: String?): String {
        return when (status) {
            1 -> "邀请中，对方还未同意您的请求，请耐心等候"
            2 -> "对方已同意您的邀请，真实号码为${phone}"
            3 -> "对方已拒绝提供真实号码，您暂无法获取真实号码"
            else -> ""
        }
    }

}
