/*
 * Shows a paged list of collected project items and lets the user open, dial or remove them.
 * onViewCreated wires up the list and refresh layout, then asks the presenter for the first page;
 * pull-to-refresh and load-more both go through loadData with a refresh flag. The presenter
 * answers through the View2 callbacks: a refresh replaces the adapter's data and a load-more
 * appends to it. A delete is confirmed in a dialog, and the tapped position goes to the presenter
 * and back into onDeleteSuccess. The binding exists only between onCreateView and onDestroyView.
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
import app.projectinfo.presenter.ProjectInfoListPresenter
import app.ui.binding.CollectedFragmentBinding
import cn.renravex.lib_common.bean.Region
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
import cn.renravex.szjob.ui.projectinfo.bean.ProjectInfoItem
import projectinfo.adapter.ProjectInfoAdapter
import com.mylhyl.circledialog.CircleDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.projectinfo.contract.ProjectInfoListContract
import cn.renravex.szjob.widget.DividerDecoration

class CollectedProjectFragment : AutoDisposeFragment(), ProjectInfoListContract.View2 {

    /**
     * The presenter holds this fragment as its view and reports results through showList,
     * showListError, onDeleteSuccess and showDeleteError.
     */
    private val presenter = ProjectInfoListPresenter(this)

    private val adapter = ProjectInfoAdapter(BusinessSource.COLLECTED)

    private var _binding: CollectedFragmentBinding? = null

    /**
     * The !! makes any access outside the view's lifetime throw, and this includes presenter
     * callbacks that arrive after onDestroyView.
     */
    private val binding get() = _binding!!

    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            loadData(true)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            loadData(false)
        }
    }

    /**
     * The item is looked up by the clicked position before the branch, so every branch acts on the
     * row that was tapped.
     */
    private val childClickListener = OnItemChildClickListener { _, view, position ->
        val item = adapter.getItem(position)
        when (view.id) {
            R.id.cl_company_header -> {
                startActivity(Intent(requireContext(), CompanyCardActivity::class.java)
                    .putExtra("extra_member_id", item.memberId))
            }
            R.id.ivDial -> {
                DialHelper.getInstance().dialById(requireContext(), item.id, 13)
            }
            R.id.ivDelete -> {
                CircleDialog.Builder()
                    .setTitle(getString(R.string.me_remove_collected_notice))
                    .setText(getString(R.string.me_remove_collected_notice_desc))
                    .setPositive(getString(R.string.act_ok)) {
                        // The position is kept from the tap and passed through, so onDeleteSuccess
                        // removes that same adapter index.
                        presenter.deleteItem(item.id, position)
                        true
                    }
                    .setNegative(getString(R.string.act_cancle)) {
                        true
                    }
                    .setCancelable(false)
                    .show(parentFragmentManager)
            }
        }
    }

    override fun showList(info: PageInfo<ProjectInfoItem>?, refresh: Boolean) {
        // Copying into a fresh list turns a null page or null list into an empty one. A refresh
        // then clears the adapter, and a load-more adds nothing.
        val itemList = mutableListOf<ProjectInfoItem>()
        info?.list?.let(itemList::addAll)
        if (refresh) {
            adapter.setNewData(itemList)
        } else {
            adapter.addData(itemList)
        }
        // The flag tells the helper which indicator to stop, and the page info is passed along for
        // it to use.
        binding.refreshLayout.finishLoading(refresh, info)
    }

    override fun showListError(e: HttpException?, refresh: Boolean) {
        // A null exception skips the toast, but the loading indicator still stops below.
        e?.let {
            ToastUtil.makeFromText(it.displayMessage).show()
        }
        binding.refreshLayout.finishLoading(refresh, null)
    }

    private fun initView() {
        binding.run {
            refreshLayout.configureRefreshLayout()
            refreshLayout.setOnRefreshLoadMoreListener(refreshListener)
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                val intent = Intent(requireContext(), ProjectInfoDetailActivity::class.java)
                intent.putExtra("extra_id", item.id)
                startActivity(intent)
            }
            adapter.setOnItemChildClickListener(childClickListener)
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            // The divider spacing is given in dp and converted to pixels here, so for example 10f
            // becomes 10 times the screen density.
            recyclerView.addItemDecoration(DividerDecoration.Builder(requireContext()).apply {
                showLeft(true)
                showTop(true)
                size(ScreenUtils.dp2px(requireContext(), 10f))
            }.build())
        }
    }

    override fun showDeleteError(e: HttpException?) {
        e?.let {
            ToastUtil.makeFromText(it.displayMessage).show()
        }
    }

    override fun onDeleteSuccess(position: Int) {
        ToastUtil.makeFromRes(R.string.delete_success).show()
        adapter.remove(position)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CollectedFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop the old view
        // hierarchy from being held.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        // The first load counts as a refresh, so the adapter gets a new list instead of appending.
        loadData(true)
    }

    private fun buildApiParams(): ApiParams {
        return ApiParams().apply {
            // The region is read again for every request, load-more included, so a change in the
            // cached location shows up on the next page.
            val region : Region = LocationCache.getRegionOrBeijing()
            put("lat", region.lat)
            put("lng", region.lng)
        }
    }

    private fun loadData(refresh: Boolean) {
        presenter.loadList(buildApiParams(), refresh)
    }

    companion object {

        /**
         * This lets Java callers use newInstance as a static method on the class.
         */
        @JvmStatic
        fun newInstance() = CollectedProjectFragment()
    }
}
