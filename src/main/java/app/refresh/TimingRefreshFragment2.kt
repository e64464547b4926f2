/*
 * Drives a timing-refresh page for recruitment entries: it loads init data, then the member's
 * recruitment list, and turns the checked rows plus the three counter values into a refresh
 * request. Control runs onViewCreated → loadInitData → onInitDataLoaded → loadRecruitmentList →
 * onItemsLoaded, so the saved init data is stored before the list arrives and can pre-check rows.
 * Checked-state changes and point/day figures go to the host activity when it is a RefreshHost,
 * and the latest figures are kept in pointCache for onResume.
 */
package app.refresh

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.lib_common.R.id as ViewIds
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.MemberManager
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItemPageInfo
import cn.renravex.szjob.ui.refresh.bean.DaysPointCache
import cn.renravex.szjob.ui.refresh.bean.ProvideRefreshInfo
import cn.renravex.szjob.ui.refresh.bean.RefreshedItem
import cn.renravex.szjob.ui.refresh.bean.TimingRefreshInitData
import androidx.core.content.ContextCompat
import cn.renravex.szjob.widget.DividerDecoration
import app.recruitment.RecruitmentAdapter
import app.refresh.host.RecruitmentListener
import app.refresh.host.RefreshHost
import app.refresh.host.RefreshListener
import app.job.callback.RecruitmentContract
import app.presenter.RecruitmentPresenter

class TimingRefreshFragment2 : BaseTimingRefreshFragment(), RecruitmentContract.RefreshCallbackListener,
    RecruitmentListener, RefreshListener {

    private val presenter: RecruitmentPresenter = RecruitmentPresenter(this)

    private val adapter2: RecruitmentAdapter = RecruitmentAdapter()

    private lateinit var recyclerView: RecyclerView
    /**
     * Null when the activity is not a RefreshHost, and every host report is then skipped.
     */
    private var callback: RefreshHost? = null
    private var refreshInitData: TimingRefreshInitData? = null
    private var pointCache: DaysPointCache? = null

    override fun setAllChecked(checkedAll: Boolean) {
        adapter2.checkAll(checkedAll)
    }

    /**
     * Returns null after a toast when nothing is checked; otherwise each checked item becomes a
     * RefreshedItem with the same constant 6 passed to loadInitData, paired with the current
     * times, interval and days counter values.
     */
    override fun buildRefreshInfo(): ProvideRefreshInfo? {
        val checkedItems = adapter2.getCheckedItems()
        if (checkedItems.isEmpty()) {
            ToastUtil.makeFromText("请选择要刷新的数据").show()
            return null
        }
        val businessData = mutableListOf<RefreshedItem>()
        checkedItems.forEach {
            businessData.add(RefreshedItem(it.id, 6))
        }
        return ProvideRefreshInfo(
            binding.refreshTimesCounter.count,
            binding.refreshIntervalCounter.count,
            binding.refreshDaysCounter.count,
            businessData
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 如果外部实现了相关接口，则设置
        val activity = requireActivity()
        if (activity is RefreshHost) {
            callback = activity
        }
        // 加载条目列表布局
        val recyclerView = LayoutInflater.from(requireContext()).inflate(
            R.layout.recruitment_refresh_list,
            binding.listContainer, true
        ).findViewById(ViewIds.rv) as RecyclerView
        // With attachToRoot true, inflate returns binding.listContainer itself, so the id lookup
        // searches the container; the found view is then kept in the field.
        this.recyclerView = recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter2
        val itemDecoration = DividerDecoration.Builder(requireContext())
            .setDividerHeight(ScreenUtils.dp2px(10f))
            .setDividerColor(ContextCompat.getColor(requireContext(), R.color.gray_bg))
            .build()
        recyclerView.addItemDecoration(itemDecoration)
        // Row taps and child-view taps both toggle the row, so either one keeps the host's
        // select-all state in step.
        adapter2.setOnItemClickListener { _, _, position ->
            toggleItemChecked(position)
        }
        adapter2.setOnItemChildClickListener { _, _, position ->
            toggleItemChecked(position)
        }

        presenter.loadInitData(6)
    }

    /**
     * A null result ends the activity; the list is requested only after refreshInitData is stored,
     * so onItemsLoaded can read its saved selection.
     */
    override fun onInitDataLoaded(data: TimingRefreshInitData?) {
        refreshInitData = data
        if (data == null) {
            requireActivity().finish()
            return
        }
        bindInitData(data)
        presenter.loadRecruitmentList(buildParams())
    }

    override fun onItemsLoaded(info: RecruitmentItemPageInfo?) {
        if (info == null) {
            return
        }
        adapter2.setList(info.list)
        // Rows whose ids appear in the saved refresh detail's businessData start out checked,
        // applied after setList has replaced the rows.
        refreshInitData?.detail?.businessData?.let {
            val selectedIds = ArrayList<Long>(it.size)
            it.forEach { refItem ->
                selectedIds.add(refItem.businessId)
            }
            adapter2.setCheckedIds(selectedIds)
        }
        callback?.updateAllChecked(adapter2.isAllChecked())
    }

    override fun showError(e: HttpException?) {
        if (e != null) {
            ToastUtil.makeFromText(e.displayMessage).show()
        }
    }

    /**
     * Shows the error if there is one, then requests the list again with fresh params.
     */
    override fun onRetryError(e: HttpException?) {
        if (e != null) {
            ToastUtil.makeFromText(e.displayMessage).show()
        }
        presenter.loadRecruitmentList(buildParams())
    }

    override fun onResume() {
        super.onResume()
        // Replays figures that onPointsChanged cached while this page was not resumed.
        pointCache?.let {
            callback?.showPointsAndDays(it.point, it.days)
        }
        callback?.updateAllChecked(adapter2.isAllChecked())
    }

    override fun onPointsChanged(point: Int, days: Int) {
        // Only the page shown (resumed) reports; the other one's figures wait for its onResume.
        if (isResumed) callback?.showPointsAndDays(point, days)
        // Cached on every call, resumed or not, so the next onResume shows the newest figures.
        pointCache = DaysPointCache(days, point)
    }

    private fun toggleItemChecked(position: Int) {
        adapter2.toggleChecked(position)
        callback?.updateAllChecked(adapter2.isAllChecked())
    }

    /**
     * Filter for the list request: the current member's id, with isStop and isActivated both set
     * to 1.
     */
    private fun buildParams(): ApiParams {
        val member = MemberManager.requireMember()
        return ApiParams()
            .fluentPut("memberId", member.id)
            .fluentPut("isStop", 1)
            .fluentPut("isActivated", 1)
    }
}
