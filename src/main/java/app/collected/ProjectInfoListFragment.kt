/*
 * Shows a browsing history of project-info records grouped under date headers, with
 * pull-to-refresh, load-more, single-item delete and clear-all. After the view is created,
 * initView wires the refresh layout, click listeners and divider. loadData(true) then asks the
 * presenter for the first page, using lat/lng from the cached region. The presenter answers
 * through the View2 callbacks. onListLoaded flattens each dated group into one header row followed
 * by its record rows. onItemDeleted removes a row and also drops its date header once that header
 * has no records left under it.
 */
package app.collected

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AutoDisposeFragment
import app.glide.DialHelper
import app.projectinfo.presenter.ProjectInfoDatePresenter
import app.ui.binding.ProjectInfoBrowseBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.LocationCache
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.constant.BusinessSource
import cn.renravex.szjob.ext.configureRefreshLayout
import cn.renravex.szjob.ext.finishLoading
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.company.activity.CompanyCardActivity
import cn.renravex.szjob.ui.projectinfo.activity.ProjectInfoDetailActivity
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItemWithDate
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItemWithDateSection
import com.chad.library.adapter.base.BaseQuickAdapter
import cn.renravex.szjob.widget.DividerDecoration
import com.mylhyl.circledialog.CircleDialog
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import projectinfo.adapter.ProjectInfoSectionAdapter
import app.projectinfo.contract.ProjectInfoDateContract
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ProjectInfoListFragment : AutoDisposeFragment(), ProjectInfoDateContract.View2 {

    companion object {
        @JvmStatic
        fun newInstance(): ProjectInfoListFragment {
            return ProjectInfoListFragment()
        }
    }

    /**
     * Assigned in onCreateView; getBinding throws if it is read before that.
     */
    private var binding: ProjectInfoBrowseBinding? = null

    /**
     * Built with this fragment as its view, so every load and delete result arrives in the
     * override methods below.
     */
    private val presenter = ProjectInfoDatePresenter(this)

    /**
     * Holds one flat list of header and record sections; every position used in this class indexes
     * into it.
     */
    private val adapter = ProjectInfoSectionAdapter(BusinessSource.BROWSE)

    /**
     * Refresh replaces the list and load-more appends to it; both go through the same loadData
     * call.
     */
    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) = onRefreshRequested(refresh = false)
        override fun onRefresh(refreshLayout: RefreshLayout) = onRefreshRequested(refresh = true)
    }

    private val childClickListener = OnItemChildClickListener { adapter, view, position ->
        onChildClick(adapter, view, position)
    }


    //删除所有浏览记录
    fun showClearAllDialog() {
        // With nothing listed, only a toast is shown and no request is made.
        if (adapter.data.size == 0) {
            ToastUtil.makeFromText(resources.getString(R.string.list_null_notice)).show()
            return
        }
        CircleDialog.Builder()
            .setTitle(getString(R.string.me_delete_all_notice)) //提示语句
            .setText(getString(R.string.me_delete_all_notice_desc))
            .setPositive(getString(R.string.act_ok)) { _ ->
                presenter.clearAll()
                true
            }.setNegative(getString(R.string.act_cancle)) { true }
            .setCancelable(false)
            .show(parentFragmentManager)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Header rows built by toSections carry null data, so clicks on a date header do nothing.
        val item = this@ProjectInfoListFragment.adapter.getItem(position).data ?: return
        val intent =
            Intent(requireContext(), ProjectInfoDetailActivity::class.java)
        intent.putExtra("extra_id", item.id)
        startActivity(intent)
    }

    private fun onRefreshRequested(refresh: Boolean) {
        loadData(refresh)
    }

    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this@ProjectInfoListFragment.adapter.getItem(position).data ?: return
        when (view.id) {
            R.id.cl_company_header -> {
                val intent =
                    Intent(requireContext(), CompanyCardActivity::class.java)
                intent.putExtra("extra_member_id", item.memberId)
                startActivity(intent)
            }
            R.id.ivDial -> {
                DialHelper.getInstance().dialById(
                    requireContext(),
                    item.id,
                    13
                )
            }
            R.id.ivDelete -> {
                CircleDialog.Builder()
                    .setTitle(getString(R.string.me_delete_notice)) //提示语句
                    .setText(getString(R.string.me_delete_notice_desc))
                    .setPositive(getString(R.string.act_ok)) { _ ->
                        presenter.deleteItem(item.id, position)
                        true
                    }
                    .setNegative(getString(R.string.act_cancle)) { true }
                    .setCancelable(false)
                    .show(parentFragmentManager)
            }
        }
    }


    private fun loadData(refresh: Boolean) {
        // Parameters are rebuilt on every call, so each page uses the current cached region.
        presenter.loadList(buildParams(), refresh)
    }

    override fun onListLoaded(data: PageInfo<ProjectInfoItemWithDate>?, isRefresh: Boolean) {
        // A null page is treated as an empty list, so a refresh with no data clears the adapter.
        val list = data?.list ?: emptyList<ProjectInfoItemWithDate>()
        val records = ArrayList<ProjectInfoItemWithDate>()
        records.addAll(list)
        val sections = toSections(records)
        if (isRefresh) {
            adapter.setList(sections)
        } else {
            adapter.addData(sections)
        }
        getBinding().refreshLayout.finishLoading(isRefresh, data)
    }

    //加载失败：提示错误并结束加载状态
    override fun onListFailed(ex: HttpException?, isRefresh: Boolean) {
        // The toast appears only when an exception is present, but the loading state is always
        // ended.
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
        getBinding().refreshLayout.finishLoading(isRefresh, null)
    }

    //主要作用：删除浏览记录之后，提示用户
    override fun onItemDeleted(position: Int) {
        ToastUtil.makeFromRes(R.string.delete_success).show()

        //移除区域标签
        val index = position - 1
        val in2 = position + 1
        // Any lookup error is treated as having no neighbour rather than failing the delete.
        val data = try {
            if (index >= 0) adapter.getItem(index) else null
        } catch (ignored: Exception) {
            null
        }
        val data0 = try {
            //防止下标溢出，
            if (in2 < adapter.data.size) adapter.getItem(in2) else null
        } catch (ignored: Exception) {
            null
        }

        //上一个是header，且下一个为空或header，才删除标签
        val removeLabel = (data != null && data.isHeader) && (data0 == null || data0.isHeader)
        // The record is removed first; index is lower than position, so it still points at the
        // header afterwards.
        adapter.removeAt(position) //移除该条浏览记录
        if (removeLabel) { //如果为true， 说明之前有标签:
            adapter.removeAt(index) //同时之前的标签也需要删除
        }
    }

    override fun onClearAllFailed(ex: HttpException?) {
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    //主要作用：删除浏览记录之后，提示用户
    override fun onAllCleared() {
        ToastUtil.makeFromRes(R.string.delete_success).show()
        // Passing null empties the adapter.
        adapter.setList(null)
    }

    override fun onDeleteFailed(ex: HttpException?) {
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    //把项目信息和时间合并，并返回
    private fun toSections(list: List<ProjectInfoItemWithDate>): List<ProjectInfoItemWithDateSection> {
        val result = ArrayList<ProjectInfoItemWithDateSection>()
        for (item in list) {
            result.add(ProjectInfoItemWithDateSection(true, item.frmDate, null))
            // havRecord is true when records is null or empty, so the loop runs only for non-empty
            // records.
            val havRecord: Boolean = item.records.isNullOrEmpty()
            if (!havRecord) {
                val temp = item.records
                for (i in temp!!) {
                    result.add(ProjectInfoItemWithDateSection(false, i))
                }
            }
        }
        return result
    }

    private fun initView() {
        val binding = getBinding()
        binding.refreshLayout.configureRefreshLayout()
        binding.refreshLayout.setOnRefreshLoadMoreListener(refreshListener)
        adapter.setOnItemClickListener(::onItemClick)
        adapter.setOnItemChildClickListener(childClickListener)
        val rv = binding.recyclerView
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        // Draws a 10dp vertical divider only at positions that shouldDrawDivider accepts.
        rv.addItemDecoration(DividerDecoration.Builder(requireContext())
            .vertical(true)
            .size(ScreenUtils.dp2px(requireContext(), 10f))
            .shouldDraw { position -> shouldDrawDivider(position) }
            .build())
    }

    //画分割线
    private fun shouldDrawDivider(position: Int): Boolean {
        val next = position + 1
        // Past the last row there is no next item, so the last record still gets a divider.
        val isNextHeader = if (next < adapter.data.size) adapter.getItem(next).isHeader else false

        //数据空的不画
        if (adapter.data.size == 0) return false
        //position==-1  不画分割线
        if (position == -1) return false
        //标签不画分割线：当前位置不是标签 && 下一个不是标签，才画分割线
        return !adapter.getItem(position).isHeader && !isNextHeader
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProjectInfoBrowseBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Views and listeners must exist before the first load, because its callbacks use the
        // adapter and the refresh layout.
        initView()
        loadData(true)
    }

    private fun getBinding(): ProjectInfoBrowseBinding {
        return binding!!
    }

    private fun buildParams(): ApiParams {
        val params = ApiParams()
        // Only the region's coordinates are sent; no paging values are added here.
        val region = LocationCache.getRegionOrBeijing()
        params.put("lat", region.lat)
        params.put("lng", region.lng)
        return params
    }
}
