/*
 * Shows a paged, pull-to-refresh list of contact records grouped by date. onCreate sets up the
 * views and starts an automatic refresh. The refresh and load-more listener asks the presenter for
 * data, and the presenter answers through onDataLoaded or onLoadError, passing back the same
 * refresh flag. Each loaded page is flattened into rows, with one date header followed by that
 * date's records, and those rows either replace or extend the adapter. Tapping a record opens its
 * detail screen, and child views open a company card or start a dial.
 */
package cn.renravex.szjob.ui.projectinfo.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AutoDisposeActivity
import app.glide.DialHelper
import app.glide.RegionManager
import app.projectinfo.presenter.ProjectInfoByDatePresenter
import app.ui.binding.ProjectinfoContactRecordActivityBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.configureRefreshLayout
import cn.renravex.szjob.ext.finishLoading
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.company.activity.CompanyCardActivity
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItemWithDate
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItemWithDateSection
import com.chad.library.adapter.base.BaseQuickAdapter
import app.route.Route
import projectinfo.adapter.ProjectInfoSectionAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.projectinfo.contract.ProjectInfoByDateContract
import cn.renravex.szjob.widget.DividerDecoration

@Route(name = "projectInfo_contact_list")
class ProjectInfoContactRecordActivity :
    AutoDisposeActivity(),
    ProjectInfoByDateContract.View {

    /**
     * The presenter gets this activity as its View, so its results come back to onDataLoaded and
     * onLoadError.
     */
    private val presenter = ProjectInfoByDatePresenter(this)
    private val adapter = ProjectInfoSectionAdapter()
    private lateinit var binding: ProjectinfoContactRecordActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProjectinfoContactRecordActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // This must run after initView, because the refresh listener is registered there and the
        // first load would otherwise never be requested.
        binding.refreshLayout.autoRefresh()
    }

    private fun onBackBtnClick(v: View) {
        onBackPressed()
    }

    override fun onDataLoaded(info: PageInfo<ProjectInfoItemWithDate>?, refresh: Boolean) {
        val list = mutableListOf<ProjectInfoItemWithDate>()
        // A null page or a null inner list both give an empty list, so a refresh with no data
        // clears the adapter.
        info?.let { list.addAll(it.list.orEmpty()) }
        val sectionList = buildSections(list)
        if (refresh) {
            adapter.setList(sectionList)
        } else {
            // Headers are built per page, so a date that continues from the previous page gets a
            // second header row.
            adapter.addData(sectionList)
        }
        binding.refreshLayout.finishLoading(refresh, info)
    }

    override fun onLoadError(ex: HttpException?, refresh: Boolean) {
        // With a null exception no toast is shown, but loading is still finished so the indicator
        // stops.
        ex?.let { ToastUtil.makeFromText(it.displayMessage).show() }
        binding.refreshLayout.finishLoading(refresh, null)
    }

    /**
     * Each date becomes a header row that carries the date and no data, followed by one row per
     * record. For example, date A with two records and date B with none give four rows: A, record,
     * record, B.
     */
    private fun buildSections(list: List<ProjectInfoItemWithDate>)
            : List<ProjectInfoItemWithDateSection> {
        val sectionList = mutableListOf<ProjectInfoItemWithDateSection>()
        list.forEach {
            sectionList.add(
                ProjectInfoItemWithDateSection(
                    true,
                    it.frmDate,
                    null
                )
            )
            val children = it.records
            // A date with no records still keeps its header row.
            if (children.isNullOrEmpty()) return@forEach
            children.forEach { item ->
                sectionList.add(
                    ProjectInfoItemWithDateSection(
                        false,
                        item
                    )
                )
            }
        }
        return sectionList
    }

    private fun initView() {
        binding.titleView.setTitle(R.string.contact_record)
        binding.titleView.setOnBackBtnClickListener { v -> onBackBtnClick(v) }
        binding.refreshLayout.configureRefreshLayout()
        binding.refreshLayout.setOnRefreshLoadMoreListener(refreshListener)
        adapter.setOnItemClickListener { _, _, position ->
            onRecordItemClick(position)
        }
        adapter.setOnItemChildClickListener(itemClickListener)
        val rv = binding.rv
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = adapter
        rv.addItemDecoration(
            DividerDecoration.Builder(this)
                .setShowLastDivider(true)
                .setDividerWidth(ScreenUtils.dp2px(this, 10f))
                .setDrawCondition { position -> shouldDrawDivider(position) }
                .build()
        )
    }

    private fun onRecordItemClick(position: Int) {
        // Header rows carry null data, so tapping a date header does nothing.
        val data = adapter.getItem(position).data ?: return
        val intent = Intent(this, ProjectInfoDetailActivity::class.java)
        intent.putExtra("extra_id", data.id)
        startActivity(intent)
    }

    private fun shouldDrawDivider(position: Int): Boolean {
        // Example rows H, R, R, H, R: position 1 draws (next is R), position 2 does not (next is
        // H), and position 4, the last row, draws because there is no next row.
        val nextIsHeader =
            position + 1 < adapter.data.size && adapter.getItem(position + 1).isHeader
        // 如果没有数据返回false
        if (adapter.data.size == 0) {
            return false
        }
        // 如果没有子项则返回false
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        // 如果当前子项不是头部、下一个也不是头部，返回true
        return !adapter.getItem(position).isHeader && !nextIsHeader
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
        // Child clicks on header rows are ignored because their data is null.
        val item = this.adapter.getItem(position).data ?: return
        when (v.id) {
            R.id.cl_company_header -> {
                val intent = Intent(this, CompanyCardActivity::class.java)
                intent.putExtra("extra_member_id", item.memberId)
                startActivity(intent)
            }
            R.id.ivDial -> {
                // Dials using the record's id rather than a phone number held here.
                DialHelper.getInstance().dialById(this, item.id, 13)
            }
        }
    }

    /**
     * Both callbacks send identical parameters apart from the refresh flag, since buildApiParams
     * adds no page field.
     */
    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            presenter.loadList(buildApiParams(), false)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            presenter.loadList(buildApiParams(), true)
        }
    }

    private val itemClickListener = OnItemChildClickListener { adapter, v, position ->
        onItemChildClick(adapter, v, position)
    }

    private fun buildApiParams(): ApiParams {
        // Always uses the nationwide region's coordinates, not the user's own location.
        val region = RegionManager.getNationwideRegion()
        val params = ApiParams()
        params.put("lat", region.lat)
        params.put("lng", region.lng)
        return params
    }
}
