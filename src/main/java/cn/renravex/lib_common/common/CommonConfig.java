/*
 * Holds the app's fixed identifiers and keys, and starts device-token setup.
 */
package cn.renravex.lib_common.common;

import android.text.TextUtils;

/**
 * 通用配置类
 */
public class CommonConfig {

  /**
   * 兜底AppId.
   */
  public static final int fallbackId = 0;

  /**
   * App id
   */
  public static final String appId = "YOUR_APP_ID";

  /**
   * 密钥ID
   */
  public static final String secretId = "YOUR_SECRET_ID";

  /**
   * 密钥key
   */
  public static final String secretKey = "YOUR_SECRET_KEY";

  /**
   * 获取app id.
   */
  public static int getAppId() {
    // An empty appId yields fallbackId; otherwise the string is parsed as a decimal int.
    return TextUtils.isEmpty(appId) ? fallbackId : Integer.parseInt(appId);
  }

  /**
   * 用户同意隐私政策后调用：设备还没有标识时生成一个。
   */
  public static void init() {
    // Creates a token only when none is stored, so repeat calls keep the existing one.
    DeviceToken.refreshDeviceToken();
  }
}
