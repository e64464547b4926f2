/*
 * Returns a per-install identifier. The first call that finds no stored value creates a random
 * UUID and saves it under device_uuid through MmkvUtil. Later calls return the saved value.
 */
package cn.renravex.lib_common.common;

import android.text.TextUtils;

import cn.renravex.lib_common.util.MmkvUtil;

import java.util.UUID;

/**
 * 设备标识：首次取用时生成并保存在 MMKV 中
 */
public class CommonHelper {

  private static final String KEY_UUID = "device_uuid";

  public static String getUuid() {
    String uuid = MmkvUtil.getInstance().getString(KEY_UUID);
    if (TextUtils.isEmpty(uuid)) {
      uuid = UUID.randomUUID().toString();
      MmkvUtil.getInstance().putString(KEY_UUID, uuid);
    }
    return uuid;
  }
}
