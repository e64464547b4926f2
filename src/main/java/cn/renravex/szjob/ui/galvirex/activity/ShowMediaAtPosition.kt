package cn.renravex.szjob.ui.galvirex.activity

internal class ShowMediaAtPosition(
    private val activity: GalvirexDebtEditActivity,
    private val position: Int
): () -> Boolean {
    /**
     * Always returns true after showing the media item at the captured position.
     */
    override fun invoke(): Boolean {
        activity.binding.body.mediaView.requestPermission(position)
        return true;
    }
}
