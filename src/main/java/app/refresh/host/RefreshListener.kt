/*
 * Implementers supply setAllChecked; onCheckedAll simply forwards to it.
 */
package app.refresh.host

/**
 * 响应宿主的全选框。
 */
interface RefreshListener {

    fun setAllChecked(checkedAll: Boolean)

    fun onCheckedAll(checked: Boolean) = setAllChecked(checked)
}
