/*
 * Ordered request parameters that also render themselves for signing: getParamsStr picks a query
 * string or a JSON body by the stored method, and encrypt signs that string through ApiEncrypt.
 * Because this is a LinkedHashMap, insertion order fixes the order of keys in both forms, and so
 * fixes the signature.
 */
package cn.renravex.lib_common.network;

import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.hutool.core.util.StrUtil;

/**
 * API 参数
 */
public class ApiParams extends LinkedHashMap<String, Object> {

  private String mHttpMethod;

  public ApiParams() {
    mHttpMethod = HttpMethod.POST;
  }

  public ApiParams(HashMap<String, Object> map) {
    this();
    // Entries arrive in the given HashMap's iteration order, which then fixes the signing order.
    putAll(map);
  }

  /**
   * 转换为url参数, GET方式的参数格式，以 a=1&b=2 形式返回。
   */
  private String getParamsStrOfGet() {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, Object> item : entrySet()) {
      String key = item.getKey();
      String val = item.getValue() == null ? "" : StrUtil.nullToDefault(String.valueOf(item.getValue()), "");
      sb.append("&").append(key).append("=").append(val);
    }
    // Drops the leading '&'; for example, a=1 then b=null gives "a=1&b=", and an empty map gives
    // "".
    return StrUtil.isNotEmpty(sb) ? sb.substring(1) : "";
  }

  /**
   * 转换成字符串，POST 方式的参数格式，以json字符串发送
   */
  private String getParamsStrOfPost() {
    return new GsonBuilder().disableHtmlEscaping().create().toJson(this);
  }

  /**
   * 返回加密的字符串
   */
  public String encrypt() {
    return ApiEncrypt.encrypt(this);
  }

  /**
   * 流式放入参数
   *
   * @param key   参数名
   * @param value 参数对应值
   */
  public ApiParams fluentPut(String key, Object value) {
    super.put(key, value);
    return this;
  }

  /**
   * @return 返回参数字符串，GET以 a=1&b=2形式，POST 以json串形式。
   */
  public String getParamsStr() {
    // Any method other than GET, with case ignored, yields the JSON form.
    return mHttpMethod.equalsIgnoreCase(HttpMethod.GET) ? getParamsStrOfGet() : getParamsStrOfPost();
  }

  /**
   * 以 GET方式请求
   */
  public ApiParams ofGet() {
    mHttpMethod = HttpMethod.GET;
    return this;
  }

  /**
   * 以 POST方式请求
   */
  public ApiParams ofPost() {
    mHttpMethod = HttpMethod.POST;
    return this;
  }
}
