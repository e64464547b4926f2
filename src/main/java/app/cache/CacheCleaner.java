/*
 * Passes the app's external cache directory to GlideCache.clearDiskCache and leaves internal cache
 * storage alone.
 */
package app.cache;

import android.content.Context;

import app.glide.GlideCache;

/**
 * 清理图片缓存以外的缓存：外部存储上的应用缓存目录
 */
public class CacheCleaner {

    public static void clear(Context context) {
        GlideCache.clearDiskCache(context.getExternalCacheDir());
    }
}
