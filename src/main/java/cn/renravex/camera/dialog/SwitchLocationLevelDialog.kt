/*
 * Shows a bottom popup that lists seven address granularities, with each row labelled by the given
 * location formatted at that level. Tapping a row passes the formatted text and its LocationLevel
 * to the callback, then closes the popup.
 */
package cn.renravex.camera.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.renravex.camera.R
import cn.renravex.camera.bean.LocationLevel
import cn.renravex.camera.util.LocationData
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class SwitchLocationLevelDialog(
    context: Context,
    private val location: LocationData,
    private val callback: (String, LocationLevel) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.switch_location_level_dialog

    override fun onCreate() {
        super.onCreate()
        // The order of this list is the order of the rows, from city alone up to the full
        // province-city-district-street form.
        val list = listOf(
            LocationLevel(LocationLevel.Level.CITY),
            LocationLevel(LocationLevel.Level.DISTRICT),
            LocationLevel(LocationLevel.Level.PROVINCE_CITY),
            LocationLevel(LocationLevel.Level.CITY_DISTRICT),
            LocationLevel(LocationLevel.Level.DISTRICT_STREET),
            LocationLevel(LocationLevel.Level.PROVINCE_DISTRICT_STREET),
            LocationLevel(LocationLevel.Level.PROVINCE_CITY_DISTRICT_STREET),
        )
        // The adapter is created inside setupRecyclerView, so that call has to come before models
        // is assigned.
        findViewById<RecyclerView>(R.id.rv).apply {
            setupRecyclerView(this)
            models = list
        }
    }

    private fun setupRecyclerView(view: RecyclerView) {
        view.linear().divider(R.drawable.divider_horizontal).setup {
            addType<LocationLevel>(R.layout.switch_location_level_item)
            onBind {
                val level = getModel<LocationLevel>()
                findView<TextView>(R.id.tvName).text = level.getLocationText(location)
            }
            // The label is rebuilt from the model here instead of being read from the TextView, so
            // the callback gets the same text that onBind shows.
            onClick(R.id.itemView) {
                val level = getModel<LocationLevel>()
                callback(level.getLocationText(location), level)
                // The popup closes only after the callback has run.
                dismiss()
            }
        }
    }
}
