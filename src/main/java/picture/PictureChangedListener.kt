/*
 * Routes the image picker widget's callbacks to this page's methods: selections go to
 * onPictureChanged as a mutable copy, removals to onPictureDeleted, and permission checks to
 * onAddBefore.
 */
package picture

import cn.renravex.lib_common.bean.SzMedia
import cn.renravex.szjob.widget.ChooseMediaView

/**
 * 选图控件的图片变化监听（记工时修改页）：新选的图片、添加前的拦截、删除
 */
interface PictureChangedListener : ChooseMediaView.PictureChangeListener {

    /** 新选了图片；startPosition 为它们在列表中的起始位置，上传后的地址按此位置替换 */
    fun onPictureChanged(data: MutableList<SzMedia>?, startPosition: Int)

    /** 点添加前调用，返回 true 时由选图控件自己打开相册 */
    fun onAddBefore(position: Int): Boolean

    fun onPictureDeleted(position: Int)

    /**
     * toMutableList gives the receiver its own list to edit, and null stays null; the widget's
     * count is forwarded as startPosition.
     */
    override fun onPictureSelected(localMediaList: List<SzMedia>?, remainCount: Int) =
        onPictureChanged(localMediaList?.toMutableList(), remainCount)

    override fun onPictureRemoved(position: Int) = onPictureDeleted(position)

    override fun shouldRequestPermission(currentCount: Int): Boolean = onAddBefore(currentCount)
}
