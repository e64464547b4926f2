/*
 * Signs request parameters: each encrypt overload turns its input into a string, and encryptInner
 * appends the salt, takes the MD5 and upper-cases the hex digest. Null ApiParams or array input
 * returns an empty string instead of a signature.
 */
package cn.renravex.lib_common.network;

import com.google.gson.Gson;

import java.util.Arrays;

import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;

/**
 * API参数加签类。
 * <p>
 * 不支持文件类的请求参数。
 */
public class ApiEncrypt {

  private static final String SALT = ApiConfig.getSalt();

  /**
   * 移出参数字符串中数据集合部分多余的空格。<br/>
   * 参数字符串最好不要包含数据集合。
   */
  private static String disposeArrayStr(String params) {
    if (StrUtil.isEmpty(params)) {
      return "";
    }
    // params格式：[1, 33]
    return StrUtil.replace(params, ", ", ",");
  }

  private static String encryptInner(String params, String salt) {
    return SecureUtil.md5(params + salt).toUpperCase();
  }

  /**
   * @return 新的参数对象，默认以 POST 方式
   */
  public static ApiParams ofParams() {
    return new ApiParams();
  }

  /**
   * 对象加签
   *
   * @param obj 传入对象会尝试使用Gson转换成json字符串供加签使用
   */
  public static String encrypt(Object obj) {
    // Uses default Gson, which escapes characters such as < and =, unlike the POST form of
    // ApiParams, so the same content can sign differently.
    return encrypt(new Gson().toJson(obj));
  }

  /**
   * 参数加签
   */
  public static String encrypt(String params) {
    return encryptInner(StrUtil.nullToEmpty((params)), SALT);
  }

  /**
   * 数组参数加签
   */
  public static String encrypt(long[] params) {
    if (params == null) {
      return "";
    }
    return encryptInner(StrUtil.nullToEmpty(disposeArrayStr(Arrays.toString(params))), SALT);
  }

  public static String encrypt(ApiParams params) {
    return encrypt(params, SALT);
  }

  public static String encrypt(ApiParams params, String salt) {
    if (params == null) {
      return "";
    }
    return encryptInner(params.getParamsStr(), salt);
  }
}
