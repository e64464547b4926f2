/*
 * Receives the outcome of one capture: the saved Uri, or the exception that stopped it.
 */
package cn.renravex.camera.fragment

import android.net.Uri

/**
 * 拍照结果回调
 */
interface TakePhotoListener {
    /**
     * 照片已保存到 [uri]。
     */
    fun onPhotoSaved(uri: Uri)

    fun onPhotoFailed(e: Exception)
}
