package cn.renravex.szjob.ui.camera.bean

import android.net.Uri

/**
 * 相册中的一张照片
 */
data class UriBean(val uri: Uri)
