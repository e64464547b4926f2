/*
 * Shows a paged list of workers under a filter bar with three items: city, work types and
 * category. Each filter change first updates the bar, then calls refreshLayout.autoRefresh(). The
 * onRefresh callback rebuilds the request from the bar and asks the presenter for a page. The
 * presenter reports back through the View overrides at the bottom: a page, an error, a phone
 * number or a recharge-type error. Filter values live only in the filter bar, under ids 1, 2 and
 * 3.
 */
package cn.renravex.szjob.ui.lanmetia.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.AutoDisposeActivity
import cn.renravex.lib_common.bean.Region
import cn.renravex.lib_common.network.ApiParams
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ClipboardUtil
import cn.renravex.lib_common.util.IntentUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import cn.renravex.szjob.ext.strictShow
import cn.renravex.szjob.ui.common.bean.PageInfo
import cn.renravex.szjob.ui.common.bean.WorkType
import cn.renravex.szjob.ui.lanmetia.bean.LanmeTiaItem
import cn.renravex.szjob.ui.lanmetia.view.FeedMediaView
import cn.renravex.szjob.widget.ChooseWorkTypeDrawer
import cn.renravex.szjob.widget.DialButton
import cn.renravex.szjob.widget.FilterBar
import cn.renravex.szjob.widget.FilterBarView
import cn.renravex.szjob.widget.FilterShadowPopupView
import cn.renravex.szjob.widget.PointRechargeDialog
import cn.renravex.szjob.widget.bean.Filter
import cn.renravex.szjob.widget.bean.FilterItem
import cn.renravex.szjob.widget.citypicker.CityPicker
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.android.flexbox.FlexboxLayoutManager
import contract.QualityWorkerListContract
import data.FilterData
import app.ui.binding.LanmeTiaListBinding
import presenter.LanmeTiaListPresenter
import app.glide.ImageLoader
import app.glide.RegionManager
import app.glide.WorkerInfoFormatter
import app.glide.toAbsoluteUrl

class LanmeTiaListActivity : AutoDisposeActivity(), QualityWorkerListContract.View {

    companion object {
        /**
         * Request code for the app-details settings screen; onActivityResult matches it to refresh
         * the picker's location.
         */
        private const val REQ_CODE_LOCATION_PERM = 101

        @JvmStatic
        fun start(context: Context) {
            // The Intent carries no extras; the screen sets its own nationwide region in onCreate.
            context.startActivity(Intent(context, LanmeTiaListActivity::class.java))
        }
    }

    /**
     * Built at field initialisation with this activity as the view, so presenter callbacks arrive
     * in the View overrides below.
     */
    private val presenter = LanmeTiaListPresenter(this)

    private lateinit var binding: LanmeTiaListBinding

    /**
     * Keeps the last picker that was opened so onActivityResult can refresh it; it stays null
     * until the city item is first tapped.
     */
    private var cityPicker: CityPicker? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LanmeTiaListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run before setRegionFilter, because the filter items are added here and
        // findItemById(1L)!! would throw without them.
        initView()
        initRv()

        // The first request therefore sends the nationwide region's safeName as cityName.
        setRegionFilter(RegionManager.getNationwideRegion())

        binding.refreshLayout.onRefresh {
            // Every reload rebuilds the params from the filter bar at request time, so each filter
            // change only needs to update the bar and call autoRefresh().
            presenter.getLanmeTiaList(index, buildRequestParams())
        }

        // 刷新数据
        binding.refreshLayout.autoRefresh()
    }

    private fun initView() {
        // 标题设置
        binding.titleView.setTitle("优质工人")
        binding.titleView.setOnBackBtnClickListener {
            onBackPressed()
        }
        // 筛选栏
        binding.filterBar.addItems(*createFilterItems())
        binding.filterBar.setOnFilterSelectedListener(onFilterSelectedListener)
    }

    // 筛选栏选项点击监听
    private val onFilterSelectedListener = object : FilterBar.OnFilterSelectedAdapter() {
        override fun onItemSelected(view: FilterBarView, item: FilterItem) {
            // The ids match those set in createFilterItems; any other id is ignored.
            when (item.id) {
                1L -> {
                    // 城市
                    showCityPicker()
                }
                2L -> {
                    // 工种选择
                    openWorkTypePopup()
                }
                3L -> {
                    // 分类选择
                    openFilterPopup()
                }
            }
        }
    }

    // 打开分类选择弹窗
    private fun openFilterPopup() {
        // A new popup is built on each tap, seeded with the current id-3 filter so the previous
        // choice is shown.
        val popupView = FilterShadowPopupView(this)
        popupView.updateFilters(
            binding.filterBar.getFilterById(3L),
            FilterData.getLanmeTiaFilters()
        )
        popupView.setOnChooseListener(object : FilterShadowPopupView.OnChooseListener {
            override fun onChoose(filter: Filter?) {
                // The chosen filter, which may be null, is stored under id 3, where
                // buildRequestParams reads its data.
                binding.filterBar.applyFilter(3L, filter)
                binding.refreshLayout.autoRefresh()
            }
        })
        popupView.strictShow {
            atView(binding.filterBar)
            this
        }
    }

    // 打开工种选择弹窗
    private fun openWorkTypePopup() {
        // The drawer is preselected with the work types currently stored in the bar.
        ChooseWorkTypeDrawer.showMulti(this, getWorkTypes(), 5) { workTypes ->
            val workTypeFilterItem = binding.filterBar.findItemById(2L)!!
            // An empty or null selection clears the item, so the next request sends null
            // workTypeIds.
            if (workTypes.isNullOrEmpty()) {
                workTypeFilterItem.setNullFilter()
            } else {
                // For example, types named A and B give the label "A,B", and the list itself
                // becomes the data that getWorkTypes returns.
                val workTypeNames = workTypes.joinToString(",") { it.name }
                workTypeFilterItem.setNewFilter(workTypeNames, workTypes)
            }
            binding.filterBar.selectItem(workTypeFilterItem)
            binding.refreshLayout.autoRefresh() // 刷新数据
        }
    }

    // 初始化列表
    private fun initRv() {
        binding.rv.linear().divider {
            setDivider(5, true)
            startVisible = true
            endVisible = true
        }.setup {
            addType<LanmeTiaItem>(R.layout.quality_worker_list_item)
            onBind {
                val item = getModel<LanmeTiaItem>()
                ImageLoader.loadWithRadius(
                    context,
                    item.avatar?.toAbsoluteUrl(),
                    R.drawable.ic_person_avatar_default,
                    findView<ImageView>(R.id.ivAvatar),
                    5
                )

                // Both labels lead to the same phone request; only the text depends on
                // integralPoint being 0.
                val btnDial = findView<DialButton>(R.id.btnDial)
                btnDial.setText(
                    if (item.integralPoint == 0)
                        "免费联系"
                    else
                        "拨打电话"
                )

                val tvNickname = findView<TextView>(R.id.tvNickname)
                tvNickname.text = item.nickname

                val tvTag = findView<TextView>(R.id.tvTag)
                // Only the first certificate tag is shown; a null list or an empty name hides the
                // view. Both branches set visibility because rows are reused.
                val certificateName = item.certificateTags?.firstOrNull()
                if (certificateName.isNullOrEmpty()) {
                    tvTag.visibility = View.GONE
                } else {
                    tvTag.visibility = View.VISIBLE
                    tvTag.text = certificateName
                }

                val tvProfile = findView<TextView>(R.id.tvProfile)
                // Empty parts are dropped, e.g. years "5年", age "30岁" and an empty gender give "5年
                // | 30岁".
                tvProfile.text = listOf(
                    WorkerInfoFormatter.formatWorkingYears(item.workingYears),
                    WorkerInfoFormatter.formatAge(item.age),
                    WorkerInfoFormatter.formatGender(item.gender)
                )
                    .filter { !it.isNullOrEmpty() }
                    .joinToString(" | ")

                // 人员职能
                val rvWorkType = findView<RecyclerView>(R.id.rvWorkType)
                // The nested tag list is set up again on every bind with this row's names.
                initWorkTypeRv(rvWorkType, item.workTypeNames, item)

                val tvDesc = findView<TextView>(R.id.tvDesc)
                tvDesc.text = item.description

                val feedMediaView = findView<FeedMediaView>(R.id.mediaView)
                // Taps on the media area open the worker detail, the same as the row click.
                feedMediaView.setData(item.pictures)
                feedMediaView.setOnClickListener {
                    openWorkerDetail(item)
                }
            }
            onClick(R.id.itemView) {
                openWorkerDetail(getModel())
            }
            // Only requests the number; the result arrives in onCallPhone.
            R.id.btnDial.onClick {
                presenter.getWorkerPhone(getModel<LanmeTiaItem>().id)
            }
        }
    }

    /**
     * 绑定工种名称列表
     */
    private fun initWorkTypeRv(rv: RecyclerView, workTypeNames: String?, certItem: LanmeTiaItem) {
        // Hides the tag list for null or empty names and returns before any adapter is set.
        if (workTypeNames.isNullOrEmpty()) {
            rv.visibility = View.GONE
            return
        }
        rv.visibility = View.VISIBLE
        // A fresh FlexboxLayoutManager is assigned on each bind, so tags wrap across lines.
        rv.layoutManager = FlexboxLayoutManager(this)
        // The models come from splitting on commas, e.g. "a,b" gives two tags; tapping a tag opens
        // the detail of the worker captured as certItem.
        rv.setup {
            addType<String>(R.layout.quality_worker_item_worktype)
            onBind {
                findView<TextView>(R.id.tvName).text = getModel()
            }
            R.id.itemView.onClick {
                openWorkerDetail(certItem)
            }
        }.models = workTypeNames.split(",")
    }

    /**
     * 展示城市选择对话框
     */
    private fun showCityPicker() {
        // The picker starts from the region currently stored under id 1.
        val picker = CityPicker(this, getRegion())
        cityPicker = picker
        picker.apply {
            setActivity(this@LanmeTiaListActivity)
            setOnPickResultListener(object : CityPicker.OnPickResultListener {
                override fun onPickResult(region: Region) {
                    setRegionFilter(region)
                    binding.refreshLayout.autoRefresh()
                }
            })
            setOnLocationResultListener(object : CityPicker.OnLocationResultListener {
                override fun onLocationResult(province: String, city: String) {
                    // A location result only gives names, so the region is built with pname, name
                    // and level 2 and no other fields.
                    val region =
                        Region().apply {
                            this.pname = province
                            this.name = city
                            this.level = 2
                        }
                    setRegionFilter(region)
                    binding.refreshLayout.autoRefresh()
                }
            })
            setOnOpenPermissionSettingListener(object : CityPicker.OnOpenPermissionSettingListener {
                override fun onOpenPermissionSetting() {
                    // Opens the app's settings screen; returning from it reaches onActivityResult
                    // with REQ_CODE_LOCATION_PERM.
                    this@LanmeTiaListActivity.startActivityForResult(
                        IntentUtils.appDetailsIntent(this@LanmeTiaListActivity, false),
                        REQ_CODE_LOCATION_PERM
                    )
                }
            })
            CityPicker.show(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The location is refreshed whatever the result code, since the user may have changed the
        // permission in settings.
        if (requestCode == REQ_CODE_LOCATION_PERM) {
            cityPicker?.refreshLocation()
        }
    }

    private fun createFilterItems(): Array<FilterItem> {
        // Array indices 0, 1 and 2 map to filter ids 1, 2 and 3, which the listener, the getters
        // and buildRequestParams all rely on.
        return Array(3) {
            FilterItem().apply {
                when (it) {
                    0 -> {
                        id = 1L
                        name = "城市"
                        isFixedName = false
                    }

                    1 -> {
                        id = 2L
                        name = "选择工种"
                        isFixedName = false
                    }

                    2 -> {
                        id = 3L
                        name = "分类选择"
                        isFixedName = false
                    }
                }
            }
        }
    }

    private fun getRegion(): Region? {
        // Returns null when no region data is stored under id 1.
        return binding.filterBar.getFilterData(1L) as Region?
    }

    private fun setRegionFilter(region: Region) {
        val regionFilterItem =
            binding.filterBar.findItemById(1L)!!
        // The bar shows region.safeName as the label and keeps the Region as data, which getRegion
        // casts back.
        regionFilterItem.setNewFilter(region.safeName, region)
        binding.filterBar.selectItem(regionFilterItem)
    }

    private fun getWorkTypes(): List<WorkType>? {
        // The cast is unchecked because the stored data is only known to be the list that
        // openWorkTypePopup set.
        @Suppress("UNCHECKED_CAST")
        return binding.filterBar.getFilterData(2L) as List<WorkType>?
    }

    /**
     * The detail page gets the current city name, which is null if no region is set, and the ids
     * of the selected work types.
     */
    private fun openWorkerDetail(item: LanmeTiaItem) {
        // The detail page gets the current city name (null if no region is set) and work types.
        LanmeTiaDetailActivity.start(this, item.id, getRegion()?.safeName, getWorkTypes()?.map { it.id })
    }

    override fun getDataSuccess(info: PageInfo<LanmeTiaItem>?) {
        // When info or its flag is null, hasMore falls back to true, so paging stays open.
        binding.refreshLayout.addData(
            info?.list,
            hasMore = { info?.isHasNextPage ?: true }
        )
    }

    override fun onGetDataError(e: HttpException?) {
        // finish(false) ends the refresh or load as failed; the toast appears only when an
        // exception was passed.
        binding.refreshLayout.finish(false)
        e?.run {
            ToastUtil.makeFromText(displayMessage).show()
        }
    }

    override fun onCallPhone(phone: String?) {
        // The number is only copied to the clipboard here; nothing is dialled.
        phone?.run {
            ClipboardUtil.copy(this@LanmeTiaListActivity, this)
        }
    }

    override fun onRequestErrorWithRecharge(e: HttpException?) {
        e?.run {
            // Code 20105 opens PointRechargeDialog; any other code shows the server message as a
            // toast.
            if (code == 20105) {
                PointRechargeDialog
                    .show(this@LanmeTiaListActivity, 1)
            } else {
                ToastUtil.makeFromText(displayMessage).show()
            }
        }
    }

    /**
     * Called on every refresh. For example, a Beijing region with types 3 and 7 and no category
     * gives cityName "北京", workTypeIds [3, 7] and no filterCondition key.
     */
    private fun buildRequestParams(): ApiParams {
        return ApiParams().apply {
            // 城市
            put(
                "cityName",
                getRegion()?.safeName
            )
            // 工种
            put(
                "workTypeIds",
                getWorkTypes()?.map { it.id }
            )
            // 分类筛选
            binding.filterBar.getFilterById(3L)?.let {
                // The key is added only when an id-3 filter exists, and its value is that filter's
                // data.
                put("filterCondition", it.data)
            }
        }
    }
}
