/*
 * Callbacks for the two-step cloud upload: the file upload answers with onUploadInfo or
 * onRequestError, then saving the photo record answers with onUploadSuccess or onUploadError.
 */
package cn.renravex.szjob.ui.camera.activity

import app.base.AutoDisposeProvider
import cn.renravex.lib_common.bean.MediaUploadInfo
import cn.renravex.lib_common.network.exception.HttpException

/**
 * 上传照片到云相册：先上传文件，再保存照片信息。
 */
interface UploadContract {

    interface View : AutoDisposeProvider {
        fun onUploadSuccess()

        fun onUploadError(httpException: HttpException?)

        /**
         * 文件已上传
         */
        fun onUploadInfo(mediaUploadInfo: MediaUploadInfo?)

        /**
         * Also called with null when no file path was given, so a null argument does not mean a
         * network failure.
         */
        fun onRequestError(httpException: HttpException?)
    }
}
