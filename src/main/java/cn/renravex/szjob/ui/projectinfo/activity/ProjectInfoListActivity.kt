/*
 * Shows a paged list of project info that can be filtered by area scope and search keyword. Every
 * reload goes through refreshLayout.autoRefresh, whose refresh callback calls presenter.loadList
 * with params rebuilt from the current search text and scope. Load-more uses the same params with
 * refresh false, so pages are appended. Search, clearing the search, scope changes and a
 * successful publish all trigger autoRefresh. The presenter answers through showList or
 * showListError, which also end the refresh or load-more state. Tapping a row marks it read and
 * opens its detail page, and the dial button calls the publisher after a login check.
 */
package cn.renravex.szjob.ui.projectinfo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AutoDisposeActivity
import app.glide.DialHelper
import app.glide.LoginChecker
import app.glide.RegionManager
import app.projectinfo.contract.ProjectInfoListContract
import app.projectinfo.presenter.ProjectInfoListPresenter2
import app.ui.binding.ProjectInfoListActivityBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.LocationCache
import marks.ReadMarks
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.configureRefreshLayout
import cn.renravex.szjob.ext.finishLoading
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem
import cn.renravex.szjob.widget.DividerDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import projectinfo.adapter.ProjectInfoAdapter

/**
 * 工程信息列表：按地区范围与关键字查看，最新刷新的在前；点行看详情，右下角发布
 */
class ProjectInfoListActivity : AutoDisposeActivity(), ProjectInfoListContract.View {

    private lateinit var binding: ProjectInfoListActivityBinding

    private val adapter = ProjectInfoAdapter()

    private val presenter = ProjectInfoListPresenter2(this)

    /**
     * buildParams runs on each call, so a page always uses the keyword and scope current at that
     * moment; true replaces the list and false appends to it.
     */
    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            presenter.loadList(buildParams(), true)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            presenter.loadList(buildParams(), false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProjectInfoListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // autoRefresh is called after the listener is set in initView, so the first load goes
        // through onRefresh like every later reload.
        binding.refreshLayout.autoRefresh()
    }

    private fun initView() {
        binding.searchView.setSearchHint(getString(R.string.project_info_search_hint))
        binding.searchView.setOnBackClickListener { onBackPressed() }
        binding.searchView.setOnSearchListener { binding.refreshLayout.autoRefresh() }
        binding.searchView.setOnClearSearchListener { binding.refreshLayout.autoRefresh() }

        binding.filterBar.visibility = View.GONE

        binding.areaScopeTab.setRegion(RegionManager.getCurrentRegion())
        binding.areaScopeTab.setOnScopeIntercept(ProjectInfoListRefreshInterceptor(binding))
        // Each scope change triggers a full reload, and the listener returns true to areaScopeTab.
        binding.areaScopeTab.setScopeChangeListener {
            binding.refreshLayout.autoRefresh()
            true
        }

        binding.btnPublish.setOnClickListener {
            if (LoginChecker.checkLogin(this)) {
                // The request code lets onActivityResult reload the list only when the publish
                // page returns RESULT_OK.
                startActivityForResult(Intent(this, ProjectInfoPublishActivity::class.java), REQ_CODE_PUBLISH)
            }
        }

        binding.refreshLayout.configureRefreshLayout()
        binding.refreshLayout.setOnRefreshLoadMoreListener(refreshListener)

        adapter.setOnItemClickListener { _, _, position ->
            ReadMarks.mark(adapter.getItem(position).id, 13)
            adapter.notifyItemChanged(position, ProjectInfoAdapter.PAYLOAD_READ)
            startActivity(Intent(this, ProjectInfoDetailActivity::class.java)
                .putExtra(ProjectInfoDetailActivity.EXTRA_ID, adapter.getItem(position).id))
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.ivDial && LoginChecker.checkLogin(this)) {
                DialHelper.getInstance().dialById(this, adapter.getItem(position).id, 13)
            }
        }
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(
            DividerDecoration.Builder(this)
                .setHorizontal(true)
                .setWidth(ScreenUtils.dp2px(this, 10f))
                .build()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 发布成功后刷新列表
        if (requestCode == REQ_CODE_PUBLISH && resultCode == RESULT_OK) {
            binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * 当前城市的定位、地区范围与搜索关键字
     */
    private fun buildParams(): ApiParams {
        val params = ApiParams()
        // lat and lng come from the cached location, while cityName comes from the current region,
        // so the two can name different places.
        val region = LocationCache.getRegionOrBeijing()
        params.put("lat", region.lat)
        params.put("lng", region.lng)
        params.put("cityName", RegionManager.getCurrentRegion().safeName)
        val scope = binding.areaScopeTab.getScope()
        // A negative scope leaves cityLevel out of the request.
        if (scope >= 0) {
            params.put("cityLevel", scope)
        }
        val keyword = binding.searchView.getSearchKeyword()
        // A null or empty keyword leaves searchContent out of the request.
        if (!keyword.isNullOrEmpty()) {
            params.put("searchContent", keyword)
        }
        return params
    }

    override fun showList(info: PageInfo<ProjectInfoItem>?, refresh: Boolean) {
        // A null page or null list becomes an empty list. On refresh this empties the adapter, and
        // on load-more it appends nothing.
        val list = ArrayList<ProjectInfoItem>()
        info?.list?.let { list.addAll(it) }
        if (refresh) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        binding.refreshLayout.finishLoading(refresh, info)
    }

    override fun showListError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
        // Both are ended because this callback does not know whether a refresh or a load-more
        // failed.
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore(false)
    }

    companion object {
        private const val REQ_CODE_PUBLISH = 1
    }
}
