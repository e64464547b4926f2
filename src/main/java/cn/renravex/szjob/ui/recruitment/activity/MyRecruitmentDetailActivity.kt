/*
 * Shows one of the member's own recruitment posts, picked by a long ID from the intent, with a
 * list of recommended entries below it. onCreate reads the ID, sets up the views and asks the
 * presenter for the detail. The presenter answers through the RecruitmentContract.View2 callbacks:
 * onDetailLoaded stores the detail and then requests the recommend list, whose parameters come
 * from that stored detail. The top, edit and close buttons all act on the stored
 * recruitmentDetail, so they do nothing until a detail has loaded. Every resume after the first
 * reloads the detail, so edits made in screens opened from here show up on return.
 */
package cn.renravex.szjob.ui.recruitment.activity

import app.member.verify.MemberVerifyCallback
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AutoDisposeActivity
import app.findjob.adapter.FindJobAdapter
import app.glide.DialHelper
import app.glide.MemberPublishChecker
import app.glide.RegionManager
import contract.RecruitmentContract
import app.ui.binding.MyRecruitmentDetailBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.dialog.RealnameAuthWarningDialog
import cn.renravex.szjob.ui.common.activity.MainActivity
import cn.renravex.szjob.ui.common.bean.MemberPublishVerify
import cn.renravex.szjob.ui.findjob.activity.FindJobDetailActivity
import cn.renravex.szjob.ui.findjob.bean.FindJobListData
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentDetail
import cn.renravex.szjob.ui.top.activity.RecruitmentTopActivity
import cn.renravex.szjob.ui.galvirex.activity.GalvirexActivity
import com.mylhyl.circledialog.CircleDialog
import realnameauth.launchRealNameAuth
import recruitment.RecruitmentDetailPresenter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import cn.renravex.szjob.widget.DividerDecoration

/**
 * 我的招聘详情
 */
class MyRecruitmentDetailActivity : AutoDisposeActivity() ,RecruitmentContract.View2{

    /**
     * EXTRA_ID must carry a Long; if it is missing, getLongExtra yields the -1 sentinel and the
     * screen closes at once.
     */
    companion object {
        /**传递进来的ID*/
        const val EXTRA_ID = "extra_id"
    }
    private lateinit var binding: MyRecruitmentDetailBinding
    /**
     * Built with this activity as its view, so every load result comes back through the override
     * methods below.
     */
    private val presenter: RecruitmentDetailPresenter = RecruitmentDetailPresenter(this)
    private val adapter = FindJobAdapter(2)
    /**
     * -1 means no ID was passed; onCreate finishes before any load in that case.
     */
    private var recruitmentId: Long = -1L
    /**
     * Stays null until the first non-null detail arrives in bindDetail; the button handlers skip
     * their work while it is null.
     */
    private var recruitmentDetail: RecruitmentDetail? = null
    /**
     * onListLoaded runs again after every reload on resume, so this flag keeps the footer from
     * being added more than once.
     */
    private var isFooterAdded: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyRecruitmentDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent?.let {
            recruitmentId = it.getLongExtra(EXTRA_ID, -1L)
        }
        // For example, an intent without EXTRA_ID gives -1, so a toast is shown and the return
        // stops initView and both loads.
        if (recruitmentId == -1L) {
            ToastUtil.makeFromRes(R.string.no_corresponding_id_found).show()
            finish()
            return
        }
        initView()
        binding.wechatView.fetchWechatNumber(RegionManager.getNationwideRegion().safeName)
        presenter.loadDetail(recruitmentId)
    }

    private fun initView() {
        with (binding) {
            titleView.setTitle(R.string.my_recruit_title)
            titleView.setOnBackBtnClickListener { onBackPressed() }

            // Recommend list
            adapter.setOnItemClickListener { _, _, position ->
                val data = adapter.getItem(position)
                startActivity(Intent(this@MyRecruitmentDetailActivity, FindJobDetailActivity::class.java).apply {
                    // The literal key has the same value as EXTRA_ID, and the ID comes from the
                    // tapped list item.
                    putExtra("extra_id", data.id)
                })
            }
            adapter.setOnItemChildClickListener(childClickListener)
            rvRecommend.layoutManager = LinearLayoutManager(this@MyRecruitmentDetailActivity)
            // hideIf drops the divider at any position past the data rows. With no header and 5
            // items, rows 0 to 4 get dividers and the footer at position 5 does not.
            rvRecommend.addItemDecoration(DividerDecoration.Builder(this@MyRecruitmentDetailActivity)
                .showLastDivider(false)
                .color(R.color.gray_bg)
                .size(ScreenUtils.dp2px(this@MyRecruitmentDetailActivity, 3f))
                .hideIf { position ->
                    position >= adapter.headerLayoutCount + adapter.data.size
                }
                .build())
            rvRecommend.adapter = adapter

            btnTop.setOnClickListener {
                // Auth is checked at click time. An authenticated member opens the top screen only
                // once a detail has loaded; anyone else gets the warning dialog.
                if (MemberManager.requireMemberInfo().isMemberAuth ) {
                    // 我的招聘置顶
                    recruitmentDetail?.let { data ->
                        RecruitmentTopActivity.start(this@MyRecruitmentDetailActivity, data.id)
                    }
                    return@setOnClickListener
                }
                // 没实名认证，触发实名认证
                RealnameAuthWarningDialog.displayWarning(this@MyRecruitmentDetailActivity, 2,object:RealnameAuthWarningDialog.OnAuthClickListener {
                    override fun onAuthClick(dialog: RealnameAuthWarningDialog) {
                        launchRealNameAuth(this@MyRecruitmentDetailActivity)
                        dialog.dismiss()
                    }
                })

            }
            btnGalvirex.setOnClickListener {
                startActivity(Intent(this@MyRecruitmentDetailActivity, GalvirexActivity::class.java))
            }
            btnEdit.setOnClickListener {
                // 编辑招聘
                recruitmentDetail?.let { data ->
                    checkPublishVerify(data.id)
                }
            }
            btnClose.setOnClickListener {
                // 更改我的招聘的状态
               recruitmentDetail?.let { data ->
                   showStatusDialog(data)
               }
            }
        }

    }

    override fun onResume() {
        // The first resume follows onCreate, which has already started a load, so only later
        // resumes reload.
        if (!isFirstResume()) {
            presenter.loadDetail(recruitmentId)
        }
        super.onResume()
    }

    /**
     * A null error shows nothing; the detail already bound is kept.
     */
    override fun onDetailError(e: HttpException?) {
        e?.also {
            ToastUtil.makeFromText(it.displayMessage).show()
        }
    }

    /**
     * bindDetail ignores null. When the detail is flagged isFullStuff, the screen toasts and
     * finishes, and the return inside run skips the recommend request.
     */
    override fun onDetailLoaded(recruitmentDetail: RecruitmentDetail?) {
        bindDetail(recruitmentDetail)
        recruitmentDetail?.run {
            if (isFullStuff) {
                ToastUtil.makeFromRes(R.string.my_recruit_close_success_hint).show()
                finish()
                return
            }
            presenter.loadRecommendList(buildParams())
        }
    }

    override fun onListLoaded(data: FindJobListData?) {
        // A null response leaves the current list as it is.
        data ?: return
        val dataList = data.getPageInfo()?.list
        adapter.setList(dataList)
        // The footer is added the first time a non-empty list arrives and stays even if a later
        // list is empty.
        if (dataList?.isNotEmpty() == true && !isFooterAdded) {
            addFooterView()
        }
    }

    override fun onRefreshError(e: HttpException?) {
        e?.also {
            ToastUtil.makeFromText(it.displayMessage).show()
        }
    }

    private fun addFooterView() {
        isFooterAdded = true
        // The RecyclerView is passed as parent for layout params, with attachToRoot false, because
        // the adapter attaches the footer itself.
        val footerView = LayoutInflater.from(this).inflate(R.layout.findjob_detail_footer_more_view, binding.rvRecommend, false)
        footerView.setOnClickListener {
            val intent = Intent(this@MyRecruitmentDetailActivity, MainActivity::class.java)
            intent.putExtra("extra_jump_page", 1)
            startActivity(intent)
        }
        adapter.addFooterView(footerView)
    }

    override fun onCloseError(e: HttpException?) {
        e?.also {
            ToastUtil.makeFromText(it.displayMessage).show()
        }
    }

    /**
     * The presenter reports an index into the adapter's data, and that row is removed here.
     */
    override fun onItemChanged(position: Int) {
        adapter.removeAt(position)
    }

    override fun onItemChangeError(e: HttpException?) {
        e?.also {
            ToastUtil.makeFromText(it.displayMessage).show()
        }
    }

    /**
     * Called after a successful stop from the status dialog; the screen closes because the post is
     * no longer active.
     */
    override fun onRecruitStopped() {
        //停止招聘成功
        ToastUtil.makeFromText(getString(R.string.msg_recruit_stop)).show()
        finish()
    }

    // 编辑我的招聘
    private fun checkPublishVerify(id: Long) {
        // The pending ID and listener must be set before verifyPublish runs. A verify result then
        // opens the publish screen for the stored detail, which is non-null here because only the
        // edit button calls this, after its own null check.
        val checker = MemberPublishChecker(this, this)
        checker.setPendingId(id)
        checker.setListener(object: MemberVerifyCallback() {
            override fun onWarningDialog(dialog: RealnameAuthWarningDialog) {
                dialog.dismiss()
                launchRealNameAuth(this@MyRecruitmentDetailActivity)
            }

            override fun onVerifyResult(verify: MemberPublishVerify?) {
                startActivity(Intent(this@MyRecruitmentDetailActivity, RecruitmentPublishActivity::class.java).apply {
                    putExtra("extra_data_id", recruitmentDetail!!.id)
                })
            }
        })
        // 验证一下类型，然后编辑
        checker.verifyPublish(1)

    }

    /**
     * Only the dial button inside a row is handled; clicks on other child views are ignored.
     */
    private val childClickListener = OnItemChildClickListener { _, view, position ->
        //获取点击条目的数据
        val item = this.adapter.getItem(position)
        when (view.id) {
            R.id.btnDial -> DialHelper.getInstance().dial(this@MyRecruitmentDetailActivity,  item)
        }
    }

    private fun buildParams(): ApiParams {
        // Example: parents with children [3,4] and [7] give workTypeIds [3,4,7]. A parent with a
        // null childList adds nothing, and an empty result leaves the key out. cityName is sent
        // only when the region name is non-null.
        val params = ApiParams().fluentPut("currentId", this@MyRecruitmentDetailActivity.recruitmentId)
        val city = RegionManager.getNationwideRegion().safeName
        city?.also {
            params.fluentPut("cityName", city)
        }
        val workTypeIds = mutableListOf<Any>()
        recruitmentDetail?.getWorkTypes()?.forEach {parentWorkType->
            parentWorkType.childList?.also {childWorkTypes->
                workTypeIds.addAll(childWorkTypes.map { childworkType -> childworkType.id })
            }
        }
        if (workTypeIds.isNotEmpty()) {
            params.fluentPut("workTypeIds", workTypeIds)
        }
        return params
    }

    private fun showStatusDialog(data: RecruitmentDetail) {
        // The dialog cannot be dismissed by back or outside touch, so the user must pick confirm
        // or cancel; confirm asks the presenter to stop this post.
        CircleDialog.Builder()
            .setTitle(getString(R.string.me_recurit_status_notice))
            .setText(getString(R.string.me_recurit_status_notice_desc))
            .setPositive(getString(R.string.act_ok)) {
                // 确认
                presenter.stopRecruitment(data.id)
                true
            }
            .setNegative(getString(R.string.act_cancle)) {
                // 取消
                true
            }
            .setCancelable(false)
            .show(supportFragmentManager)
    }

    /**
     * A null detail returns early, leaving the previous detail and its view in place.
     */
    private fun bindDetail(data: RecruitmentDetail? ) {
        if (data == null) {
            return
        }
        recruitmentDetail = data
        // 基础信息显示
        binding.requireView.setupData(data)
    }
}
