package app.camera

import android.os.Environment

const val APP_DIR_NAME = "demoapp"

/**
 * APP_DIR_NAME is declared above: a compile-time constant cannot read one declared further down.
 */
const val WATERMARK_DIR_PATH = "/$APP_DIR_NAME/水印相机"

const val PICTURE_RELATIVE_PATH = "Pictures/demoapp/水印相机"

const val TIME_FORMAT_PATTERN = "yyyyMMddHHmmssSSS"

/**
 * Recomputed on each read, e.g. the public Pictures directory plus "/demoapp/水印相机".
 */
val defaultAbsolutePath: String
    get() {
        val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            .absolutePath
        return path + WATERMARK_DIR_PATH
    }
