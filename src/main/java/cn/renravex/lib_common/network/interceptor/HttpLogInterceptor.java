/*
 * OkHttp interceptor that logs before and after each request. Before sending, it logs the method,
 * URL, headers and body. After the reply, it logs the status, URL, elapsed milliseconds and the
 * start of the response body.
 */
package cn.renravex.lib_common.network.interceptor;

import androidx.annotation.NonNull;

import cn.renravex.lib_common.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * 调试包打印请求与返回的数据。
 */
public class HttpLogInterceptor implements Interceptor {

    private static final String TAG = "HttpLog";

    /**
     * 返回内容最多打印的字节数
     */
    private static final long MAX_BODY = 64 * 1024;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        StringBuilder sb = new StringBuilder()
                .append("--> ").append(request.method()).append(' ').append(request.url())
                .append('\n').append(request.headers());
        if (request.body() != null) {
            Buffer buffer = new Buffer();
            // The request body is copied into a separate Buffer and decoded as UTF-8 for the log.
            request.body().writeTo(buffer);
            sb.append(buffer.readUtf8());
        }
        LogUtils.d(TAG, sb.toString());

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1_000_000;
        LogUtils.d(TAG, "<-- " + response.code() + ' ' + request.url() + " (" + tookMs + "ms)\n"
                + response.peekBody(MAX_BODY).string());
        return response;
    }
}
