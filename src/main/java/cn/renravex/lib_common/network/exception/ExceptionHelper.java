/*
 * Turns any request failure into an HttpException. handleException maps exception types to a code
 * and a user-facing message. handleServerException wraps a non-zero server code together with the
 * server's text.
 */
package cn.renravex.lib_common.network.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * 把请求中的各种错误统一转成 HttpException。
 */
public class ExceptionHelper {

    /**
     * 本地错误码：无服务器返回码时使用
     */
    public static final int UNKNOWN = 1000;
    public static final int PARSE_ERROR = 1001;
    public static final int NETWORK_ERROR = 1002;
    public static final int TIMEOUT_ERROR = 1003;

    /**
     * 请求本身失败（网络、超时、HTTP 状态码、解析）。
     */
    public static HttpException handleException(Throwable throwable) {
        // An existing HttpException is returned as it is, so an error converted once keeps its
        // code if it passes through again.
        if (throwable instanceof HttpException) {
            return (HttpException) throwable;
        }
        if (throwable instanceof retrofit2.HttpException) {
            retrofit2.HttpException e = (retrofit2.HttpException) throwable;
            // The HTTP status becomes the code; for example, 404 gives 网络错误（404）. The local codes
            // start at 1000, which is above any HTTP status.
            return new HttpException(throwable, e.code(), "网络错误（" + e.code() + "）");
        }
        if (throwable instanceof SocketTimeoutException) {
            return new HttpException(throwable, TIMEOUT_ERROR, "网络连接超时，请稍后重试");
        }
        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            return new HttpException(throwable, NETWORK_ERROR, "网络连接失败，请检查网络");
        }
        if (throwable instanceof JsonParseException) {
            return new HttpException(throwable, PARSE_ERROR, "数据解析错误");
        }
        return new HttpException(throwable, UNKNOWN, "未知错误");
    }

    /**
     * 服务器返回了非 0 的 code，msg 为服务器给的提示。
     */
    public static HttpException handleServerException(int code, String msg) {
        // The server text becomes both the cause's message and the display message.
        return new HttpException(new Exception(msg), code, msg);
    }
}
