/*
 * Sizes and empties a disk cache directory by walking its tree recursively. Clearing keeps the
 * root directory and deletes everything below it.
 */
package app.glide;

import java.io.File;

/**
 * 图片磁盘缓存：统计大小、清空
 */
public class GlideCache {

    /**
     * @return 目录下所有文件的字节数
     */
    public static long getDiskCacheSize(File dir) {
        // A null or missing path counts as zero bytes.
        if (dir == null || !dir.exists()) {
            return 0;
        }
        if (dir.isFile()) {
            return dir.length();
        }
        long size = 0;
        File[] files = dir.listFiles();
        // listFiles gives null for an unreadable directory, which then adds nothing to the total.
        if (files != null) {
            for (File file : files) {
                size += getDiskCacheSize(file);
            }
        }
        return size;
    }

    /**
     * 删除目录下的所有文件，目录本身保留
     */
    public static void clearDiskCache(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                // The subdirectory is emptied first because File.delete removes only empty
                // directories.
                clearDiskCache(file);
            }
            file.delete();
        }
    }
}
