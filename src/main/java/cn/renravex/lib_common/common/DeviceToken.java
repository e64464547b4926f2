/*
 * Keeps one random UUID per install in MMKV under deviceTokenKey: refreshDeviceToken reads the
 * stored value through getDeviceToken and calls generateDeviceToken only when that value is empty.
 */
package cn.renravex.lib_common.common;

import cn.renravex.lib_common.util.MmkvUtil;

import java.util.UUID;

import cn.hutool.core.util.StrUtil;

/**
 * 设备标识符.
 */
public class DeviceToken {

  /**
   * 设备标识符key
   */
  public static final String deviceTokenKey = "key_device_token";

  /**
   * 更新Device token.
   */
  public static void refreshDeviceToken() {
    if (StrUtil.isEmpty(getDeviceToken())) {
      generateDeviceToken();
    }
  }

  /**
   * 生成Device token.
   */
  public static void generateDeviceToken() {
    // Overwrites any stored token; call refreshDeviceToken instead to keep an existing one.
    String deviceToken = UUID.randomUUID().toString();
    MmkvUtil.getInstance().putString(deviceTokenKey, deviceToken);
  }

  /**
   * 获取Device token.
   */
  public static String getDeviceToken() {
    return MmkvUtil.getInstance().getString(deviceTokenKey);
  }
}
