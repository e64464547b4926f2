/*
 * Returns the app's internal cache directory from Context.getCacheDir.
 */
package cn.renravex.lib_common.util;

import android.content.Context;

import java.io.File;

/**
 * 应用的缓存目录（图片磁盘缓存所在）
 */
public class CacheDirUtils {

    public static File getCacheDir(Context context) {
        return context.getCacheDir();
    }
}
