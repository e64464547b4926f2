/*
 * Bottom popup that lists places near the given location and lets the user pick one, mark it as
 * common or rename it. onCreate shows the address for currentLevel and builds the list adapter
 * with bind, payload, check and click handlers. It then starts an asynchronous nearby search whose
 * result replaces the adapter's models. The level row opens SwitchLocationLevelDialog instead;
 * choosing a level there dismisses this popup and passes the text and level to levelCallback.
 */
package cn.renravex.camera.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import camera.poi.PoiItemBeanBuilder
import cn.renravex.camera.R
import cn.renravex.camera.bean.LocationLevel
import cn.renravex.camera.bean.PoiItemBean
import cn.renravex.camera.util.LocationData
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import listener.LocationPredicate
import listener.UnitCallback

/**
 * 选择水印地点：列出定位点附近的地点（常用地点在前），点一行选用它；可设为常用、改名，
 * 或在顶部切换地址级别（只显示行政区，不选地点）。
 */
@SuppressLint("ViewConstructor")
class CameraLocationDialog(
    context: Context,
    private val location: LocationData,
    /** 选用地点时的地址级别 */
    val currentLevel: LocationLevel?,
    /** 当前水印中的地点名称，列表中高亮 */
    val currentLocation: String?,
    /** 选用一个地点；返回 true 时关闭弹窗并确认 */
    val locationPredicate: LocationPredicate?,
    private val confirmCallback: UnitCallback?,
    /** 只选地址级别（不选地点） */
    private val levelCallback: (String, LocationLevel) -> Unit,
) : BottomPopupView(context) {

    /**
     * Turns raw search hits into the PoiItemBean rows shown in the list.
     */
    private val poiItemBeanBuilder = PoiItemBeanBuilder(context)
    private lateinit var adapter: BindingAdapter

    override fun getImplLayoutId(): Int = R.layout.camera_location_dialog

    override fun onCreate() {
        super.onCreate()
        // getLocationText runs format, so this also refreshes regionPrefix and locationText on
        // currentLevel. With no level, the text is null.
        findViewById<TextView>(R.id.tvLevel).text = currentLevel?.getLocationText(location)
        findViewById<View>(R.id.llLevel).setOnClickListener {
            XPopup.Builder(context).asCustom(SwitchLocationLevelDialog(context, location) { text, level ->
                dismiss()
                levelCallback(text, level)
            }).show()
        }
        // Both payload constants go to one handler, which onPayload calls once per payload of a
        // partial rebind.
        val payloadHandler = InitRvPayloadHandler(CHECKED_PAYLOAD, this, LOCATION_EDITED_PAYLOAD)
        // adapter is assigned here, before searchNearby, because the search callback writes to it.
        // Starting the search earlier would touch an uninitialised lateinit.
        adapter = findViewById<RecyclerView>(R.id.rv).linear().divider(R.drawable.divider_horizontal).setup {
            addType<PoiItemBean>(InitRvLayoutType(R.layout.camera_location_item))
            onBind(InitRvBindHandler(this, this@CameraLocationDialog))
            onPayload { payloads -> payloads.forEach { payloadHandler(this, it) } }
            onChecked(InitRvCheckedChangeHandler(this, CHECKED_PAYLOAD, this@CameraLocationDialog))
            onClick(R.id.tvCommon, block = InitRvToggleClickHandler(this))
            onClick(R.id.tvEdit, block = InitRvEditClickHandler(this, LOCATION_EDITED_PAYLOAD))
            onClick(R.id.itemView, block = InitRvConfirmClickHandler(this@CameraLocationDialog))
        }
        searchNearby()
    }

    private fun searchNearby() {
        // An empty keyword and type, limited to the current city and a 1000-meter circle around
        // the fix, asks for the first 20 nearby places.
        val query = PoiSearch.Query("", "", location.city)
        query.setPageSize(20)
        query.setPageNum(1)
        val search = PoiSearch(context, query)
        search.setBound(PoiSearch.SearchBound(location.latLonPoint, 1000))
        search.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, errorCode: Int) {
                // A failed or empty search still sets models, built from no hits, so the previous
                // rows are replaced either way.
                val pois = if (errorCode == PoiSearch.CODE_SUCCESS) result?.pois.orEmpty() else emptyList()
                adapter.models = poiItemBeanBuilder.buildPoiItemBeans(pois)
            }

            override fun onPoiItemSearched(item: PoiItem?, errorCode: Int) {
            }
        })
        search.searchPOIAsyn()
    }

    /** 地点名称（改过名的显示新名字） */
    fun bindLocation(holder: BindingAdapter.BindingViewHolder) {
        holder.findView<TextView>(R.id.tvTitle).text = holder.getModel<PoiItemBean>().display
    }

    /** 是否常用 */
    fun bindChecked(holder: BindingAdapter.BindingViewHolder) {
        val checked = holder.getModel<PoiItemBean>().isChecked
        holder.findView<TextView>(R.id.tvCommon).apply {
            isSelected = checked
            // The selected state and the label text switch together, both driven by the bean's
            // isChecked.
            setText(if (checked) R.string.camera_location_common else R.string.camera_location_set_common)
        }
    }

    fun confirm() {
        // The popup is dismissed first; with no confirmCallback it simply closes.
        dismiss()
        confirmCallback?.call()
    }

    /**
     * Payload tags for partial row updates: 1 for the common flag, 2 for an edited name.
     */
    companion object {
        private const val CHECKED_PAYLOAD = 1
        private const val LOCATION_EDITED_PAYLOAD = 2
    }
}
