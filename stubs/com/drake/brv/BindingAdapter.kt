// Stand-in for the unserved BRV library: a RecyclerView adapter whose rows are chosen per model
// class (addType / typePool / addInterfaceType give a layout id, which is also the view type),
// bound by the onBind / onPayload blocks, with click listeners by view id, a checked state kept
// per model position (setChecked, checkedAll, singleMode, onChecked) and expandable groups
// (ItemExpand models list their sublist while expanded; expandOrCollapse toggles one).
package com.drake.brv

import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand
import java.lang.reflect.Modifier

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class to a block giving the row's layout id. */
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

    /** Like [typePool], for interfaces: matches every model implementing them. */
    val interfacePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(List<Any>) -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        addType<M> { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(Int) -> Int) {
        val any = block as Any.(Int) -> Int
        if (Modifier.isInterface(M::class.java.modifiers)) {
            interfacePool[M::class.java] = any
        } else {
            typePool[M::class.java] = any
        }
    }

    fun addInterfaceType(clazz: Class<*>, block: Any.(Int) -> Int) {
        interfacePool[clazz] = block
    }

    @JvmName("addInterfaceTypeOf")
    fun Class<*>.addInterfaceType(block: Any.(Int) -> Int) {
        interfacePool[this] = block
    }

    private var onExpand: (BindingViewHolder.(Boolean) -> Unit)? = null

    /** Runs after expandOrCollapse, with the group's new expanded state. */
    fun onExpand(block: BindingViewHolder.(Boolean) -> Unit) {
        onExpand = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /** Runs instead of [onBind] when a row is refreshed with payloads. */
    fun onPayload(block: BindingViewHolder.(List<Any>) -> Unit) {
        onPayload = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to false
    }

    /** `R.id.x.onClick { }`: the same as onClick(R.id.x) { }. */
    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block to false
    }

    /** Like [onClick], ignoring a second tap within half a second. */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        // Here the flag true marks the listener that drops a second tap within 500 ms, so
        // onFastClick is throttled and onClick is not. In BRV it is the other way round: onClick
        // is throttled and onFastClick passes every tap.
        for (i in id) clickListeners[i] = block to true
    }

    // ---- models

    var models: List<Any?>? = null
        set(value) {
            value?.forEachIndexed { i, model -> if (model is ItemExpand) model.itemGroupPosition = i }
            field = value?.let { flatten(it) }
            checkedPosition.clear()
            notifyDataSetChanged()
        }

    /** The models as a list the caller may change (then notify the change itself). */
    @Suppress("UNCHECKED_CAST")
    val mutable: ArrayList<Any?>
        get() {
            if (models == null) models = ArrayList()
            return models as ArrayList<Any?>
        }

    val modelCount: Int get() = models?.size ?: 0

    /** The models with the sublists of expanded groups placed after their group. */
    internal fun flatten(list: List<Any?>): ArrayList<Any?> {
        val out = ArrayList<Any?>()
        for (model in list) {
            out.add(model)
            if (model is ItemExpand && model.itemExpand) model.itemSublist?.let { out.addAll(flatten(it)) }
        }
        return out
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any>(position)
        val block = typePool[model.javaClass]
            ?: interfacePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw IllegalStateException("No layout added for ${model.javaClass.name}")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, listener) in clickListeners) {
            val view = itemView.findViewById<View>(id) ?: continue
            var lastClick = 0L
            view.setOnClickListener {
                val now = SystemClock.elapsedRealtime()
                if (listener.second && now - lastClick < 500) return@setOnClickListener
                lastClick = now
                listener.first.invoke(holder, id)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
        onBind?.invoke(holder)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = onPayload
        if (payloads.isNotEmpty() && payload != null) {
            holder.bind(getModel(position))
            holder.payload(payloads)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    // ---- checked state

    /** Positions currently checked. */
    val checkedPosition = mutableListOf<Int>()

    val checkedCount: Int get() = checkedPosition.size

    /** When true, checking a row unchecks the one checked before. */
    var singleMode = false

    private var checkableItemType: List<Int>? = null

    /** Only rows of these view types (layout ids) take part in checking. */
    fun setCheckableType(@LayoutRes vararg checkableItemType: Int) {
        this.checkableItemType = checkableItemType.toList()
    }

    private fun isCheckable(position: Int): Boolean =
        checkableItemType?.contains(getItemViewType(position)) ?: true

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    fun setChecked(position: Int, checked: Boolean) {
        if (checkedPosition.contains(position) == checked || !isCheckable(position)) return
        if (checked && singleMode) {
            checkedPosition.toList().forEach { setChecked(it, false) }
        }
        if (checked) checkedPosition.add(position) else checkedPosition.remove(position)
        onChecked?.invoke(position, checked, isCheckedAll())
    }

    fun checkedAll(checked: Boolean = true) {
        if (checked && singleMode) return
        for (position in 0 until modelCount) setChecked(position, checked)
    }

    fun isCheckedAll(): Boolean {
        val checkable = (0 until modelCount).count { isCheckable(it) }
        return checkable > 0 && checkedCount == checkable
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getCheckedModels(): List<M> = checkedPosition.sorted().map { getModel<M>(it) }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter get() = this@BindingAdapter
        /** The model bound to this row. */
        var _data: Any? = null
            internal set

        /** Position among the models. */
        val modelPosition: Int get() = layoutPosition

        /**
         * Only the model is kept; BRV's bind also sets it as the model variable of the row's data
         * binding when the layout has one.
         */
        internal fun bind(model: Any?) {
            _data = model
        }

        internal fun payload(payloads: List<Any>) {
            onPayload?.invoke(this, payloads)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        /** Shows this group's sublist under it, or takes it away if it is showing. */
        fun expandOrCollapse() {
            val group = _data as? ItemExpand ?: return
            val position = modelPosition
            val sublist = flatten(group.itemSublist.orEmpty())
            if (group.itemExpand) {
                group.itemExpand = false
                repeat(sublist.size) { mutable.removeAt(position + 1) }
                notifyItemRangeRemoved(position + 1, sublist.size)
            } else {
                group.itemExpand = true
                mutable.addAll(position + 1, sublist)
                notifyItemRangeInserted(position + 1, sublist.size)
            }
            onExpand?.invoke(this, group.itemExpand)
            notifyItemChanged(position)
        }
    }
}
