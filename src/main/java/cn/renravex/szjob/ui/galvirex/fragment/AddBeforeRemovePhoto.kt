package cn.renravex.szjob.ui.galvirex.fragment

/**
 * Removes the photo at the given position of the media view.
 */
internal class AddBeforeRemovePhoto(
    private val fragment: GalvirexTimingCreateFragment2,
    private val position: Int,
) : () -> Boolean {

    /**
     * The position is fixed when this is built, so it must still be valid in the media view when
     * this runs.
     */
    override fun invoke(): Boolean {
        fragment.vb.bodyView.mediaView.requestPermission(position)
        return true
    }
}
