/*
 * Shows a selectable list of regions in which data row 0 is special: it shows its full name, and
 * toggling any other row through toggleItem first clears it. Selection is kept in two places: each
 * Region's isChecked flag, which convert uses to draw the row as selected, and selectedById. The
 * selected-city and selected-province counts are recomputed from that map. Only the selectTop
 * helpers check maxCity or maxProvince; toggleItem, toggleById and selectById do not.
 */
package app.scope

import app.base.BaseEmptyRecyclerAdapter
import cn.renravex.lib_common.bean.Region
import cn.renravex.szjob.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 最多可选 [maxCity] 个城市
 * 最多可选 [maxProvince] 个省份
 * */
class CityScopeAdapter(var maxProvince: Int, var maxCity: Int) :
        BaseEmptyRecyclerAdapter<Region, BaseViewHolder>(R.layout.top_scope_city_item) {

    private var editing: Boolean = false

    /**
     * Nothing here clears it when data is replaced, so it can still hold regions that are no
     * longer shown.
     */
    private val selectedById = mutableMapOf<Long, Region>()

    fun selectTopIfCityRoom() {
        if (isCityFull())
            return
        selectAt(0)
    }

    /**
     * Selects row 0 only while fewer than maxProvince provinces are picked and no row now in data
     * is already selected, so an earlier pick in this list is kept.
     */
    fun selectTopIfProvinceRoom() {
        if (getSelectedProvinces().size >= maxProvince)
            return
        if (containsSelectedInData())
            return
        selectAt(0)
    }

    override fun convert(holder: BaseViewHolder, item: Region) {
        // Subtracting the header rows gives the data index, so only data row 0 shows name.
        if (holder.bindingAdapterPosition - headerLayoutCount == 0) {
            holder.setText(R.id.ctv_city, item.name)
        } else {
            holder.setText(R.id.ctv_city, item.safeName)
        }

        holder.itemView.setSelected(item.isChecked)
    }

    fun getSelectedItems(): List<Region> {
        return selectedById.values.toList()
    }

    /**
     * Builds a new list on each call, so isCityFull rescans the whole map every time.
     */
    fun getSelectedCities(): List<Region> = mutableListOf<Region>().apply {
        selectedById.values.forEach {
            if (it.isCity) {
                add(it)
            }
        }
    }

    fun getSelectedProvinces(): List<Region> = mutableListOf<Region>().apply {
        selectedById.values.forEach {
            if (it.isProvince) {
                add(it)
            }
        }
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

    fun containsSelectedInData(): Boolean {
        for (region in data)
            if (selectedById.containsKey(region.id))
                return true
        return false
    }

    fun isCityFull(): Boolean {
        return getSelectedCities().size >= maxCity
    }

    fun isProvinceFull(): Boolean {
        return getSelectedProvinces().size >= maxProvince
    }

    /**
     * Row 0 goes through toggleById, so picking it also drops its selected children.
     */
    fun toggleItem(position: Int) {
        if (position == 0) {
            toggleById(getItem(position).id!!)
            return
        }

        val topItem = getItem(0)
        if (topItem.isChecked) {
            topItem.isChecked = false
            selectedById.remove(topItem.id)
            notifyItemChanged(0)
        }
        if (getItem(position).isChecked) {
            deselectAt(position)
        } else {
            selectAt(position)
        }
    }

    fun setEditing(isEdit: Boolean) {
        editing = isEdit
    }

    /**
     * If id is already selected, it is only deselected. Otherwise every selected region whose pid
     * equals id is dropped and its row unchecked, and row 0 is selected whatever id was passed.
     * For example, if row 0 has id 10 and ids 11 and 12 with pid 10 are selected, both are cleared
     * and row 0 is checked.
     */
    fun toggleById(id: Long) {
        // remove children from selectedById
        val removedItems = mutableListOf<Region>()
        if (selectedById.containsKey(id)) {
            deselectAt(indexOfId(id))
            return
        } else {
            val iter = selectedById.iterator()
            while (iter.hasNext()) {
                val entry = iter.next()
                val item = entry.value
                // if it is a child, update list and remove child from selectedById
                if (id == item.pid) {
                    removedItems.add(item)
                    iter.remove()
                }
            }
        }

        if (removedItems.isNotEmpty()) {
            for (newIndex in data.withIndex()) {
                for (removedItem in removedItems)
                    if (newIndex.value.id == removedItem.id) {
                        newIndex.value.isChecked = false
                        notifyItemChanged(newIndex.index)
                    }
            }
        }

        selectAt(0)
    }

    /**
     * A null id throws here, before the map is touched.
     */
    fun selectAt(position: Int) {
        val item = getItem(position)
        item.isChecked = true
        selectedById[item.id!!] = item
        notifyItemChanged(position)
    }

    /**
     * Does nothing when no row has this id.
     */
    fun selectById(id: Long) {
        findIndexedById(id)?.run { selectAt(index) }
    }

    fun deselectAt(position: Int) {
        val item = getItem(position)
        item.isChecked = false
        selectedById.remove(item.id)
        notifyItemChanged(position)
    }
}
