package cn.renravex.lib_common.util;

/**
 * 媒体文件类型判断。
 */
public class MediaUtils {

    /**
     * mimeType 以 video/ 开头时为视频；null 不是视频
     */
    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video/");
    }
}
