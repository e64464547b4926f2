/*
 * Supplies the three ViewPager2 pages of the picture screen as new fragments. Position 0 is
 * photos, 1 is the album and every other position is the cloud album.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import cn.renravex.szjob.ui.camera.fragment.CameraAlbumFragment
import cn.renravex.szjob.ui.camera.fragment.CameraCloudAlbumFragment
import cn.renravex.szjob.ui.camera.fragment.CameraPictureFragment

/**
 * 全部图片的三页：照片、相册（按日期分组）、云相册。顺序与页面上的导航按钮一致。
 */
class CameraPicturePagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = 3

    /**
     * Any position other than 0 and 1 goes to the cloud album. With an item count of 3, that is
     * only position 2.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CameraPictureFragment()
        1 -> CameraAlbumFragment()
        else -> CameraCloudAlbumFragment()
    }
}
