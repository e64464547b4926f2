/*
 * Fixed set of four install channels. getKey returns each channel's lowercase key.
 */
package cn.renravex.lib_common.constant;

/**
 * 安装渠道，key 与 AndroidManifest 中 meta-data BaiduMobAd_CHANNEL 的值对应。
 */
public enum ChannelEnum {

    DOUYIN("douyin"),

    KUAISHOU("kuaishou"),

    BAIDU_AD("baidu"),

    OPPO("oppo");

    private final String key;

    ChannelEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
