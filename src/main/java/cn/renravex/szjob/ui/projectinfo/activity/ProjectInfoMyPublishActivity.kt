/*
 * Shows the user's own published project entries in a paged pull-to-refresh list, where each entry
 * can be opened, edited, put on or taken off the shelf, or deleted. Every load, state change and
 * delete is sent through the presenter, which reports back through the View callbacks in this
 * class. Those callbacks show error toasts and update the adapter row by row using the clicked
 * position. onCreate must inflate the binding and call initView before the first autoRefresh,
 * because that refresh runs onRefresh and requests the first page.
 */
package cn.renravex.szjob.ui.projectinfo.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AutoDisposeActivity
import app.projectinfo.presenter.ProjectInfoItemPresenter
import app.ui.binding.ProjectinfoMyPublishActivityBinding
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.LocationCache
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.constant.BusinessState
import cn.renravex.szjob.ext.configureRefreshLayout
import cn.renravex.szjob.ext.finishLoading
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem
import com.mylhyl.circledialog.CircleDialog
import app.route.Route
import projectinfo.adapter.MyPublishAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.projectinfo.contract.ProjectInfoItemContract
import cn.renravex.szjob.widget.DividerDecoration

@Route(name = "projectInfo_myPublish")
class ProjectInfoMyPublishActivity : AutoDisposeActivity(), ProjectInfoItemContract.View {


    // 视图绑定
    private lateinit var binding: ProjectinfoMyPublishActivityBinding

    // 初始化适配器
    private val adapter = MyPublishAdapter()

    // 初始化presenter
    private val presenter = ProjectInfoItemPresenter(this)

    // 定义刷新监听器
    private val onRefreshLoadMoreListener = object : OnRefreshLoadMoreListener {
        // Passing true marks this load as a refresh, so onLoadSuccess replaces the list contents
        // instead of appending to them.
        override fun onRefresh(refreshLayout: RefreshLayout) {
            presenter.loadItems(buildParams(), true)
        }

        // Passing false requests a further page, and onLoadSuccess appends its items to the
        // existing rows.
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            presenter.loadItems(buildParams(), false)
        }
    }

    // 构建定位参数
    private fun buildParams(): ApiParams {
        // Every list request carries the latitude and longitude from LocationCache, for both
        // refresh and load-more.
        val params = ApiParams()
        val region = LocationCache.getRegionOrBeijing()
        params.put("lat", region.lat)
        params.put("lng", region.lng)
        return params
    }

    // 定义适配器点击监听器
    private val itemClickListener = OnItemClickListener { _, _, position ->
        val item = adapter.getItem(position)
        // The detail screen receives only the item id, under the key "extra_id".
        val intent = Intent(this, ProjectInfoDetailActivity::class.java)
        intent.putExtra("extra_id", item.id)
        startActivity(intent)
    }

    // 列表项子控件（编辑、上下架、删除）的点击监听
    private val childClickListener = OnItemChildClickListener { _, view, position ->
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.tvEdit -> {
                val intent = Intent(this, ProjectInfoPublishActivity::class.java)
                intent.putExtra("extra_id", item.id)
                // The edit screen is started for a result so that onActivityResult can reload the
                // list after a successful edit.
                startActivityForResult(intent, REQ_CODE_EDIT)
            }
            R.id.tvPutWay -> {
                // The row position and target state go to the presenter, so onUpdateStateSuccess
                // can update that single row without a reload.
                presenter.updateState(item.id, 13, position, BusinessState.PUT_WAY)
            }
            R.id.tvOutWay -> {
                presenter.updateState(item.id, 13, position, BusinessState.OUT_WAY)
            }
            R.id.tvDelete -> {
                // The delete request is sent only after the user confirms; both buttons return
                // true, which lets the dialog close.
                CircleDialog.Builder()
                    .setText(getString(R.string.sure_want_delete))
                    .setPositive(getString(R.string.act_ok)) {
                        presenter.submitItem(item.id, 13, position)
                        true
                    }
                    .setNegative(getString(R.string.act_cancle)) {
                        true
                    }.show(supportFragmentManager)
            }
        }
    }

    /**
     * If the exception is null, the failure is silent and no toast appears.
     */
    override fun onUpdateStateError(e: HttpException?) {
        if (e != null) {
            ToastUtil.makeFromText(e.displayMessage).show()
        }
    }

    override fun onSubmitError(e: HttpException?) {
        if (e != null) {
            ToastUtil.makeFromText(e.displayMessage).show()
        }
    }

    /**
     * Only PUT_WAY and OUT_WAY show a toast and update the row; any other state returns early and
     * leaves the adapter untouched.
     */
    override fun onUpdateStateSuccess(position: Int, state: BusinessState) {
        when (state) {
            BusinessState.PUT_WAY -> {
                ToastUtil.makeFromRes(R.string.put_way_success).show()
            }
            BusinessState.OUT_WAY -> {
                ToastUtil.makeFromRes(R.string.out_way_success).show()
            }
            else -> {
                return
            }
        }
        adapter.updateState(position, state)
    }

    override fun onDeleteSuccess(position: Int) {
        ToastUtil.makeFromRes(R.string.delete_success).show()
        // The row is removed locally by the position captured at click time, so the list is not
        // reloaded.
        adapter.remove(position)
    }

    override fun onLoadSuccess(info: PageInfo<ProjectInfoItem>?, refresh: Boolean) {
        // Items are copied into a fresh list, so a null page or null list becomes an empty list.
        // On refresh this clears the adapter, and on load-more it adds nothing.
        val list = ArrayList<ProjectInfoItem>()
        info?.list?.let { list.addAll(it) }
        if (refresh) {
            adapter.setNewData(list)
        } else {
            adapter.addData(list)
        }
        // The page info is passed on so that finishLoading can end the refresh or load-more state
        // that matches this request.
        binding.refreshLayout.finishLoading(refresh, info)
    }

    override fun onLoadError(e: HttpException?, refresh: Boolean) {
        if (e != null) {
            ToastUtil.makeFromText(e.displayMessage).show()
        }
        // A null page info is passed on error, so the loading indicator still stops even though no
        // data arrived.
        binding.refreshLayout.finishLoading(refresh, null)
    }

    private fun initView() {
        binding.titleView.setTitle(R.string.project_my_publish_title)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        binding.titleView.setRightText(R.string.contact_record) {
            startActivity(Intent(this, ProjectInfoContactRecordActivity::class.java))
        }
        binding.refreshLayout.configureRefreshLayout()
        binding.refreshLayout.setOnRefreshLoadMoreListener(onRefreshLoadMoreListener)
        adapter.setOnItemClickListener(itemClickListener)
        adapter.setOnItemChildClickListener(childClickListener)
        // The list is vertical, and each row is separated by a divider 10dp wide, converted to
        // pixels for the current screen.
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@ProjectInfoMyPublishActivity)
            adapter = this@ProjectInfoMyPublishActivity.adapter
            addItemDecoration(
                DividerDecoration.Builder(this@ProjectInfoMyPublishActivity)
                    .setHorizontal(true)
                    .setWidth(ScreenUtils.dp2px(this@ProjectInfoMyPublishActivity, 10f))
                    .build()
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the edit screen triggers a full reload; a cancelled edit
        // leaves the list as it is.
        if (requestCode == REQ_CODE_EDIT && resultCode == RESULT_OK) {
            // 刷新数据即可
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ProjectinfoMyPublishActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        // This triggers onRefresh and loads the first page once the views are wired up.
        binding.refreshLayout.autoRefresh()
    }

    companion object {
        /**
         * This request code ties the edit screen's result back to the refresh in onActivityResult.
         */
        private const val REQ_CODE_EDIT = 101
    }

}
