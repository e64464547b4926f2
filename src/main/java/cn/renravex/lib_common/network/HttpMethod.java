package cn.renravex.lib_common.network;

/**
 * Http 请求方式
 */
public class HttpMethod {

  /**
   * GET 请求
   */
  public static final String GET = "GET";

  /**
   * POST 请求
   */
  public static final String POST = "POST";

}
