/*
 * A FrameLayout for choosing the regions a listing is pinned to. It starts on a default panel with
 * nationwide, province and city shortcut buttons and an add button, and switches to a grid of
 * chosen regions once any are picked. Picks from the shortcuts, from ChooseScopeDrawer (through
 * cityResultListener) or from setRegionData all go through setChooseRegions, which builds the grid
 * on first use, fills it and passes the list to the listener given to setOnResultListener.
 * fixedCities holds regions already pinned: tapping one in the grid is refused, and removing a
 * nationwide or province entry puts the pinned regions under it back into the list.
 */
package cn.renravex.szjob.ui.top.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.ResultListener
import cn.renravex.lib_common.bean.Region
import cn.renravex.lib_common.util.LocationCache
import cn.renravex.lib_common.util.ScreenUtils
import cn.renravex.lib_common.util.ToastUtil
import cn.renravex.szjob.R
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.binding.ChooseTopScopeLayoutBinding
import cn.renravex.szjob.widget.GridSpacingItemDecoration
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.XPopup
import app.scope.RegionAdapter
import kotlin.jvm.JvmOverloads

/**
 * 编辑置顶范围界面内容布局
 */
class ChooseTopScopeLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // 界面布局引用
    private val binding = ChooseTopScopeLayoutBinding.inflate(LayoutInflater.from(context))
    private val defaultLayoutBinding = binding.includeDefaultLayout
    private val dataLayoutBinding = binding.includeDataLayout

    // 全国区域实体类
    private val nationwideRegion = Region.getNationwideRegionApi()


    // 置顶范围选择结果回调监听器
    private val cityResultListener = object : ResultListener {
        override fun onResult(regions: List<Region>?) {
            // A null or empty result from the drawer brings back the default panel, but
            // setChooseRegions still runs, so the grid and the outer listener are handed that same
            // result.
            switchLayout(regions.isNullOrEmpty())
            setChooseRegions(regions)
        }
    }


    // 省份区域
    private var province: Region? = null

    // 城市区域
    private var city: Region? = null

    // 已置顶的区域，不可取消
    private var fixedCities: List<Region>? = null

    // 区域列表适配器
    private var adapter: RegionAdapter? = null


    // tag 避免重复初始化
    private var isInitRv = false

    // 置顶区域是否可编辑
    private var isEdit = false

    // 区域结果回调监听
    private var resultListener: ResultListener? = null

    // 页脚 View
    private var footerView: Button? = null


    init {
        // 初始化布局
        initLayout()
    }

    /**
     * 显示Province
     */
    private fun showProvince(province: Region) {
        this.province = province

        defaultLayoutBinding.btnProvince.visibility = View.VISIBLE
        defaultLayoutBinding.tvProvince.text = province.safeName
    }

    /**
     * 显示City
     */
    private fun showCity(city: Region) {
        this.city = city

        defaultLayoutBinding.btnCity.visibility = View.VISIBLE
        defaultLayoutBinding.tvCity.text = city.safeName
    }

    /**
     * 为列表设置选择结果数据，并回调结果监听器
     */
    private fun setChooseRegions(regions: List<Region>?) {
        // 初始化rv
        initRecyclerView()

        adapter!!.setList(regions)
        resultListener?.onResult(regions)
    }

    /**
     * 设置区域置顶数据
     * @param allRegions 用户选择的区域结果
     * @param fixedCities 已置顶的区域，可选
     */
    fun setRegionData(allRegions: List<Region>?, fixedCities: List<Region>?) {
        // The layout switch must come first, so a non-empty list makes the grid panel visible as
        // it is filled.
        switchLayout(allRegions == null || allRegions.isEmpty())
        setChooseRegions(allRegions)

        // fixedCities is stored only after the list is shown and reported. It therefore affects
        // later item taps, footer clicks and drawer openings, not the listener call just made.
        this.fixedCities = fixedCities
    }


    /**
     * 显示 编辑置顶范围 对话框
     */
    private fun showScopeDrawer(regions: List<Region>? = null) {
        // With no city or province shown yet, the drawer preselects the region returned by
        // LocationCache.getRegionOrBeijing().
        val userRegion = LocationCache.getRegionOrBeijing()

        // 置顶城市ID
        val topCityId = city?.id ?: userRegion.id

        // 置顶城市所属的省份
        val pid = province?.id ?: (userRegion.pid)
        // A parent id of 0 is passed as null, meaning no province is preselected. For example, no
        // province set and a cached region with pid 0 gives topProvinceId null.
        val topProvinceId = if (pid == 0L) null else pid

        // dismissOnTouchOutside(false) keeps the drawer open when the user taps outside it.
        ChooseScopeDrawer(context).apply {
            // 设置默认选中的省份和城市
            setDefaultRegionIds(topProvinceId, topCityId)
            // 设置数据结果监听器
            setOnResultListener(cityResultListener)
            // The add button opens the drawer without a list. The footer passes the grid's current
            // data together with fixedCities and isEdit.
            if (regions != null) {
                // 设置选择区域列表
                setRegionData(regions, fixedCities, isEdit)
            }
        }.let { XPopup.Builder(context).dismissOnTouchOutside(false).asCustom(it).show() }
    }

    /**
     * 切换主布局
     * @param isDefaultLayout 是否显示默认布局
     */
    private fun switchLayout(isDefaultLayout: Boolean) {
        if (isDefaultLayout) {
            defaultLayoutBinding.root.visibility = View.VISIBLE
            dataLayoutBinding.root.visibility = View.GONE
        } else {
            dataLayoutBinding.root.visibility = View.VISIBLE
            defaultLayoutBinding.root.visibility = View.GONE
        }
    }

    /**
     * 根据省份ID 从已置顶区域中筛选城市
     * 无匹配结果时返回 null
     */
    private fun filterCitiesByProvince(id: Long) = fixedCities?.takeIf { it.isNotEmpty() }?.filter { it.pid == id }?.takeIf { it.isNotEmpty() }

    /**
     * 创建列表页脚按钮
     */
    @SuppressLint("InflateParams")
    private fun createFooterButton(): Button {
        val inflater = LayoutInflater.from(context)
        // The footer is inflated without a parent, so the root's layout_* attributes in the XML
        // are not applied at this point.
        val button = inflater.inflate(R.layout.top_scope_list_footer, null) as Button
        button.setOnClickListener { onFooterClick(it) }
        return button
    }

    //--------------
    // region API
    //-------------

    /**
     * 显示 【指定】城市
     * 中间可能存在延时
     */
    fun setCity(city: Region) {
        // A nationwide region never fills the city button, because nationwide already has its own
        // button.
        if (city.isNationwide) return

        // Posted, so the city is stored and the button appears on a later pass of the UI thread's
        // queue, after this call returns.
        post { showCity(city) }
    }

    /**
     * 设置 是否可编辑 区域删除、编辑
     */
    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    /**
     * 设置区域置顶结果监听器
     */
    fun setOnResultListener(listener: ResultListener) {
        this.resultListener = listener
    }

    /**
     * 显示 【指定】省份
     * 中间可能存在延时
     */
    fun setProvince(province: Region) {
        post { showProvince(province) }
    }


    //--------------
    // region 界面初始化
    //-------------

    /**
     * 仅初始化一次，用于设置列表
     */
    private fun initRecyclerView() {
        // This guard makes the grid setup run once. A second run would add another spacing
        // decoration and replace the adapter and its footer.
        if (isInitRv) return
        isInitRv = true

        dataLayoutBinding.rvRegion.let {
            // 指定为网格显示
            it.layoutManager = GridLayoutManager(context, 4)

            // 添加适配器
            adapter = RegionAdapter()
            adapter!!.footerWithEmptyEnable = true
            // 设置列表页脚 View
            adapter?.apply {
                footerView = createFooterButton()
                setFooterView(footerView ?: return@apply)
            }
            it.adapter = adapter

            // The first access here creates the lazy click listener. By then adapter is already
            // assigned, which the listener relies on.
            adapter!!.setOnItemClickListener(onDataItemClickListener)

            // 添加间距 decoration
            it.addItemDecoration(GridSpacingItemDecoration(ScreenUtils.dp2px(context, 10f)))
        }
    }

    /**
     * 初始化布局
     */
    private fun initLayout() {
        // binding was inflated without a parent, so its root is attached here as a child of this
        // layout.
        addView(binding.root)

        // 显示本地全国文字
        defaultLayoutBinding.tvNationwide.text = "全国"

        // 默认情况下显示默认布局
        switchLayout(true)

        defaultLayoutBinding.btnNationwide.setOnClickListener { onNationwideClick(it) }
        defaultLayoutBinding.btnProvince.setOnClickListener { onProvinceClick(it) }
        defaultLayoutBinding.btnCity.setOnClickListener { onCityClick(it) }
        defaultLayoutBinding.btnAdd.setOnClickListener { onEditClick(it) }
    }

    //-----------
    // region 按钮响应事件
    //-----------

    /**
     * 全国按钮点击
     * 将隐藏 默认布局 显示 列表布局
     */
    private fun onNationwideClick(view: View) {
        // Replaces whatever the grid held with the single nationwide entry and reports it.
        switchLayout(false)
        setChooseRegions(listOf(nationwideRegion))
    }

    /**
     * 省份按钮点击
     * 将隐藏 默认布局 显示 列表布局
     */
    private fun onProvinceClick(view: View) {
        // Does nothing until a posted setProvince call has stored a province.
        val currentProvince = province ?: return

        switchLayout(false)
        setChooseRegions(listOf(currentProvince))
    }

    /**
     * 城市按钮点击事件
     * 将隐藏 默认布局 显示 列表布局
     */
    private fun onCityClick(view: View) {
        // Does nothing until a posted setCity call has stored a city.
        val currentCity = city ?: return

        // 切换布局
        switchLayout(false)

        setChooseRegions(listOf(currentCity))
    }

    /**
     * 编辑按钮点击事件
     */
    private fun onEditClick(view: View) {
        showScopeDrawer()
    }

    /**
     * 列表页脚 编辑按钮 点击
     */
    private fun onFooterClick(view: View) {
        // 全国范围内禁止添加置顶
        if (fixedCities?.isNotEmpty() == true && fixedCities?.get(0)?.isNationwide == true) {
            // Only the first pinned region is checked. When it is nationwide, the drawer is not
            // opened.
            ToastUtil.makeFromText("已在全国范围内置顶").show()
            return
        }

        // Passing the grid's current data lets the drawer start from the regions already chosen.
        showScopeDrawer(adapter!!.data)
    }

    //-----------------
    // region 列表按钮响应事件
    //----------------

    /**
     * 列表项 点击事件
     */
    private val onDataItemClickListener by lazy {
        // A tapped item is removed unless its id matches a pinned region. For example, removing a
        // province with id 5, when fixedCities holds two cities with pid 5, appends those two
        // cities to the list. Removing nationwide appends every pinned region. An emptied list
        // returns to the default panel, and the remaining data is reported in every case.
        OnItemClickListener { _, _, position ->
            val region = adapter!!.getItem(position)

            // 如果已经包含该区域 禁止删除
            if (containsRegion(region)) {
                ToastUtil.makeFromText("已置顶的数据不能取消").show()
                return@OnItemClickListener
            }

            // 移除该项
            adapter!!.removeAt(position)

            // 移除全国或省份后，补回其下已置顶的区域
            if (region.isNationwide) fixedCities?.let { adapter!!.addData(it) }
            else if (region.isProvince) filterCitiesByProvince(region.id)?.let { adapter!!.addData(it) }


            // 当移除后列表为空时 显示默认布局
            if (adapter!!.data.isEmpty()) switchLayout(true)

            // 向外部发送回调
            resultListener?.onResult(adapter!!.data)
        }
    }

    /**
     * 该区域在置顶城市中是否存在 （只判断ID）
     */
    private fun containsRegion(region: Region): Boolean {
        // Regions are matched by id only, so a different Region object with the same id still
        // counts as pinned.
        if (fixedCities.isNullOrEmpty()) return false

        return fixedCities?.any { it.id == region.id } ?: false
    }

    //---------------------
    // region View 缓存区
    //---------------------

    private var viewCache = mutableMapOf<Int, View>()

    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * A view is found once per id and the hit is remembered. A miss is not stored, so it is
     * searched again on each call. Cached views stay until clearViewCache is called.
     */
    fun findCachedViewById(resId: Int): View? {
        var view = viewCache[resId]
        if (view == null) {
            view = findViewById(resId)
            if (view != null) viewCache[resId] = view
        }
        return view
    }

}
