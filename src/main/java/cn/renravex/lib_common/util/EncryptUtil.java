/*
 * Returns the MD5 hex digest via Hutool; null input hashes the same as an empty string.
 */
package cn.renravex.lib_common.util;

import cn.hutool.crypto.SecureUtil;

/**
 * 设备标识上报前的摘要：32 位小写 MD5。
 */
public class EncryptUtil {

    public static String encrypt(String text) {
        return SecureUtil.md5(text == null ? "" : text);
    }
}
