/*
 * Chooses the server base addresses the network layer calls. Each getter passes a release and a
 * test address to getInner along with a force flag; since FORCE is true and every flag copies it,
 * each getter currently returns its release address. getApi and getAnalyticsApi first check the
 * szjob.api system property and return its value when set, so one property redirects both. getH5
 * and getWeb ignore that property.
 */
package cn.renravex.lib_common.network;

import cn.renravex.lib_common.util.AppUtils;

/**
 * API 配置。
 */
public class ApiConfig {

  // 正式地址
  private static final String API_RELEASE = "https://open.workhub.example";          //线上api
  private static final String WEB_RELEASE = "https://web.machinery.example";      //线上web
  public static final String H5_RELEASE = "https://h5.workhub.example";               //线上H5
  public static final String WAP = "https://m.workhub.example";            //WAP
  public static final String QUALITY_WORKER_APPLY = "https://h5.workhub.example/conter";            //质量员申请链接
  private static final String ANALYTICS_RELEASE = "https://data.crewhub.example/";       //数据统计API
  private static final String API_VERSION = "1.6";//API版本号
  // 设置了该系统属性时，接口地址（含数据统计）改用它的值，例如本地的后端替身
  public static final String API_PROPERTY = "szjob.api";

  // 测试地址
  private static final String API_TEST = "https://testapi.workhub.example:8888/";
  private static final String H5_TEST = "http://h5.crewhub.example";                            //H5
  private static final String ANALYTICS_TEST = "https://data.crewhub.example/";  //数据统计API

  // 请求接口地址，true-正式地址，false-测试地址
  private static final Boolean FORCE = true;
  /**
   * A null flag would defer to AppUtils.isDebug(): debug builds would get the test address and
   * other builds the release one.
   */
  private static final Boolean FORCE_API = ApiConfig.FORCE;
  private static final Boolean FORCE_WEB = ApiConfig.FORCE;
  private static final Boolean FORCE_H5 = ApiConfig.FORCE;          //H5

  private static final Boolean FORCE_ANALYTICS = ApiConfig.FORCE;

  public static String getAnalyticsApi() {
    return System.getProperty(API_PROPERTY, getInner(ANALYTICS_RELEASE, ANALYTICS_TEST, FORCE_ANALYTICS));
  }

  public static String getApi() {
    return System.getProperty(API_PROPERTY, getInner(API_RELEASE, API_TEST, FORCE_API));
  }

  public static String getH5() {
    return getInner(H5_RELEASE, H5_TEST, FORCE_H5);
  }

  private static String getInner(String enterprise, String dev, Boolean force) {
    if (force == null) {
      return AppUtils.isDebug() ? dev : enterprise;
    }
    return force ? enterprise : dev;
  }

  public static String getWeb() {
    // The test-side address passed here is H5_TEST, the same one getH5 uses.
    return getInner(WEB_RELEASE, H5_TEST, FORCE_WEB);
  }

  public static String getApiVersion() {
    return API_VERSION;
  }

  public static String getH5Test() {
    return H5_TEST;
  }

  // 计算接口数据签名时使用的Salt
  private static final String PARAMS_SALT = "YOUR_PARAMS_SALT";

  /**
   * ApiEncrypt reads this once into its SALT field when that class loads and appends it to every
   * string it signs.
   */
  public static String getSalt() {
    return PARAMS_SALT;
  }

  public static String getWebRelease() {
    return WEB_RELEASE;
  }
}
