/*
 * Shows the user's job-seeking card as a scrolling list header, with recruitment listings below it
 * that are filtered by that card. In onCreate the presenter loads the card. onFindJobCardLoaded
 * stores the card, shares it with the card's button listener and starts an auto refresh. The
 * refresh listener asks the presenter for a page built by buildParams, and onPageLoaded either
 * replaces or appends the adapter data. The stored findJobCard is the state shared by parameter
 * building, the top action and the delete action. A successful top result or a card-updated bus
 * event reloads the card, and that reload refreshes the list again.
 */
package cn.renravex.szjob.ui.findjob.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapter.RecruitmentAdapter
import realnameauth.launchRealNameAuth
import app.base.AutoDisposeActivity
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.LocationCache
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.dialog.RealnameAuthWarningDialog
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.szjob.ext.configureRefreshLayout
import cn.renravex.szjob.ext.finishLoading
import cn.renravex.szjob.ui.company.activity.CompanyCardActivity
import cn.renravex.szjob.ui.findjob.bean.FindJobCard
import cn.renravex.szjob.ui.findjob.bean.PersonRecruitmentExtra
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo
import cn.renravex.szjob.ui.refresh.activity.TimingRefreshActivity
import cn.renravex.szjob.ui.top.activity.FindjobTopActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import presenter.FindJobContract
import app.ui.binding.FindjobCardBinding
import app.ui.binding.FindjobCardHeaderBinding
import cn.renravex.szjob.widget.DividerDecoration
import app.glide.DialHelper
import app.glide.LoginChecker
import presenter.JobListPresenter
import java.io.Serializable

class FindjobCardActivity : AutoDisposeActivity(), FindJobContract.View {

    private lateinit var binding: FindjobCardBinding

    private lateinit var headerBinding: FindjobCardHeaderBinding

    /**
     * Stays null until the presenter delivers a card. While it is null, buildParams uses the
     * cached region and sends no workTypeIds, and jumpToTop does nothing.
     */
    private var findJobCard: FindJobCard? = null

    private val adapter = RecruitmentAdapter()

    private val presenter = JobListPresenter(this)

    private val itemClickListener = OnItemClickListener { a, v, p ->
        onItemClick(a, v, p)
    }

    private val itemChildClickListener = OnItemChildClickListener { a, v, p ->
        onItemChildClick(a, v, p)
    }

    /**
     * Each override calls the superclass first, then does its own step. Its card field is set in
     * onFindJobCardLoaded, so a delete click does nothing while no card has arrived.
     */
    private val cardButtonClickListener = object : CardButtonClickListener(this) {
        override fun onTopClick() {
            super.onTopClick()
            jumpToTop()
        }

        override fun onDeleteClick() {
            super.onDeleteClick()
            card?.let { presenter.deleteRecord(it.id) }
        }

        override fun onClearClick() {
            super.onClearClick()
            presenter.clearHistory()
        }
    }

    /**
     * The second argument is true for pull-to-refresh and false for load-more, and both requests
     * are built from the current card.
     */
    private val refreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            presenter.loadRecruitments(buildParams(), false)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            presenter.loadRecruitments(buildParams(), true)
        }
    }

    private fun onBackClick(v: View) = onBackPressed()

    /**
     * Positions below the adapter's headerLayoutCount get no divider. Only positions at or past it are
     * decorated.
     */
    private fun shouldDecorate(position: Int) = position >= adapter.headerLayoutCount

    private fun onTopButtonClick(view: View) = jumpToTop()

    private fun onRefreshClick(view: View) {
        // 跳转至定时
        val intent = Intent(this, TimingRefreshActivity::class.java)
        intent.putExtra("extra_position", 1)
        startActivity(intent)
    }

    /**
     * The adapter parameter is ignored and items come from the field. A folded item opens
     * openItemDetail whatever child was tapped. For the other items the view id picks company
     * card, dial (only after the login check passes) or detail; unlike onItemClick, the detail
     * path here adds no city extra.
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        if (item.isFold) {
            openItemDetail(item)
            return
        }
        when (view.id) {
            R.id.cl_company_header -> {
                val intent = Intent(this, CompanyCardActivity::class.java)
                intent.putExtra("extra_member_id", item.memberId)
                startActivity(intent)
            }

            R.id.btnDial -> {
                if (LoginChecker.checkLogin(this)) {
                    DialHelper.getInstance().dial(this, item)
                }
            }

            else -> {
                val intent = Intent(this, RecruitmentDetailActivity::class.java)
                intent.putExtra("extra_id", item.id)
                intent.putExtra(
                    "extra_work_type_ids",
                    item.workTypeIdList as Serializable
                )
                startActivity(intent)
            }
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.getItem(position)
        if (item.isFold) {
            openItemDetail(item)
        } else {
            val intent = Intent(this, RecruitmentDetailActivity::class.java)
            intent.putExtra("extra_id", item.id)
            intent.putExtra(
                "extra_work_type_ids",
                item.workTypeIdList as Serializable
            )
            intent.putExtra("extra_city", item.cityName)
            startActivity(intent)
        }
    }

    /**
     * The card is stored and handed to the listener before autoRefresh, so the refresh's
     * buildParams reads this card. The "not on top" label is shown only for a card that is not on
     * top; with a null card its visibility is left unchanged.
     */
    override fun onFindJobCardLoaded(findJobCard: FindJobCard?) {
        this.findJobCard = findJobCard
        cardButtonClickListener.card = findJobCard
        binding.refreshLayout.autoRefresh()
        headerBinding.cardView.setData(findJobCard)
        findJobCard?.let {
            headerBinding.tvTopState.visibility =
                if (findJobCard.isTop) View.GONE
                else View.VISIBLE
        }
    }

    override fun onTopSuccess() = headerBinding.cardView.updateTopState()

    override fun onTopFailed(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onRefreshSuccess() = ToastUtil.makeFromRes(R.string.findjob_refresh_success).show()

    override fun onRefreshFailed(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    /**
     * A null page becomes an empty list. On refresh this clears the list; on load-more it appends
     * nothing. The page itself is still passed to finishLoading.
     */
    override fun onPageLoaded(pageInfo: RecruitmentItemPageInfo?, refresh: Boolean) {
        val list = pageInfo?.list ?: emptyList()
        if (refresh) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        binding.refreshLayout.finishLoading(refresh, pageInfo)
    }

    /**
     * Passes null, so finishLoading gets no page information after a failure.
     */
    override fun onLoadFailed(e: HttpException?, refresh: Boolean) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
        binding.refreshLayout.finishLoading(refresh, null)
    }

    /**
     * After showing the message, a new refresh is started so the list is reloaded.
     */
    override fun onRefreshFinishedWithError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
        binding.refreshLayout.autoRefresh()
    }

    /**
     * The city comes from the card's first expected city, or else from the cached region (Beijing
     * when none is cached). currentCityName always comes from the cached region. For example, a
     * card with work types whose ids are 3 and 7 sends workTypeIds [3, 7]; a card with null
     * workTypes sends no such key.
     */
    private fun buildParams(): ApiParams {

        val cityName: String?
        val lat: Double?
        val lng: Double?

        val location = findJobCard?.expectCity?.firstCity()
        if (null != location) {
            cityName = location.shortName
            lat = location.lat
            lng = location.lng
        } else {
            val region = LocationCache.getRegionOrBeijing()
            cityName = region.safeName
            lat = region.lat
            lng = region.lng
        }

        return ApiParams().apply {
            put("cityName", cityName)
            put("lat", lat)
            put("lng", lng)
            put("currentCityName", LocationCache.getRegionOrBeijing().safeName)
            findJobCard?.workTypes?.let {
                put("workTypeIds", it.map { type -> type.id })
            }
        }
    }

    /**
     * Company items open the company card by member id. Personal items open the person's
     * recruitment list, with the item's display fields and its innerTotal as dataCount packed into
     * one extra.
     */
    private fun openItemDetail(item: RecruitmentItem) {
        val intent: Intent
        if (item.isCompany) {
            intent = Intent(this, CompanyCardActivity::class.java)
            intent.putExtra("extra_member_id", item.memberId)
        } else {
            intent = Intent(this, PersonRecruitmentListActivity::class.java)
            intent.putExtra(
                "extra_info",
                PersonRecruitmentExtra().apply {
                    businessId = item.id
                    avatar = item.avatar
                    refreshTime = item.refreshTime
                    realname = item.realName
                    isMemberAuth = item.isMemberAuth
                    dataCount = item.innerTotal
                    identityVal = item.identityVal
                }
            )
        }
        startActivity(intent)
    }

    /**
     * Returns silently without a card or login. A member without real-name auth gets a warning
     * dialog whose button starts the auth flow and closes the dialog. Otherwise the top screen is
     * started for a result with the card's id, and the !! relies on the null check made at the
     * start.
     */
    private fun jumpToTop() {
        findJobCard ?: return
        if (MemberManager.isNotLoggedIn()) return
        if (!MemberManager.requireMemberInfo().isMemberAuth) {
            RealnameAuthWarningDialog.displayWarning(
                this, 2,
                object : RealnameAuthWarningDialog.OnAuthClickListener {
                    override fun onAuthClick(dialog: RealnameAuthWarningDialog) {
                        launchRealNameAuth(this@FindjobCardActivity)
                        dialog.dismiss()
                    }
                })
        } else {
            FindjobTopActivity.start(this, findJobCard!!.id, REQ_CODE_TOP)
        }
    }

    /**
     * Only a RESULT_OK from the top screen reloads the card. Through onFindJobCardLoaded, that
     * reload then refreshes the list.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQ_CODE_TOP -> {
                    presenter.loadFindJobs()
                }
            }
        }
    }

    /**
     * Both bindings are inflated before initView, which needs the header binding to add it to the
     * adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FindjobCardBinding.inflate(layoutInflater)
        headerBinding = FindjobCardHeaderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        presenter.loadFindJobs()
        // 发布、编辑名片后，发布页发出此事件：重新加载名片
        LiveEventBus.get<Any>("update_member_basic_info_success").observe(this) { presenter.loadFindJobs() }
    }

    /**
     * The title's back button calls onBackPressed. Because the header is added to the adapter, its
     * positions count in headerLayoutCount. With one header, position 0 (the card) is skipped by
     * the divider filter and positions 1 and up get 12dp dividers.
     */
    private fun initView() {
        binding.titleView.setTitle(R.string.me_func_findjob_business_card)
        binding.titleView.setOnBackBtnClickListener { v -> onBackClick(v) }

        binding.refreshLayout.configureRefreshLayout()
        binding.refreshLayout.setOnRefreshLoadMoreListener(refreshLoadMoreListener)

        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(
            DividerDecoration.Builder(this)
                .showFirstDivider(true).size(ScreenUtils.dp2px(12))
                .showLastDivider(true).filter { p ->
                    return@filter shouldDecorate(p)
                }.build()
        )

        adapter.setOnItemClickListener(itemClickListener)
        adapter.setOnItemChildClickListener(itemChildClickListener)

        // The header is part of the adapter, so the card scrolls together with the listings.
        val headerView = headerBinding.root
        adapter.addHeaderView(headerView)

        headerBinding.cardView.setOnButtonClickListener(cardButtonClickListener)
        headerBinding.btnTop.setOnClickListener { v -> onTopButtonClick(v) }
        headerBinding.btnRefresh.setOnClickListener { v -> onRefreshClick(v) }
    }

    companion object {
        /**
         * Request code that onActivityResult matches to tell the top screen's result from any
         * other.
         */
        private const val REQ_CODE_TOP = 101
    }
}
