package cn.renravex.szjob.ui.galvirex.fragment

/**
 * Adds media at the given position in the picture view, then reports the add as handled.
 */
internal fun GalvirexPieceCreateFragment2.onAddBefore2(position: Int): Boolean {
    mBinding.bodyView.getMediaView().requestPermission(position)
    return true
}
