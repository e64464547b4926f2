/*
 * Shared integer and string constants for third-party SDK calls: payment result codes, SDK error
 * codes, request type values, intent extra keys and timeouts.
 */
package app.sdk;

public class PayResultCodes {

    /**
     * 订单支付成功。
     */
    public static final int resultSuccess = 9000;

    /**
     * 订单处理中
     */
    public static final int resultProcessing = 2000;

    /**
     * 系统繁忙。
     */
    public static final int resultBusy = 6000;

    public static final int resultCancelled = 6001; //用户中途取消

    /**
     * 网络连接出错。
     */
    public static final int resultNetworkError = 6002;

    /**
     * 订单状态未知。
     */
    public static final int resultUnknown = 7000;

    /**
     * 无效的参数。
     */
    public static final int resultInvalid = 7002;


    /**
     * 表明调起第三方 sdk 操作。
     */
    public static final int flagSdk = 1;

    /**
     * These are the key names for passing an error code and message in extras.
     */
    public static final String extraErrorCode = "error_code";
    public static final String extraErrorMsg = "error_msg";

    public static final int timeoutMs = 15000;
    /**
     * This field is not final, so unlike timeoutMs it can be reassigned at runtime.
     */
    public static long timeoutLongMs = 30000;


    // ----------------------------- errorCode --------------------------------

    public static final int errorParam = 2998; // 参数异常

    public static final int errorAuth = 3001; // 验证失败

    public static final int errorSignature = 3003; // 微信签名异常

    public static final int errorNotInstalled = 3004; // 第三方应用未安装



    // ----------------------------- type --------------------------------

    public static final int typeAuth = 1;

    public static final int typePay = 2;

    public static final int typeSign = 6;

    public static final int typeShare = 7;

}
