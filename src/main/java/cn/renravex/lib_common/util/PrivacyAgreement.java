/*
 * Stores the consent flag as a boolean; isAgreed defaults to false, so a fresh install or a
 * cleared store reads as not agreed.
 */
package cn.renravex.lib_common.util;

/**
 * 用户是否已同意隐私政策（保存在 MMKV）
 */
public class PrivacyAgreement {

    public static final String KEY_PRIVACY_AGREED = "privacy_agreed";

    public static void setAgreed(boolean agreed) {
        MmkvUtil.getInstance().putBoolean(KEY_PRIVACY_AGREED, agreed);
    }

    public static boolean isAgreed() {
        return MmkvUtil.getInstance().getBooleanWithDefault(KEY_PRIVACY_AGREED, false);
    }
}
