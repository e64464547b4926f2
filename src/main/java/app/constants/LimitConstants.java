package app.constants;

/**
 * Limit相关常量
 */

public class LimitConstants {

    /**
     * 单次上传文件数量限制
     */
    public static final int COUNT_LIMIT = 9;

    /**
     * 视频最长拍摄时间限制
     */
    public static final int DURATION_LIMIT = 30;

    /**
     * Block size for files, in bytes.
     */
    public static final int BLOCK_SIZE_BYTES = 1024;
}
