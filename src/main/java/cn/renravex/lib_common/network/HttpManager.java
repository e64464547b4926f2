/*
 * Lazily creates one shared holder for the OkHttp client and for the Retrofit Gson converter and
 * RxJava 3 call adapter factories. The private constructor builds both factories and then the
 * client, so each getter has a value once getInstance returns. initClient also creates the
 * HttpRequestInterceptor exposed by getHttpRequestInterceptor, so rebuilding the client replaces
 * that interceptor.
 */
package cn.renravex.lib_common.network;

import cn.renravex.lib_common.network.interceptor.HttpLogInterceptor;
import cn.renravex.lib_common.network.interceptor.HttpRequestInterceptor;
import cn.renravex.lib_common.network.util.HttpsCertificateVerifyHelper;
import cn.renravex.lib_common.util.AppUtils;

import androidx.annotation.NonNull;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP请求管理
 */
public class HttpManager {

  private static HttpManager sInstance;

  private final RxJava3CallAdapterFactory mRxJava3CallAdapterFactory;

  private final GsonConverterFactory mGsonConverterFactory;

  private OkHttpClient mOkHttpClient;

  private HttpRequestInterceptor mHttpRequestInterceptor;

  @NonNull
  public static HttpManager getInstance() {
    if (sInstance == null) {
      synchronized (HttpManager.class) {
        if (sInstance == null) {
          sInstance = new HttpManager();
        }
      }
    }
    return sInstance;
  }

  /**
   * 唯一指定初始化，保证内部已有默认值
   */
  private HttpManager() {
    mRxJava3CallAdapterFactory = RxJava3CallAdapterFactory.create();
    mGsonConverterFactory = GsonConverterFactory.create();
    initClient();
  }

  /**
   * 初始化OKHttpClient
   */
  private void initClient() {
    mHttpRequestInterceptor = new HttpRequestInterceptor();
    // Every request through this client times out after 15 s to connect or read and 30 s to write.
    OkHttpClient.Builder builder = new OkHttpClient.Builder()
      .addInterceptor(mHttpRequestInterceptor)
      .retryOnConnectionFailure(true)
      .connectTimeout(15, TimeUnit.SECONDS)
      .readTimeout(15, TimeUnit.SECONDS)
      .writeTimeout(30, TimeUnit.SECONDS);

    // 仅调试包信任所有证书
    if (AppUtils.isDebug()) {
      HttpsCertificateVerifyHelper.trustAllCertificate(builder);
    }
    // 显示数据日志
    if (AppUtils.isDebug()) {
      // Added after the request interceptor, so in debug builds the logged request already carries
      // that interceptor's changes.
      builder.addInterceptor(new HttpLogInterceptor());
    }
    mOkHttpClient = builder.build();
  }

  public GsonConverterFactory getGsonConverterFactory() {
    return mGsonConverterFactory;
  }

  public OkHttpClient getHttpClient() {
    if (mOkHttpClient == null) {
      // Rebuilding here also swaps in a new HttpRequestInterceptor, so one fetched earlier is no
      // longer attached.
      initClient();
    }
    return mOkHttpClient;
  }

  public HttpRequestInterceptor getHttpRequestInterceptor() {
    return mHttpRequestInterceptor;
  }

  public RxJava3CallAdapterFactory getRxJava3CallAdapterFactory() {
    return mRxJava3CallAdapterFactory;
  }
}
