/*
 * Backs a region picker with three selection stores: checkedProvinces for whole provinces,
 * checkedCities for cities and municipalities picked directly, and provinceCities for cities
 * picked inside a province, keyed by province id. convert reads these stores to give each row a
 * check mark or a count. Separately, checkCity keeps a single highlighted row through isChecked
 * and lastCityIndex. toggleItem always ends by moving that highlight. maxCity is compared with
 * getSelectedRegions, and maxProvince with checkedProvinces.
 */
package app.scope

import android.widget.TextView
import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.lib_common.bean.Region
import cn.renravex.szjob.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 最多可选 [maxCity] 个城市
 * 最多可选 [maxProvince] 个省份
 * [checkedCities] 中的城市直接被选中
 * [checkedProvinces] 中的省份及其城市被选中
 * [provinceCities] 中，key 对应的省份，value 的城市被选中
 * */
class ProvinceScopeAdapter(var maxProvince: Int, var maxCity: Int) :
        BaseEmptyRecyclerAdapter<Region, BaseViewHolder>(R.layout.top_scope_province_item) {

    private var editing: Boolean = false

    /**
     * Data index of the row checkCity last highlighted, or -1 before any row has been highlighted.
     */
    private var lastCityIndex = -1

    private val checkedProvinces = mutableSetOf<Region>()
    private val checkedCities = mutableSetOf<Region>()
    private val provinceCities = mutableMapOf<Long, MutableSet<Region>>()


    /**
     * On a province row, the city joins that province's set and any whole-province pick is
     * dropped, with no maxCity check. A municipality row is itself added while under maxCity, then
     * highlighted.
     */
    fun addCity(position: Int, city: Region) {
        val region = getItem(position)
        if (region.isProvince) {
            checkedProvinces.remove(region)
            val regionId = region.id!!
            val selectedRegionsInProvince = provinceCities[regionId]
                ?: mutableSetOf()
            if (selectedRegionsInProvince.add(city)) {
                provinceCities[regionId] = selectedRegionsInProvince
                notifyItemChanged(position)
            }
        } else if (region.isMunicipality) {
            if (getSelectedRegions().size < maxCity) {
                checkedCities.add(region)
            }
            checkCity(position)
        }
    }

    /**
     * Picking the whole province discards its partial city set. maxProvince is not checked here.
     */
    fun addProvince(position: Int) {
        val region = getItem(position)
        if (checkedProvinces.add(region)) {
            if (provinceCities.containsKey(region.id)) {
                provinceCities.remove(region.id)
            }
        }
        notifyItemChanged(position)
    }

    override fun convert(holder: BaseViewHolder, item: Region) {
        val position = holder.bindingAdapterPosition - headerLayoutCount
        holder.setText(R.id.ctv_province, item.safeName)
        holder.itemView.setSelected(item.isChecked)
        // Both indicators are hidden first, so a recycled view keeps nothing from an earlier row.
        holder.setGone(R.id.tb_checked, true)
            .setGone(R.id.tv_child_count, true)
        if (isCityChecked(position) || isProvinceChecked(position)) {
            holder.setVisible(R.id.tb_checked, true)
                .setGone(R.id.tv_child_count, true)
            return
        }

        if (provinceCities.containsKey(item.id)) {
            val cities = provinceCities[item.id] ?: return
            // A set holding only one region with id -1 shows the check mark. Any other non-empty
            // set shows its size, so three cities show 3, and an empty set shows neither
            // indicator.
            if (cities.size == 1 && cities.first().id == -1L) {
                holder.setVisible(R.id.tb_checked, true)
                return
            }
            if (cities.isNotEmpty()) {
                holder.setGone(R.id.tb_checked, true)
                    .setVisible(R.id.tv_child_count, true)
                holder.getView<TextView>(R.id.tv_child_count).text = cities.size.toString()
            }
        }
    }

    /**
     * Whole provinces are not included, so they never count toward maxCity.
     */
    fun getSelectedRegions(): List<Region> {
        val res = mutableListOf<Region>()
        res.addAll(checkedCities)
        for ((_, value) in provinceCities) {
            res.addAll(value.toList())
        }
        return res
    }

    fun findIndexedById(id: Long): IndexedValue<Region>? {
        for (newIndex in data.withIndex())
            if (newIndex.value.id != null && id == newIndex.value.id)
                return newIndex
        return null
    }

    fun indexOfId(id: Long): Int {
        for (newIndex in data.withIndex())
            if (newIndex.value.id != null && id == newIndex.value.id)
                return newIndex.index
        return -1
    }

    fun isItemChecked(position: Int): Boolean = getItem(position).isChecked

    fun isCityFull(): Boolean = getSelectedRegions().size >= maxCity

    fun isCityChecked(position: Int): Boolean {
        val item = getItem(position)
        for (region in checkedCities) {
            if (region.id == item.id)
                return true
        }
        return false
    }

    fun isProvinceFull(): Boolean {
        return checkedProvinces.size >= maxProvince
    }

    fun isProvinceChecked(position: Int): Boolean {
        val item = getItem(position)
        var checked = false
        for (province in checkedProvinces) {
            if (province.id == item.id) {
                checked = true
                break
            }
        }
        return checked
    }

    /**
     * Only adds. A city that is already picked, or any city once the limit is reached, is just
     * highlighted. With maxProvince 2 and two provinces held, a third province is only
     * highlighted, as is a province with picked cities.
     */
    fun toggleItem(position: Int) {
        val item = getItem(position)
        if (item.isCity) {
            when {
                checkedCities.contains(item) || isCityFull() -> {
                    checkCity(position)
                }
                else -> {
                    if (getSelectedRegions().size < maxCity)
                        checkedCities.add(item)
                    checkCity(position)
                }
            }
        } else {
            when {
                checkedProvinces.contains(item) -> {
                    checkCity(position)
                }
                else -> {
                    val size = provinceCities[item.id]?.size ?: 0
                    if (size > 0 || isProvinceFull()) {
                        checkCity(position)
                    } else {
                        addProvince(position)
                        checkCity(position)
                    }
                }
            }
        }
    }

    /**
     * Does not check maxProvince.
     */
    fun toggleProvince(provincePosition: Int) {
        val region = getItem(provincePosition)

        if (checkedProvinces.contains(region)) {
            removeProvinceAt(provincePosition)
        } else {
            addProvince(provincePosition)
        }
    }

    /**
     * Only removes: a municipality leaves checkedCities, and any other city leaves the set of the
     * province at position.
     */
    fun toggleCity(position: Int, city: Region) {
        if (city.isMunicipality) {
            removeMunicipalityAt(position)
        } else {
            removeCityFromProvince(position, city)
        }
    }

    /**
     * 从该位置省份对应的 [provinceCities] 中删除城市
     * */
    private fun removeCityFromProvince(provincePosition: Int, region: Region) {
        // Removing the last city leaves an empty set behind, so convert shows no indicator for the
        // row.
        val regionId = getItem(provincePosition).id
        val selectedRegionsInProvince = provinceCities[regionId] ?: return
        if (selectedRegionsInProvince.remove(region)) {
            provinceCities[regionId] = selectedRegionsInProvince
            notifyItemChanged(provincePosition)
        }
    }

    private fun removeMunicipalityAt(position: Int) {
        val region = getItem(position)
        checkedCities.remove(region)
        notifyItemChanged(position)
    }

    /**
     * The row is redrawn only if the region was picked, unlike in removeMunicipalityAt.
     */
    fun removeCityAt(position: Int) {
        val region = getItem(position)
        val success = checkedCities.remove(region)
        if (success)
            notifyItemChanged(position)
    }

    fun removeProvinceAt(position: Int) {
        val province = getItem(position)
        val success = checkedProvinces.remove(province)
        if (success) {
            notifyItemChanged(position)
        }
    }

    /**
     * The new row is checked and recorded before the old one is cleared. Moving from 2 to 5 checks
     * row 5, sets lastCityIndex to 5, then unchecks row 2.
     */
    fun checkCity(position: Int) {
        if (position < 0) return
        getItem(position).isChecked = true
        if (lastCityIndex == position) {
            notifyItemChanged(position)
        } else {
            val temp = lastCityIndex
            lastCityIndex = position
            uncheckCityAt(temp)
            notifyItemChanged(position)
        }
    }

    fun setEditing(isEdit: Boolean) {
        editing = isEdit
    }

    /**
     * Returns at -1, so the first highlight has nothing to clear.
     */
    fun uncheckCityAt(position: Int) {
        if (position < 0) return
        if (isItemChecked(position)) {
            getItem(position).isChecked = false
            notifyItemChanged(position)
        }
    }

}
