package app.constants;

/**
 * Values must match the manifest meta-data names exactly, including case.
 */
public class ChannelMetaKeys {

    /**
     * AndroidManifest.xml 中友盟渠道代码的 Key
     */
    public static final String UMENG_CHANNEL_META_KEY = "UMENG_CHANNEL";

    /**
     * AndroidManifest.xml 中百度联盟渠道代码的 Key
     */
    public static final String BAIDU_CHANNEL_META_KEY = "BaiduMobAd_CHANNEL";
}
