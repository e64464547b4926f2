/*
 * Holds the phone settings for publishing, in two sections of the same shape: the privacy-number
 * config and the free-call config. Each Config carries a title, a text and the list of
 * IntegralConfig packages to choose from; all fields are read-only here.
 */
package cn.renravex.szjob.widget.bean;

import java.util.List;

/**
 * 发布信息时的电话设置：隐私号码配置与免费拨打配置（含积分套餐）。
 */
public class PrivacyPhoneSetting3 {

    private Config virtualConfig;
    private Config freeConfig;

    public Config getVirtualConfig() {
        return virtualConfig;
    }

    public Config getFreeConfig() {
        return freeConfig;
    }

    public static class Config {
        private String title;
        private String text;
        private List<IntegralConfig> integralConfig;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public List<IntegralConfig> getIntegralConfig() {
            return integralConfig;
        }
    }
}
