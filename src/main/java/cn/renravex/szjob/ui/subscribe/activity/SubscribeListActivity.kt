/*
 * Shows the member's subscription summary above a paged list of matching recruitment posts. Two
 * independent requests feed the screen: loadSubscribe fills the work-type and location labels,
 * while loadPage(true) or loadPage(false) replaces or extends the list through showPage. The
 * SmartRefreshLayout listener drives paging, and autoRefresh is how both the first load and
 * reloads after editing reach it. Returning from the subscription editor with RESULT_OK repeats
 * both requests.
 */
package cn.renravex.szjob.ui.subscribe.activity

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AutoDisposeActivity
import app.job.callback.RecruitmentContract
import app.ui.binding.SubscribeListBinding
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.configureRefreshLayout
import cn.renravex.szjob.ext.finishLoading
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentDetailActivity
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentItem
import cn.renravex.szjob.ui.subscribe.adapter.SubscribeListAdapter
import cn.renravex.szjob.ui.subscribe.bean.Subscribe
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import ui.presenter.RecruitmentPresenter
import java.io.Serializable

/**
 * 我的订阅：订阅的工种与地区，以及符合订阅的招工信息；“修改订阅”打开订阅设置
 */
class SubscribeListActivity : AutoDisposeActivity(), RecruitmentContract.View2 {

    private lateinit var binding: SubscribeListBinding

    private val presenter = RecruitmentPresenter(this)

    private val adapter = SubscribeListAdapter()

    /**
     * Pull-down asks for the first page and pull-up for the next; the boolean tells showPage
     * whether to replace or append.
     */
    private val refreshListener = object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            presenter.loadPage(true)
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            presenter.loadPage(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SubscribeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleView.setTitle(R.string.sub_list_title)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        binding.btnAddSub.setOnClickListener {
            startActivityForResult(Intent(this, SubscribeNotifActivity::class.java), REQ_EDIT)
        }
        binding.refreshLayout.configureRefreshLayout()
        binding.refreshLayout.setOnRefreshLoadMoreListener(refreshListener)
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // Opens the tapped post's detail, keyed by its id.
            val intent = Intent(this, RecruitmentDetailActivity::class.java)
            intent.putExtra("extra_id", item.id)
            // The cast picks the Serializable putExtra overload; a null list is passed as null.
            intent.putExtra("extra_work_type_ids", item.workTypeIdList as Serializable?)
            intent.putExtra("extra_city", item.cityName)
            startActivity(intent)
        }
        presenter.loadSubscribe()
        // autoRefresh runs the refresh listener, so the first page loads through the same path as
        // a pull-down.
        binding.refreshLayout.autoRefresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed edit reloads; backing out of the editor leaves the current list.
        if (requestCode == REQ_EDIT && resultCode == RESULT_OK) {
            presenter.loadSubscribe()
            binding.refreshLayout.autoRefresh()
        }
    }

    override fun showApplied(flag: Boolean?) {
    }

    override fun onCheckAppliedError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun showSubscribe(subscribe: Subscribe?) {
        // A null subscription or list gives an empty label; null work type names become empty
        // strings, and the names are joined by spaces.
        binding.tvWorkType.text = subscribe?.workTypeList.orEmpty().joinToString(" ") { it.name.orEmpty() }
        binding.tvLocation.text = subscribe?.cityList.orEmpty().joinToString(" ") { it.safeName }
        // The button reads as add when no subscription exists and as edit otherwise.
        binding.btnAddSub.setText(if (subscribe == null) R.string.sub_list_add else R.string.sub_list_edit)
    }

    override fun onSubscribeError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun showPage(info: PageInfo<RecruitmentItem>?, refresh: Boolean) {
        // A null page counts as empty: a refresh then clears the list, and a load-more adds
        // nothing.
        val list = info?.list.orEmpty()
        if (refresh) {
            adapter.setList(list)
        } else {
            adapter.addData(list)
        }
        binding.refreshLayout.finishLoading(refresh, info)
    }

    override fun onLoadPageError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
        // Both indicators are closed as failed because the handler does not know which request
        // failed.
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore(false)
    }

    companion object {
        private const val REQ_EDIT = 101
    }
}
