package cn.renravex.szjob.ui.galvirex.activity

internal class ShowMediaAtPosition(
    private val activity: GalvirexDebtEditActivity,
    private val position: Int
): () -> Boolean {
    /**
     * Always returns true after opening the album with the captured picture count.
     */
    override fun invoke(): Boolean {
        activity.binding.body.mediaView.requestPermission(position)
        return true;
    }
}
