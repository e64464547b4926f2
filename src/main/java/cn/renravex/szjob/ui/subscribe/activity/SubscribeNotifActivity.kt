/*
 * Edits a job subscription: the user picks up to five work types, one or more regions, and whether
 * push and WeChat reminders are on, then submits. checkedWorkTypes holds the chosen work types.
 * Each change to it is copied into the adapter list and then passed back to the quick chooser as
 * its external checked set. On create the presenter loads the quick work types and any saved
 * subscription, which bindSubscribe puts into the views. On submit, validateInput must pass before
 * buildSubscribeParams is sent, and a successful save returns RESULT_OK and closes the screen.
 */
package cn.renravex.szjob.ui.subscribe.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import androidx.core.view.isVisible

import cn.renravex.lib_common.bean.Region
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.lib_common.util.LocationCache
import cn.renravex.lib_common.widget.SzFlexboxLayoutManager
import cn.renravex.szjob.R
import cn.renravex.szjob.ui.common.bean.QuickWorkType
import cn.renravex.szjob.ui.common.bean.WorkType
import cn.renravex.szjob.ui.me.activity.WechatNotificationActivity
import cn.renravex.szjob.ui.subscribe.bean.Subscribe
import cn.renravex.szjob.ui.subscribe.widget.SubWorkTypeChooserView
import cn.renravex.szjob.ui.top.widget.ChooseScopeDrawer
import cn.renravex.szjob.widget.ChooseWorkTypeDrawer
import cn.renravex.szjob.widget.EmptyView
import ui.presenter.SubscribePresenter
import app.base.AutoDisposeActivity
import app.ui.binding.SubscribeNotifActivityBinding
import app.route.Route
import app.job.callback.ApplyContract
import adapter.SubWorkTypeAdapter
import worktype.WorkTypeAdapter
import app.callback.ResultListener
import com.lxj.xpopup.XPopup

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import java.util.ArrayList

@Route(name = "subscribe_save")
class SubscribeNotifActivity : AutoDisposeActivity(), ApplyContract.View2 {
    private lateinit var binding: SubscribeNotifActivityBinding

    /**
     * Subscription last passed to bindSubscribe. Its id is sent on submit, and while it is null no
     * id is sent.
     */
    private var data: Subscribe? = null

    private var province: Region? = null
    private var city: Region? = null
    /**
     * True only when the WeChat state reads as open. It controls the tvWxOpen hint and sends
     * wechatNotify as 1 (open) or 2 (closed).
     */
    private var isWxNotifOpen = false

    /**
     * Maximum number of work types. It caps the quick chooser, gates the footer drawer and is the
     * base of the remaining-count text.
     */
    private val maxRestCount = 5
    private val presenter = SubscribePresenter(this)

    /**
     * Shows the selected work types. submit and validation read its data, which addWorkType and
     * removeWorkType keep equal to checkedWorkTypes through setList.
     */
    private val adapter = SubWorkTypeAdapter()

    // 保存当前已选中的工种数据
    private val checkedWorkTypes = ArrayList<WorkType>()

    // 保存当前已选中的工作地点数据
    private val checkedRegions = ArrayList<Region>()

    /**
     * Region drawer result replaces the whole selection. A null result leaves checkedRegions
     * empty, so validateInput then blocks submit.
     */
    private val onCityResultListener = object : ResultListener {
        override fun onResult(cities: List<Region>?) {
            checkedRegions.clear()
            cities?.let {
                checkedRegions.addAll(it)
                binding.tvLocation.text = joinRegionNames(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initView, because initView reaches every view through it.
        binding = SubscribeNotifActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        presenter.loadQuickWorkTypes()
        presenter.loadSubscribe()
    }

    override fun onResume() {
        // The first resume is skipped because onCreate has just started loading. Later resumes,
        // such as coming back from WechatNotificationActivity, ask the presenter again.
        if (!isFirstResume()) {
            presenter.loadApplyCount()
        }
        super.onResume()
    }

    override fun onWorkTypesLoaded(list: MutableList<QuickWorkType>?) {
        // A null list is ignored, so the chooser keeps whatever it showed before.
        list ?: return
        binding.workTypeChooser.setData(list)
    }

    override fun onWechatNotifyStateChanged(state: Int?) {
        // Only state 1 counts as open. Any other value, including null, hides nothing and shows
        // the tvWxOpen hint.
        isWxNotifOpen = state == 1
        binding.tvWxOpen.isVisible = !isWxNotifOpen
    }

    override fun onSubscribeLoaded(data: Subscribe?) {
        bindSubscribe(data)
    }

    override fun onSubscribeSuccess() {
        ToastUtil.makeFromText("订阅成功").show()
        // Tells the caller that the subscription was saved.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onSaveFailed(e: HttpException?) {
        // A null exception produces no toast.
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onLoadFailed(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onRequestFailed(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    override fun onNetworkError(e: HttpException?) {
        e?.let { ToastUtil.makeFromText(it.displayMessage).show() }
    }

    /**
     * Matches by id, not by instance, so a WorkType converted from a QuickWorkType still removes
     * the stored entry. An id that is not in the list changes nothing, but the list and counter
     * are still refreshed.
     */
    private fun removeWorkType(workType: WorkType?) {
        workType ?: return
        checkedWorkTypes.find { it.id == workType.id }?.let {
            checkedWorkTypes.remove(it)
        }
        adapter.setList(checkedWorkTypes)
        updateRestCountText()
    }

    /**
     * An id that is already selected is not added twice. The five-item cap is not checked here; it
     * comes from the chooser's maxCount and the footer check.
     */
    private fun addWorkType(workType: WorkType?) {
        workType ?: return
        checkedWorkTypes.find { it.id == workType.id }.let {
            if (it == null) {
                checkedWorkTypes.add(workType)
            }
        }
        adapter.setList(checkedWorkTypes)
        updateRestCountText()
    }

    private fun updateQuickWorkTypes() {
        // Passing every selected type back to the chooser keeps its checks in step with choices
        // made in the drawer, by list taps or from a loaded subscription.
        val quickWorkTypes = WorkType.convert2QuickWorkTypes(checkedWorkTypes)
        binding.workTypeChooser.setExternalChecked(quickWorkTypes)
    }

    private fun updateRestCountText() {
        // 剩余可选工种个数
        val count = maxRestCount - checkedWorkTypes.size
        binding.tvRestCount.text = getString(R.string.sub_rest_count, count)
        // 已选工种个数
        val checkedCount = maxRestCount - count
        binding.tvWorkTypeLabelSub.text = getString(R.string.sub_worktype_label_sub, checkedCount)
    }

    private fun initView() {
        binding.titleView.setTitle(R.string.sub_notif_title)
        binding.titleView.setOnBackBtnClickListener { onBackPressed() }
        // 快捷选择工种
        binding.workTypeChooser.setOnItemCheckedListener(object : WorkTypeAdapter.OnItemCheckedListener {
            override fun onItemChecked(workType: QuickWorkType?) {
                workType ?: return
                // 添加到列表中的已选项中
                addWorkType(workType.convert2WorkType())
                // 更新内部快捷工种选择组件的外部已选项
                updateQuickWorkTypes()
            }

            override fun onItemUnchecked(workType: QuickWorkType?) {
                workType ?: return
                // 把已选项中的删除
                removeWorkType(workType.convert2WorkType())
                // 更新内部快捷工种选择组件的外部已选项
                updateQuickWorkTypes()
            }
        })
        binding.workTypeChooser.maxCount = maxRestCount
        binding.workTypeChooser.setOnFooterClickListener(object : SubWorkTypeChooserView.FooterClickListener {
            override fun onFooterClick() {
                // The full drawer opens only while fewer than five types are selected; otherwise a
                // warning toast naming the limit is shown.
                if (checkedWorkTypes.size < maxRestCount) {
                    // 工种选择弹框
                    ChooseWorkTypeDrawer.show(this@SubscribeNotifActivity, null) {
                        it?.let {
                            // The picked type is checked in the chooser first and then added, so
                            // both views show it.
                            binding.workTypeChooser.setItemChecked(it.convert2QuickWorkType(), true)
                            addWorkType(it)
                            updateQuickWorkTypes()
                        }
                    }
                } else {
                    ToastUtil.makeFromText(
                        getString(
                            R.string.choose_worktype_max_warning,
                            maxRestCount
                        )
                    ).show()
                }
            }
        }
        )

        // 初始化已选择的工种列表
        val layoutManager: FlexboxLayoutManager = SzFlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.FLEX_START
        binding.rvWorkType.layoutManager = layoutManager
        // With isUseEmpty set, the EmptyView hint appears whenever the selected list is empty.
        adapter.isUseEmpty = true
        EmptyView(this).apply {
            setHint("暂时没有选择工种哦~")
            setEmptyBackground(Color.WHITE)
        }.let {
            adapter.setEmptyView(it)
        }
        // 已选工种，点击列表删除item
        adapter.setOnItemClickListener { _, _, position ->
            val workType = adapter.getItem(position)
            // Tapping a selected item unchecks it in the chooser, removes it and resyncs. This is
            // the reverse of the footer path.
            binding.workTypeChooser.setItemChecked(workType.convert2QuickWorkType(), false)
            removeWorkType(workType)
            updateQuickWorkTypes()
        }
        binding.rvWorkType.adapter = adapter
        // Setting an empty list at start makes the empty hint visible before any subscription
        // loads.
        adapter.setList(emptyList())

        // 限制工作地点
        binding.clLocation.setOnClickListener {
            // The current regions are passed in so the drawer opens with them already checked.
            showRegionPicker(checkedRegions)
        }

         binding.clWxNotif.setOnClickListener {
             startActivity(Intent(this, WechatNotificationActivity::class.java))
         }

        // 提交订阅
        binding.btnSubmit.setOnClickListener {
            // Nothing is sent unless every check passes.
            if (validateInput()) {
                presenter.submit(buildSubscribeParams())
            }
        }

        // 初始化提示剩余可选择的工种个数
        updateRestCountText()
    }

    // 根据用户输入整理出提交网络请求的参数
    private fun buildSubscribeParams(): ApiParams {
        val params = ApiParams()
        // id
        data?.let {
            // The id is sent only when a saved subscription was bound.
            params.put("id", it.id)
        }
        // 是否订阅
        params.put("isSubscribe", if (binding.subCheckBox.isChecked) 1 else 2)
        // 是否微信提醒
        params.put("wechatNotify", if (isWxNotifOpen) 1 else 2)

        // 订阅的工种
        val workTypeIdsList = adapter.data.map { it.id }
        params.put("workTypeIdsList", workTypeIdsList)

        // 工作地点
        val cityIds = checkedRegions.map { it.id }
        params.put("cityIdsList", cityIds)
        return params
    }

    // 提交前校验用户输入
    private fun validateInput(): Boolean {
        // 至少选中一个订阅的工种
        if (adapter.data.isEmpty()) {
            ToastUtil.makeFromRes(R.string.sub_job_hint).show()
            return false
        }

        // 至少选中一个地点
        if (checkedRegions.isEmpty()) {
            ToastUtil.makeFromRes(R.string.sub_location_hint).show()
            return false
        }

        // 订阅推送和微信提醒至少开启一个
        if (!binding.subCheckBox.isChecked && !isWxNotifOpen) {
            ToastUtil.makeFromRes(R.string.sub_push_must_open).show()
            return false
        }

        return true
    }

    private fun joinRegionNames(regions: List<Region>?): String {
        // Null or empty gives "". Otherwise each region's safeName is joined with single spaces,
        // so two regions A and B give "A B".
        return if (regions.isNullOrEmpty()) {
            ""
        } else {
            regions.joinToString(" ") { it.safeName }
        }
    }

    private fun bindSubscribe(data: Subscribe?) {
        // data is stored even when null, so a later submit sends no id.
        this.data = data
        if (data == null) return
        // 订阅
        binding.subCheckBox.isChecked = data.isSubscribe()

        // 微信提醒
        isWxNotifOpen = data.isWxNotifOpen()
        binding.tvWxOpen.isVisible = !isWxNotifOpen

        // 工种
        data.workTypeList?.run {
            // Each saved type is checked in the chooser, then added to the selected list, and the
            // external checked set is synced once at the end.
            forEach {
                binding.workTypeChooser.setItemChecked(it.convert2QuickWorkType(), true)
            }
            data.workTypeList.forEach {
                addWorkType(it)
            }
            updateQuickWorkTypes()
        }

        // 城市，未设置时默认全国
        val cityList = data.cityList
        // A missing or empty city list defaults to the nationwide region, so validation still
        // finds a region.
        if (cityList.isNullOrEmpty()) {
            val nationwideRegion = Region.getNationwideRegionApi()
            checkedRegions.add(nationwideRegion)
            binding.tvLocation.text = nationwideRegion.safeName
        } else {
            checkedRegions.addAll(cityList)
            binding.tvLocation.text = joinRegionNames(cityList)
        }
    }

    private fun showRegionPicker(preChecked: List<Region>? = null) {
        val location = LocationCache.getRegionOrBeijing()
        // The drawer's default ids come from the province and city fields when they are set, and
        // otherwise from the cached location.
        val selectedCityId = city?.id ?: location.id
        val selectedProvinceId = province?.id ?: location.pid
        // A province id of 0 is passed as null. Example: a cached location with pid 0 gives
        // provinceId null while keeping the city id.
        val provinceId = if (selectedProvinceId == 0L) {
            null
        } else {
            selectedProvinceId
        }

        val drawer = ChooseScopeDrawer(this)
        drawer.setDefaultRegionIds(provinceId, selectedCityId)
        drawer.setOnResultListener(onCityResultListener)
        preChecked?.run {
            drawer.setRegionData(preChecked, null)
        }
        // Dragging is disabled, so the drawer does not close on a swipe.
        XPopup.Builder(this).enableDrag(false).asCustom(drawer).show()
    }
}
