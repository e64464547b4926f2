/*
 * Builds a Uri for a File to put in an Intent. On Android N and later it goes through FileProvider
 * with a fixed authority, and earlier versions get a plain file Uri.
 */
package app.glide

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * 生成用于Intent的文件Uri地址
 *
 * @param context 上下文，需要使用Context来相关操作来生成Uri
 * @param file    需要生成Uri的File对象
 */
fun getFileUri(context: Context, file: File): Uri {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        getProviderUri(context, file)
    } else {
        Uri.fromFile(file)
    }
}

fun getProviderUri(context: Context, file: File): Uri {
    // getUriForFile throws IllegalArgumentException if no provider with this authority is declared
    // or if the file lies outside that provider's configured paths.
    return FileProvider.getUriForFile(
        context,
        "cn.renravex.szjob.provider",
        file
    )
}
