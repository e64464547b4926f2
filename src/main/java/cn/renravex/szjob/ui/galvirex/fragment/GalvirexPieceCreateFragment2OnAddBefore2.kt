package cn.renravex.szjob.ui.galvirex.fragment

/**
 * Opens the album of the picture view with the given picture count, then reports the add as handled.
 */
internal fun GalvirexPieceCreateFragment2.onAddBefore2(position: Int): Boolean {
    mBinding.bodyView.getMediaView().requestPermission(position)
    return true
}
