/*
 * Exception that carries a numeric code and a user-facing message. The message is also returned by
 * getMessage, and the original failure stays available as the cause.
 */
package cn.renravex.lib_common.network.exception;

/**
 * 网络请求异常：code 为服务器返回码或本地错误码，displayMessage 为给用户看的提示。
 */
public class HttpException extends Exception {

    private final int code;

    private final String displayMessage;

    public HttpException(Throwable throwable, int code, String displayMessage) {
        super(displayMessage, throwable);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
