/*
 * Lets the user pick regions (nationwide, whole provinces or single cities) in a drawer with a
 * province list beside the city list of the opened province, capped at five provinces and five
 * cities. Callers set preselected or default regions, edit-mode fixed regions and a result
 * listener before the region data arrives. onCreate wires the views and loads all regions from
 * RegionService. Each preselected region is then replayed through selectRegions as a simulated tap
 * on toggleProvince or toggleCity, the same paths real taps take. Submitting hands cityAdapter's
 * selected items to the listener, while tapping the nationwide entry returns it alone; both close
 * the drawer.
 */
package cn.renravex.szjob.ui.top.widget

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultListener
import app.dialog.KeyboardUtils
import app.glide.RecyclerViewUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.remote.RegionService
import app.scope.CityScopeAdapter
import app.scope.ProvinceScopeAdapter
import cn.renravex.lib_common.bean.Region
import cn.renravex.lib_common.network.NetSubscriber
import cn.renravex.lib_common.network.RxScheduler
import cn.renravex.lib_common.network.exception.HttpException
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import com.lxj.xpopup.core.DrawerPopupView

class ChooseScopeDrawer(context: Context) : DrawerPopupView(context) {

    override fun getImplLayoutId() = R.layout.choose_scope_drawer

    /**
     * Both caps go to both adapters so they enforce the same limits; they also feed the limit
     * toasts and isCityLimitReached.
     */
    private val maxProvince = 5
    private val maxCity = 5
    private val provinceAdapter = ProvinceScopeAdapter(maxProvince, maxCity)
    private val cityAdapter = CityScopeAdapter(maxProvince, maxCity)
    private val regionRepository = RegionService()

    private lateinit var rvProvince: RecyclerView
    private lateinit var rvCity: RecyclerView
    private lateinit var tvSelected: TextView

    /**
     * Replayed in order by setupProvinceData once the region list has loaded; when null or empty,
     * the default ids are used instead.
     */
    private var preCheckedRegions: List<Region>? = null
    private var defaultProvinceId: Long? = null
    private var defaultCityId: Long? = null

    /**
     * -1 means no fixed regions were counted; isCityLimitReached clamps it to 0 before adding.
     */
    private var fixedProvinceSize = -1
    private var fixedCitySize = -1
    private var fixedCheckedRegions: List<Region>? = null
    private var isEdit = false
    private var resultListener: ResultListener? = null

    /**
     * 设置需要预选的地区
     */
    fun setRegionData(
            regions: List<Region>,
            fixedRegions: List<Region>?,
            isEdit: Boolean = false
    ) {
        preCheckedRegions = regions
        provinceAdapter.setEditing(isEdit)
        cityAdapter.setEditing(isEdit)
        if (isEdit) {
            fixedCheckedRegions = fixedRegions
            countFixedRegions(fixedRegions)
        }
        this.isEdit = isEdit
    }

    /**
     * 设置默认的 省份ID 和 城市ID。
     */
    fun setDefaultRegionIds(provinceId: Long?, cityId: Long?) {
        defaultProvinceId = provinceId
        defaultCityId = cityId
    }

    fun setOnResultListener(listener: ResultListener) {
        resultListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        val statusBarHeight = ScreenUtils.getStatusBarHeight(context)
        // The spacer is sized to the status bar height so the drawer content starts below the
        // status bar; the second lookup is served from viewCache.
        val layoutParams = getCachedView(R.id.status_bar_space)!!.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = statusBarHeight
        getCachedView(R.id.status_bar_space)!!.layoutParams = layoutParams
        findViewById<View>(R.id.iv_close).setOnClickListener { dismiss() }

        rvProvince = findViewById<RecyclerView>(R.id.province_rv).also { recycler ->
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.adapter = provinceAdapter
            provinceAdapter.setOnItemClickListener(provinceClickListener)
        }

        rvCity = findViewById<RecyclerView>(R.id.city_rv).also { recycler ->
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.adapter = cityAdapter
            cityAdapter.setOnItemClickListener(cityClickListener)
        }

        tvSelected = findViewById<TextView>(R.id.tv_selected).also { tv ->
            tv.movementMethod = ScrollingMovementMethod.getInstance()
            tv.setHorizontallyScrolling(true)
        }

        findViewById<Button>(R.id.btn_submit).setOnClickListener { confirmSelection() }

        RecyclerViewUtils.setAnimationsEnabled(rvProvince, false)
        RecyclerViewUtils.setAnimationsEnabled(rvCity, false)

        // The lists stay empty until this request returns; loadProvinces closes the drawer if it
        // fails.
        loadProvinces()
    }

    private fun countFixedRegions(fixedRegions: List<Region>?) {
        // With null or empty input both sizes keep their -1 value. Example: fixed regions
        // [province P, city A, city B] give 1 province and 2 cities; regions that are neither are
        // not counted.
        if (fixedRegions.isNullOrEmpty()) return
        var provinceSize = 0
        var citySize = 0
        fixedRegions.forEach { region ->
            when {
                region.isProvince -> provinceSize++
                region.isCity -> citySize++
            }
        }
        fixedProvinceSize = provinceSize
        fixedCitySize = citySize
    }

    private val provinceClickListener = OnItemClickListener { _, _, position ->
        toggleProvince(position)
    }

    private val cityClickListener = OnItemClickListener { _, _, position ->
        toggleCity(position)
    }

    private fun isFixedChecked(region: Region): Boolean {
        // Always false outside edit mode, so every region can be toggled freely there; otherwise a
        // region counts as fixed when any fixed region has the same id.
        if (!isEdit || fixedCheckedRegions.isNullOrEmpty()) return false
        for (fixed in fixedCheckedRegions!!) {
            if (region.id == fixed.id) return true
        }
        return false
    }

    private fun isCityFixed(position: Int) =
            isFixedChecked(cityAdapter.getItem(position))

    private fun isProvinceFixed(position: Int) =
            isFixedChecked(provinceAdapter.getItem(position))

    /** 省份下固定选中的城市。*/
    private fun getFixedChildCities(position: Int): List<Region>? {
        // Collects the fixed regions whose id matches a child of the province at this position;
        // returns null when the item is missing or nothing is fixed, and an empty list when no
        // child matches.
        val province = provinceAdapter.getItem(position) ?: return null
        if (fixedCheckedRegions.isNullOrEmpty()) return null
        val childCities = ArrayList<Region>()
        val fixedCities = fixedCheckedRegions!!
        for (fixedCity in fixedCities) {
            for (childCity in province.child) {
                if (fixedCity.id == childCity.id) {
                    childCities.add(fixedCity)
                }
            }
        }
        return childCities
    }

    /**
     * Maps each name to a region id, checking each province's own name before its children; empty
     * or unmatched names yield null, so the result lines up with the input by position. Example:
     * ["P", "", "Unknown"] gives [id of P, null, null]. Returns null when no provinces are loaded
     * or names is empty.
     */
    private fun findRegionIds(names: List<String?>): List<Long?>? {
        val allCities = provinceAdapter.data
        if (allCities.isNullOrEmpty()) return null

        val ids = mutableListOf<Long?>()
        names.forEach { cityName ->
            var find = false
            for (province in allCities) {
                if (cityName.isNullOrEmpty()) continue

                if (cityName == province.name) { // 省份
                    ids.add(province.id)
                    find = true
                    break
                }

                if (province.child.isNullOrEmpty()) continue

                for (city in province.child) {
                    if (cityName == city.name) { // 城市
                        ids.add(city.id)
                        find = true
                        break
                    }
                }
            }

            if (!find) ids.add(null)
        }

        if (ids.isEmpty()) return null
        return ids
    }

    private fun showLoading() = KeyboardUtils.showLoading(context)

    private fun dismissLoading() = KeyboardUtils.dismissLoading()

    /**
     * 城市选择是否达到上限
     */
    private fun isCityLimitReached(): Boolean {
        if (isEdit) {// 编辑模式，使用目前的选中城市和固定选中的城市做个排除
            // Example: 2 fixed cities (fixedCitySize 2) and 4 selected cities of which 1 is fixed
            // leaves 3 extra, and 2 + 3 = 5 reaches the cap of 5, so another city is refused.
            val fixedCityList = fixedCheckedRegions.orEmpty().filter { it.isCity }
            val alreadySelectedCities =
                    cityAdapter.getSelectedCities().toMutableList()
                            .also { list ->
                                list.removeAll { selected -> fixedCityList.any { it.id == selected.id } }
                            }
            return fixedCitySize.coerceAtLeast(0) + alreadySelectedCities.size >= maxCity
        }
        return cityAdapter.isCityFull()
    }

    private fun selectRegions(
            nationwideId: Long? = null,
            provinceId: Long? = null,
            cityId: Long? = null
    ) {
        // Only one branch runs: a nationwide id wins over a province id, which wins over a lone
        // city id.
        when {
            nationwideId != null -> { // 全国
                toggleProvince(0, true)
            }
            provinceId != null -> { // 省
                val first = provinceAdapter.findIndexedById(provinceId) ?: return
                // When a city of this province was already selected by an earlier replayed region,
                // the province is only reopened by loading its cities, since toggling it again
                // would take the unchecking path of toggleProvince.
                if (cityId != null && provinceAdapter.getSelectedRegions().any { it.pid == provinceId }) {
                    cityAdapter.setList(provinceAdapter.getItem(first.index).child)
                } else {
                    toggleProvince(first.index, true)
                }
                if (cityId != null) { // 城市
                    // The city is looked up only after cityAdapter holds that province's cities,
                    // set above or by toggleProvince through updateCityList.
                    val second = cityAdapter.findIndexedById(cityId) ?: return
                    toggleCity(second.index, true)
                }
            }
            cityId != null -> { // 市
                // A lone city id is a municipality, which sits in the province list, so it is
                // found and toggled there.
                val first = provinceAdapter.findIndexedById(cityId) ?: return
                toggleProvince(first.index, true)
            }
        }
    }

    /**
     * 切换市选中状态
     *
     * @param simulate         选择程序模拟点击
     */
    private fun toggleCity(position: Int, simulate: Boolean = false) {
        val city = cityAdapter.getItem(position)
        // The city list can hold its province as an entry; checking it selects the whole province
        // and counts against maxProvince, and in edit mode a fixed one cannot be unchecked.
        if (city.isProvince) {// 点击的是省
            if (!city.isChecked) {
                if (cityAdapter.isProvinceFull()) {
                    val message = "最多只能选择${maxProvince}个省份"
                    ToastUtil.makeFromText(message).show()
                    return
                }
            } else {
                if (isCityFixed(position)) {
                    ToastUtil.makeFromText("已在全省范围内置顶").show()
                    return
                }
            }

            // Both adapters are updated for the same province so the two lists stay consistent.
            val parentIndex = provinceAdapter.indexOfId(city.id)
            provinceAdapter.toggleProvince(parentIndex)
            cityAdapter.toggleItem(position) // 更新 cityAdapter state
        } else { // 点击的是市
            val parentIndex =
                    if (city.pid == 0L) {
                        provinceAdapter.indexOfId(city.id)
                    } else {
                        provinceAdapter.indexOfId(city.pid)
                    }

            // Holds whether the tapped city is fixed in edit mode, not whether it is currently
            // checked.
            val cityIsChecked = isCityFixed(position)
            val provinceIsChecked = provinceAdapter.isProvinceChecked(parentIndex)
            // On a real tap while the whole province is selected, that selection is dropped from
            // the top entry and the province's fixed cities are put back; if the tapped city is
            // one of them it was just restored, so handling stops. A fixed province refuses the
            // tap.
            var fixedChildAdded = false
            // 已经选中了省，要移除或禁止操作
            if (!simulate && provinceIsChecked) {
                if (isProvinceFixed(parentIndex)) {
                    val message = "已在全省范围内置顶"
                    ToastUtil.makeFromText(message).show()
                    return
                }
                cityAdapter.deselectAt(0) // 取消省选中状态
                val childCities = getFixedChildCities(parentIndex)?.filter { it.isCity }
                childCities?.forEach {
                    cityAdapter.selectById(it.id)
                    provinceAdapter.addCity(parentIndex, it)
                    fixedChildAdded = true
                }
                if (cityIsChecked) return
            }

            // Simulated taps only check the adapter's own cap, while real taps in edit mode also
            // count fixed cities.
            val cityLimitReached = if (simulate) cityAdapter.isCityFull() else isCityLimitReached()
            if (!city.isChecked && cityLimitReached) {
                val message = "最多只能选择${maxCity}个城市"
                ToastUtil.makeFromText(message).show()
                return
            }

            when { // 处理 cityAdapter UI
                // A fixed city that is already checked cannot be unchecked; any other city just
                // flips.
                !city.isChecked -> cityAdapter.toggleItem(position)
                cityIsChecked -> return
                else -> cityAdapter.toggleItem(position)
            }

            // isChecked is read after toggleItem, so this branch follows the city's new state and
            // records it in, or removes it from, its province in provinceAdapter.
            if (city.isChecked) {
                if (!cityIsChecked && !fixedChildAdded || !simulate) {
                    provinceAdapter.addCity(parentIndex, city) // 更新省下的已选城市数据
                } else if (simulate) {
                    provinceAdapter.addCity(parentIndex, city)
                }
            } else {
                provinceAdapter.toggleCity(parentIndex, city)
            }
        }

        // Runs after every city or whole-province change that gets past the early returns, keeping
        // the summary line current.
        updateSelectedText()
    }

    /**
     * 切换省选中状态
     *
     * @param simulate 是否模拟点击
     */
    private fun toggleProvince(position: Int, simulate: Boolean = false) {
        val province = provinceAdapter.getItem(position)
        // The id -1 marks the nationwide entry. A simulated tap only marks it; a real tap returns
        // it as the whole result and closes the drawer.
        if (province.id == -1L) { // 点击的是“全国”
            if (simulate) {
                provinceAdapter.checkCity(position)
            } else {
                resultListener?.onResult(listOf(province))
                dismiss()
            }
        } else {
            if (province.isChecked) {
                // Fixed provinces are left unchanged with no message, unlike toggleCity, which
                // shows a toast.
                if (isProvinceFixed(position)) return

                when {
                    // A province with a checked city or a whole-province selection has that
                    // selection removed, and item 0 of the city list (the province's top entry) is
                    // toggled to match.
                    provinceAdapter.isCityChecked(position) -> {
                        provinceAdapter.removeCityAt(position)
                        cityAdapter.toggleItem(0) // 帮助更新 cityAdapter
                    }
                    provinceAdapter.isProvinceChecked(position) -> {
                        provinceAdapter.removeProvinceAt(position)
                        cityAdapter.toggleItem(0) // 帮助更新 cityAdapter
                    }
                    else -> {
                        provinceAdapter.toggleProvince(position)
                        updateCityList(province.child, province.isMunicipality)
                    }
                }
            } else {
                provinceAdapter.toggleProvince(position)
                updateCityList(province.child, province.isMunicipality)
            }
            updateSelectedText()
        }
    }

    /**
     * An empty child list clears the city list; otherwise the top entry is selected through
     * selectTopIfCityRoom for a municipality and selectTopIfProvinceRoom for other provinces.
     */
    private fun updateCityList(cities: List<Region>?, isMunicipality: Boolean) {
        if (cities.isNullOrEmpty()) {
            cityAdapter.setNewData(null)
        } else {
            cityAdapter.setList(cities)
            when {
                isMunicipality -> cityAdapter.selectTopIfCityRoom()
                else -> cityAdapter.selectTopIfProvinceRoom()
            }
        }
    }

    private fun confirmSelection() {
        // Only cityAdapter's selection is returned, copied into a list; with no listener the
        // drawer still closes.
        resultListener?.onResult(cityAdapter.getSelectedItems().toList())
        dismiss()
    }

    private fun loadProvinces() {
        regionRepository.queryAllCities()
                .compose(RxScheduler.flo_io_main())
                .subscribe(object : NetSubscriber<List<Region>>() {
                    override fun onStart() {
                        super.onStart()
                        showLoading()
                    }

                    override fun onSuccess(regions: List<Region>?) {
                        dismissLoading()
                        setupProvinceData(regions)
                    }

                    override fun onFailure(e: HttpException?) {
                        dismissLoading()
                        // Any failure closes the drawer, with a toast only when an exception
                        // object is provided.
                        e?.run { ToastUtil.makeFromText(displayMessage).show() }
                        dismiss()
                    }
                })
    }

    private fun setupProvinceData(provinces: List<Region>?) {
        // Empty data closes the drawer instead of showing blank lists.
        if (provinces.isNullOrEmpty()) {
            ToastUtil.makeFromText("没有获取到城市数据，请稍后再试。").show()
            dismiss(); return
        }

        rvProvince.visibility = View.VISIBLE
        rvCity.visibility = View.VISIBLE
        provinceAdapter.setList(provinces)
        if (!preCheckedRegions.isNullOrEmpty()) {
            // Each kind is mapped to selectRegions arguments: nationwide and province by its own
            // id, a municipality as a lone city id, and any other region as a city under its pid.
            // Nationwide is checked first, so a region flagged as more than one kind takes the
            // first match.
            preCheckedRegions!!.forEach { data ->
                when {
                    data.isNationwide -> selectRegions(nationwideId = data.id)
                    data.isMunicipality -> selectRegions(cityId = data.id)
                    data.isProvince -> selectRegions(provinceId = data.id)
                    else -> selectRegions(provinceId = data.pid, cityId = data.id)
                }
            }
        } else {
            // With both default ids null, no branch of selectRegions matches and nothing is
            // selected.
            selectRegions(provinceId = defaultProvinceId, cityId = defaultCityId)
        }
    }

    private fun updateSelectedText() {
        // Example: selected items named A and B produce "A B " (with a trailing space), which is
        // inserted into the scope_selected string; the text view scrolls sideways for long lists.
        val selectedRegionNames = cityAdapter.getSelectedItems()
        val sb = StringBuilder()
        selectedRegionNames.toList().forEach {
            sb.append(it.safeName).append(" ")
        }
        tvSelected.text = context.getString(R.string.scope_selected, sb)
    }

    private val viewCache = mutableMapOf<Int, View>()

    /**
     * Found views are kept by id; a lookup that returns null is not cached and is retried on the
     * next call.
     */
    private fun getCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also {
            viewCache[viewId] = it
        }
    }

}
