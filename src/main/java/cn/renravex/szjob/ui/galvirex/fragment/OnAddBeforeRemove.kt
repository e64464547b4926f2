package cn.renravex.szjob.ui.galvirex.fragment

internal class OnAddBeforeRemove(
    private val self: GalvirexNoteCreateFragment2,
    private val position: Int,
) : () -> Boolean {
    /**
     * Opens the album with the picture count captured when this callback was created, then always
     * returns true.
     */
    override fun invoke(): Boolean {
        self.run {
            binding.bodyView.mediaView.requestPermission(position)
        }
        return true
    }
}
