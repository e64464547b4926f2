/*
 * Holds shared headers set through putHeader and adds them to every request in intercept. It then
 * rewrites the target address when a request carries a BASE_URL header.
 */
package cn.renravex.lib_common.network.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上公共请求头（如登录后的 mtoken），并处理接口上声明的 BASE_URL 请求头：
 * 有该头时去掉它，并把请求地址的协议、主机和端口换成头里给的地址。
 * <p>
 * 接口签名 sign 由各接口调用方用 ApiEncrypt / ApiParams 算好，以 {@code @Header("sign")} 传入，这里原样发出。
 */
public class HttpRequestInterceptor implements Interceptor {

    /**
     * 与 DefaultValues.BASE_URL_KEY 相同
     */
    private static final String BASE_URL_KEY = "BASE_URL";

    /**
     * ConcurrentHashMap rejects null values, which is why putHeader turns a null into a removal.
     * It also lets headers change while requests are in flight.
     */
    private final Map<String, String> headers = new ConcurrentHashMap<>();

    public void putHeader(String key, String value) {
        if (value == null) {
            headers.remove(key);
        } else {
            headers.put(key, value);
        }
    }

    public void removeHeader(String key) {
        headers.remove(key);
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            // header replaces any header of the same name already on the request, so the shared
            // values win.
            builder.header(header.getKey(), header.getValue());
        }

        String baseUrl = request.header(BASE_URL_KEY);
        if (baseUrl != null) {
            builder.removeHeader(BASE_URL_KEY);
            HttpUrl target = HttpUrl.parse(baseUrl);
            if (target != null) {
                // Only the scheme, host and port are replaced; the path and query of the request
                // stay. Example: a request to host A on port 443, with a BASE_URL naming host B on
                // port 8080 over http, goes to B on 8080 over http with the same path. A BASE_URL
                // that cannot be parsed is still removed, but the URL stays unchanged.
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                builder.url(url);
            }
        }
        return chain.proceed(builder.build());
    }
}
