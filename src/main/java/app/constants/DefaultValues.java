/*
 * Holds shared default strings, such as storage, H5 and avatar addresses, and builds the turntable
 * page URL. turntableUrl appends the token and a client type to a prefix that is fixed once, when
 * the class is initialized, from ApiConfig.getH5(). orDefault goes through turntableUrl after
 * replacing a null token.
 */
package app.constants;

import cn.renravex.lib_common.network.ApiConfig;

/**
 * 一些通用默认值的常量
 */
public class DefaultValues {

    /**
     * Build 参数的 key
     */
    public static final String BASE_URL_KEY = "BASE_URL";

    /**
     * 生产环境 OSS 地址
     */
    public static final String OSS_BASE_URL = "https://oss.storage.example/";

    /**
     * 云存储服务（OSS、COS）地址
     */
    public static final String OSS_HOST = "oss.storage.example";

    /**
     * 默认头像地址
     */
    public static final String DEFAULT_AVATAR_URL = OSS_BASE_URL + "config/default_avatar.png";

    /**
     * OSS视频截图路径后缀
     * "?x-oss-process=video/snapshot,t_1000,ar_auto,f_jpg,m_fast"
     */
    public static final String VIDEO_SNAPSHOT_SUFFIX = "?x-oss-process=video/snapshot,t_1000,ar_auto,f_jpg,m_fast";

    /**
     * 没有下发客服电话字典时使用的客服电话
     */
    public static final String SERVICE_PHONE = "4001234567";

    /**
     * 生产环境 H5 的基础 URL.
     */
    public static final String H5_BASE_URL = "https://h5.service.example";

    /**
     * 水印后缀
     */
    public static final String WATERMARK_SUFFIX = "?x-oss-process=image/watermark,image_aW1hZ2VzL3dhdGVybWFyay9nb25neW91dG9uZy5wbmc_eC1vc3MtcHJvY2Vzcz1pbWFnZS9yZXNpemUscF80MAo=,t_90,g_center";

    /**
     * 大转盘的地址
     */
    public static final String TURNTABLE_URL_PREFIX = ApiConfig.getH5() + "/common/turntable?mtoken=";

    /**
     * 招聘发布委托书下载地址
     */
    @Deprecated
    public static String ENTRUST_DOWNLOAD_URL = "https://pcapi.service.example/company/recruitment/downloadEntrust";

    /**
     * Plain concatenation with no encoding, so a null mtoken becomes the text "null"; token abc
     * yields the prefix, then "abc&type=", then the value of ClientType.getType().
     */
    public static String turntableUrl(String mtoken) {
        return TURNTABLE_URL_PREFIX + mtoken + "&type=" + ClientType.getType();
    }

    /**
     * 大转盘（玩游戏赚积分）地址；没有 token 时按空串拼接
     */
    public static String orDefault(String mtoken) {
        // Substituting the empty string keeps null out of the URL, so the result contains
        // "mtoken=&type=" instead.
        return turntableUrl(mtoken == null ? "" : mtoken);
    }
}
