/*
 * Shows one list of commission records that is not paged. When the view is created, the list is
 * set up and the presenter is asked for data. The presenter answers through onDetailLoaded or
 * onLoadError. Tapping a row opens ComWithdrawItemActivity for that row's commission type. The
 * binding is set only from onCreateView until onDestroy, so any view access must fall inside that
 * window.
 */
package cn.renravex.szjob.ui.partner.fragment

import adapter.CommissionDetailAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AutoDisposeFragment
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.partner.activity.ComWithdrawItemActivity
import cn.renravex.szjob.ui.partner.bean.CommissionDetail
import cn.renravex.szjob.ui.partner.bean.CommissionDetailItem
import cn.renravex.lib_common.util.ColorUtils
import app.partner.contract.CommissionDetailContract
import app.ui.binding.PartnerFragmentCommissionDetailBinding
import cn.renravex.szjob.widget.DividerDecoration
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.partner.presenter.CommissionDetailPresenter
import app.route.Route

/**
 * 收益记录
 */
@Route(name = "partner_commission_detailed")
class CommissionDetailFragment : AutoDisposeFragment(), CommissionDetailContract.View2 {

    companion object {
        fun create() = CommissionDetailFragment()
    }

    private var _binding: PartnerFragmentCommissionDetailBinding? = null

    private val adapter = CommissionDetailAdapter()

    private val presenter = CommissionDetailPresenter(this)

    private val binding: PartnerFragmentCommissionDetailBinding get() = _binding!!

    /**
     * The tapped entry is cast to CommissionDetailItem. If there is no item at that position, the
     * handler returns without navigating. Nothing happens either when the fragment is no longer
     * attached to a context.
     */
    private val itemClickListener = OnItemClickListener { adapt, _, position ->
        val item = adapt.getItem(position) as CommissionDetailItem? ?: return@OnItemClickListener
        context?.let {
            ComWithdrawItemActivity.start(it, null, item.commissionTypeId, 1)
        }
    }

    /**
     * A null result and a null list both become an empty list, so every load replaces the rows
     * left from an earlier load.
     */
    override fun onDetailLoaded(data: CommissionDetail?) {
        val items = data?.list ?: emptyList()
        adapter.setList(items)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment container attaches the returned root itself.
        // Reading binding before this line throws.
        _binding = PartnerFragmentCommissionDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * The adapter and layout are wired before the presenter is asked, so a result always lands in
     * a list that is already set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        presenter.getData()
    }

    private fun initView() {
        adapter.setOnItemClickListener(itemClickListener)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@CommissionDetailFragment.context)
            adapter = this@CommissionDetailFragment.adapter
            // The 10dp margin is applied at both ends of each 0.5dp divider, so the lines stop
            // short of the list edges.
            val space = ScreenUtils.dp2px(this@CommissionDetailFragment.context, 10.0f)
            addItemDecoration(
                DividerDecoration.Builder(this@CommissionDetailFragment.context)
                    .color(ColorUtils.getColor(this@CommissionDetailFragment.context!!, R.color.sz_list_divider))
                    .height(ScreenUtils.dp2px(this@CommissionDetailFragment.context, 0.5f))
                    .marginStart(space).marginEnd(space)
                    .build()
            )
        }
    }

    /**
     * A null exception shows nothing. Otherwise its message is toasted, and the rows already shown
     * stay as they were.
     */
    override fun onLoadError(ex: HttpException?) {
        ex?.let {
            ToastUtil.makeFromText(it.displayMessage).show()
        }
    }
}
