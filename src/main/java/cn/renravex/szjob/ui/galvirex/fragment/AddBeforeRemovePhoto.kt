package cn.renravex.szjob.ui.galvirex.fragment

/**
 * Opens the album of the media view (after its permission hint); position is the picture count.
 */
internal class AddBeforeRemovePhoto(
    private val fragment: GalvirexTimingCreateFragment2,
    private val position: Int,
) : () -> Boolean {

    /**
     * The count is fixed when this is built, when the add was tapped.
     */
    override fun invoke(): Boolean {
        fragment.vb.bodyView.mediaView.requestPermission(position)
        return true
    }
}
