/*
 * Builds the app-security check URL from the API base and the package name, then runs one GET per
 * call on a new thread. The RealResponse is reported to the callback on that same thread, not the
 * main thread.
 */
package cn.renravex.szjob.util.HttpUrlConnection;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import cn.renravex.lib_common.network.ApiConfig;
import cn.renravex.lib_common.util.AppUtils;

/**
 * HttpURLConnection 请求：在子线程中请求，结果交给 HttpCallBack（BaseBean 形式的应答）
 */
public class UrlHttpUtil {

    /**
     * 审核服安全接口
     */
    public static final String APP_SECURITY_PATH = "/appSecurity/check";

    /**
     * Applied to both connect and read, so a slow server can take up to about twice this before
     * the request fails.
     */
    public static final int TIMEOUT_MS = 5000;

    /**
     * 校验应用安全状态，应答的 data 为 AppSecurityDetail
     */
    public static void checkAppSecurity(final HttpCallBack callBack) {
        String base = ApiConfig.getApi();
        // Trimming one trailing slash keeps the base and the leading slash of the path from
        // doubling up.
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        String url;
        try {
            url = base + APP_SECURITY_PATH + "?appPackageName="
                    + URLEncoder.encode(AppUtils.getAppContext().getPackageName(), "utf-8");
        } catch (Exception e) {
            // If encoding the package name throws, the query is dropped and the bare path is
            // requested.
            url = base + APP_SECURITY_PATH;
        }
        final String requestUrl = url;
        new Thread(() -> {
            RealResponse response = get(requestUrl);
            // Success means no exception and status 200; any other status or a thrown error goes
            // to onError.
            if (response.exception == null && response.code == HttpURLConnection.HTTP_OK) {
                callBack.onResponse(response);
            } else {
                callBack.onError(response);
            }
        }, "url-http").start();
    }

    private static RealResponse get(String url) {
        RealResponse response = new RealResponse();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            response.code = connection.getResponseCode();
            response.contentLength = connection.getContentLengthLong();
            if (response.code == HttpURLConnection.HTTP_OK) {
                // The body stream is returned open and unread.
                response.inputStream = connection.getInputStream();
            } else {
                response.errorStream = connection.getErrorStream();
            }
        } catch (Exception e) {
            response.exception = e;
        }
        return response;
    }
}
