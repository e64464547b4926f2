/*
 * Callbacks a host implements for removing, re-editing and selecting a RemarkBaseView.
 */
package cn.renravex.camera.view

/**
 * 照片上可编辑的备注：删除、再次编辑、选中。
 */
interface CameraEditableListener {
    fun onRemove(view: RemarkBaseView)

    fun onEdit(view: RemarkBaseView)

    fun onSelect(view: RemarkBaseView)
}
