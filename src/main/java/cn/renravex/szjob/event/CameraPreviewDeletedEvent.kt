package cn.renravex.szjob.event

/**
 * 预览页删除了一张照片，[uriStr] 为其 Uri。
 */
data class CameraPreviewDeletedEvent(val uriStr: String?)
