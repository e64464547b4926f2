/*
 * Shows one person's profile header above a paged list of their recruitment posts. The person's
 * data arrives as a parcelable intent extra under EXTRA_INFO. onCreate reads that extra and
 * finishes at once if it is missing; otherwise it builds the views and starts an automatic
 * refresh. Refresh and load-more both send parameters taken from the extra to the presenter. The
 * presenter answers through onPageLoaded or onLoadFailed, which replace or append adapter data and
 * end the refresh layout's loading state.
 */
package cn.renravex.szjob.ui.findjob.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AutoDisposeActivity
import app.findjob.adapter.RecruitmentAdapter
import app.image.ImageLoader
import app.recruitment.list.RecruitmentListContract
import app.ui.binding.PersonRecruitmentListActivityBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.LocationCache
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.configureRefreshLayout
import cn.renravex.szjob.ext.finishLoading
import cn.renravex.szjob.ui.chat.ChatHelper
import cn.renravex.szjob.ui.findjob.bean.PersonRecruitmentExtra
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.gyf.immersionbar.ImmersionBar
import java.io.Serializable
import app.route.Route
import presenter.RecruitmentListPresenter
import app.glide.DialHelper
import app.glide.UrlUtils
import cn.renravex.szjob.widget.DividerDecoration

@Route(name = "recruitment_member_list")
class PersonRecruitmentListActivity : AutoDisposeActivity(),
    RecruitmentListContract.View2 {

    companion object {
        /**
         * Intent key for the PersonRecruitmentExtra parcelable; a caller that omits it gets a
         * toast and an immediately closed screen.
         */
        const val EXTRA_INFO = "extra_info"
    }

    private lateinit var binding: PersonRecruitmentListActivityBinding

    /**
     * Null until onCreate reads the intent, and onCreate returns before initViews when it stays
     * null, so later uses only see a populated value.
     */
    private var extraInfo: PersonRecruitmentExtra? = null

    /**
     * The presenter gets this activity as its View2 and reports every page result back through
     * onPageLoaded or onLoadFailed.
     */
    private val loader = RecruitmentListPresenter(this)

    private val adapter = RecruitmentAdapter()

    private val onRefreshLoadMoreListener = RefreshLoadMoreListener()

    private val onItemClickListener = OnItemClickListener { baseAdapter, view, position ->
        onItemClick(baseAdapter, view, position)
    }

    private val onItemChildClickListener = OnItemChildClickListener { baseAdapter, view, position ->
        onItemChildClick(baseAdapter, view, position)
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    // Positions past the adapter's item count get no divider
    private fun isFooterPosition(position: Int): Boolean {
        // Example: with 1 header and 5 items, positions 0 to 5 are header or items, and position 6
        // onward (a footer or load-more row) counts as a footer.
        return position >= adapter.headerLayoutCount + adapter.data.size
    }


    private fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)

        // A click on any other child view id is ignored.
        when (view.id) {
            R.id.btnChat -> ChatHelper.startChat(this, item)
            R.id.btnDial -> DialHelper.getInstance().dial(this, item)
        }
    }

    private fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)

        val intent = Intent(this, RecruitmentDetailActivity::class.java)
        intent.putExtra("extra_id", item.id)
        // The cast to Serializable throws at runtime if the list's actual type is not
        // Serializable, so it must stay a Serializable list type.
        intent.putExtra(
            "extra_work_type_ids", item.workTypeIdList as Serializable
        )
        intent.putExtra("extra_city", item.cityName)

        startActivity(intent)
    }

    /**
     * Built fresh for every page request, so each load picks up the current cached region.
     * currentCityName is added only when LocationCache has a region, and nullable extra fields are
     * passed through unchanged.
     */
    private fun buildRequestParams(): ApiParams {
        return ApiParams().apply {
            put("businessId", extraInfo?.businessId)
            put("targetDate", extraInfo?.refreshTime)
            put("cityLevel", extraInfo?.cityLevel)
            put("cityName", extraInfo?.cityName)

            LocationCache.getRegion()?.let {
                put("currentCityName", it.safeName)
            }
        }
    }

    private fun initViews(): PersonRecruitmentListActivityBinding {
        return binding.apply {
            titleView.run {
                setTitle(R.string.person_recruitment_list_title)
                setTitleColorRes(R.color.white)
                setOnBackBtnClickListener(this@PersonRecruitmentListActivity::onBackClick)
                setBackBtnTint(ContextCompat.getColor(this@PersonRecruitmentListActivity, R.color.white))
                setLayoutBackgroundColor(ContextCompat.getColor(this@PersonRecruitmentListActivity, R.color.sz_transparent))
                setDividerVisible(false)
            }

            // An empty URL is used when there is no avatar, leaving the default circular
            // placeholder drawable shown.
            ImageLoader.getInstance().loadCircled(
                this@PersonRecruitmentListActivity,
                UrlUtils.getFullUrl(extraInfo?.avatar ?: ""),
                R.drawable.ic_person_avatar_default,
                ivAvatar
            )

            tvNickname.text = extraInfo?.realname ?: ""
            ivRealnameAuthTag.visibility =
                if (extraInfo?.isMemberAuth == true) View.VISIBLE else View.GONE

            (extraInfo?.identityVal ?: "").let {
                if (it.isNotEmpty()) {
                    tvIdentityVal.visibility = View.VISIBLE
                    tvIdentityVal.text = it
                } else {
                    tvIdentityVal.visibility = View.GONE
                    tvIdentityVal.text = ""
                }
            }

            tvDataCount.text = getString(R.string.recruitment_data_count, extraInfo?.dataCount)

            refreshLayout.run {
                configureRefreshLayout()

                // One listener handles both pull-to-refresh and load-more, and the two differ only
                // in the refresh flag sent to the presenter.
                setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)
            }

            rv.run {
                layoutManager = LinearLayoutManager(this@PersonRecruitmentListActivity)
                adapter = this@PersonRecruitmentListActivity.adapter
                addItemDecoration(
                    DividerDecoration.Builder(this@PersonRecruitmentListActivity)
                        .showFirst(true)
                        .dividerSize(ScreenUtils.dp2px(this@PersonRecruitmentListActivity, 12f))
                        .showLast(true)
                        .hideIf {
                            // Uses the footer check so that showLast still draws a divider under
                            // the last real item but not below any trailing rows.
                            isFooterPosition(it)
                        }
                        .build()
                )
            }

            adapter.setOnItemClickListener(onItemClickListener)
            adapter.setOnItemChildClickListener(onItemChildClickListener)
        }
    }

    /**
     * Returns false, and onCreate configures the status bar itself with ImmersionBar: transparent,
     * light icons, title padding on statusBarSpace.
     */
    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PersonRecruitmentListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBar.with(this)
            .titleBar(R.id.statusBarSpace)
            .fitsSystemWindows(true)
            .statusBarDarkFont(false)
            .statusBarColor(R.color.sz_transparent)
            .init()

        intent?.apply {
            extraInfo = getParcelableExtra(EXTRA_INFO)
        }

        // The early return skips initViews and autoRefresh, so nothing else in the activity runs
        // with a null extra.
        if (extraInfo == null) {
            ToastUtil.makeFromRes(R.string.data_exception_please_try_again_later).show()
            finish()
            return
        }

        initViews()

        // autoRefresh fires the listener's onRefresh, so the first page loads through the same
        // path as a manual pull-to-refresh.
        binding.refreshLayout.autoRefresh()
    }

    override fun onPageLoaded(pageInfo: RecruitmentItemPageInfo?, refresh: Boolean) {
        // A null page is treated as an empty list, so a refresh clears the list and a load-more
        // appends nothing.
        val list = pageInfo?.list ?: emptyList()

        if (refresh) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }

        // pageInfo is passed to the extension so it can end whichever of refresh or load-more is
        // running.
        binding.refreshLayout.finishLoading(refresh, pageInfo)
    }

    override fun onLoadFailed(ex: HttpException?, refresh: Boolean) {
        if (ex != null) {
            ToastUtil.makeFromText(ex.displayMessage).show()
        }

        // Only an exception with a message source shows a toast, but the loading state is always
        // ended, here with null page info.
        binding.refreshLayout.finishLoading(refresh, null)
    }

    private inner class RefreshLoadMoreListener : OnRefreshLoadMoreListener {

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            // false makes onPageLoaded append the new page to the existing items.
            loader.loadPage(buildRequestParams(), false)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            // true makes onPageLoaded replace the whole list.
            loader.loadPage(buildRequestParams(), true)
        }

    }

}
