package cn.renravex.lib_common.util;

/**
 * 用户是否已同意隐私政策；同意前不初始化需要用户授权的 SDK。
 */
public class PrivacyAgreement {

    private static final String KEY_PRIVACY_AGREED = "key_privacy_agreed";

    public static void setAgreed(boolean agreed) {
        MmkvUtil.getInstance().putBoolean(KEY_PRIVACY_AGREED, agreed);
    }

    public static boolean isAgreed() {
        return MmkvUtil.getInstance().getBoolean(KEY_PRIVACY_AGREED);
    }
}
