/*
 * Runs an Alipay payment for an order string and turns the SDK result into one of four callback
 * outcomes. payOrder checks the order string, then starts a thread that calls PayTask.payV2 and
 * posts the returned map to the handler. handleMessage reads the result status and calls
 * onSuccess, onProcessing, onCancel or onFailure, or for two statuses only shows a toast. The
 * outcome methods forward to an optional PayCallback, given to the constructor or set later.
 */
package pay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.LogUtils;
import cn.renravex.lib_common.util.ToastUtil;

import com.alipay.sdk.app.PayTask;
import com.share_pay.sdklib.R;

import androidx.annotation.NonNull;

import java.util.Map;

/**
 * 支付宝支付助手类
 */
public class AlipayHelper {

    public static final String TAG = "AlipayHelper";

    /**
     * 支付订单信息
     */
    public String orderInfo;

    /**
     * 支付结果回调
     */
    public PayCallback callback;

    /**
     * 获取 Context
     */
    public final Context getContext() {
        // Returns the application context from AppUtils rather than the Activity passed to pay, so
        // toasts never depend on that activity.
        return AppUtils.getAppContext();
    }

    /**
     * 获取指定助手的 Context
     */
    public static Context contextOf(AlipayHelper helper) {
        // Static shortcut the handler uses to resolve string resources for its toasts.
        return helper.getContext();
    }

    /**
     * 获取回调
     */
    public PayCallback getCallback() {
        return callback;
    }

    /**
     * 设置支付结果回调
     */
    public void setCallback(PayCallback callback) {
        this.callback = callback;
    }

    /**
     * 当支付取消时回调该方法
     */
    public void onCancel(String code) {
        // Each outcome method forwards only when a callback is set, reading the field at call
        // time. With a null callback the outcome is dropped silently, and a setCallback made
        // before the result arrives redirects it.
        if (callback != null) callback.onCancel(code);
    }

    /**
     * 当支付失败时回调该方法
     */
    public void onFailure(String code) {
        if (callback != null) callback.onFailure(code);
    }

    /**
     * 当支付成功时回调该方法
     */
    public void onSuccess(String code) {
        if (callback != null) callback.onSuccess(code);
    }

    /**
     * 当支付操作处理中时回调该方法
     */
    public void onProcessing(String code) {
        if (callback != null) callback.onProcessing(code);
    }

    /**
     * 支付结果
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        // Built with the no-argument constructor, the handler binds to the Looper of the thread
        // that constructs the helper, so results are handled there; that thread needs a Looper,
        // usually the main one.
        @Override
        public void handleMessage(@NonNull Message msg) {
            // msg.obj is the raw result map from payV2 that runPay posted; the cast is unchecked.
            AlipayResult alipayResult = new AlipayResult((Map<String, String>) msg.obj);
            String resultInfo = alipayResult.getResultStatus();
            LogUtils.debug(TAG, "resultStatus=" + resultInfo);
            // Maps the status string to an outcome. For example, "6001" calls onCancel("6001"),
            // which reaches callback.onCancel. "5000" and "6002" only show a toast and never reach
            // the callback, and any unlisted status becomes onFailure.
            switch (resultInfo) {
                case "9000":
                    onSuccess(resultInfo);
                    break;
                case "8000":
                    onProcessing(resultInfo);
                    break;
                case "5000":
                    ToastUtil.makeFromText(contextOf(AlipayHelper.this)
                            .getString(R.string.combine_alipay_result_5000)).show();
                    break;
                case "6001":
                    onCancel(resultInfo);
                    break;
                case "6002":
                    ToastUtil.makeFromText(contextOf(AlipayHelper.this)
                            .getString(R.string.combine_alipay_result_6002)).show();
                    break;
                default:
                    onFailure(resultInfo);
                    break;
            }
        }
    };

    /**
     * 调起支付宝支付，并把结果交给 handler 处理
     */
    private void runPay(Activity activity, String payInfo) {
        // Runs on the worker thread that payOrder starts, because payV2 blocks until the payment
        // flow finishes.
        PayTask task = new PayTask(activity);
        Map<String, String> result = task.payV2(payInfo, true);
        LogUtils.debug(TAG, "result=" + result.toString());
        // The result goes back through the handler so the status switch and callbacks run on the
        // handler's thread, not on the worker.
        Message msg = new Message();
        msg.obj = result;
        handler.sendMessage(msg);
    }

    /**
     * 支付
     */
    public void pay(Activity activity) {
        // Pays with the orderInfo field, given at construction or assigned later.
        payOrder(activity, orderInfo);
    }

    /**
     * 支付
     */
    public void payOrder(Activity activity, String payInfo) {
        // Null or empty order info shows a toast and starts no thread, so no callback fires.
        if (TextUtils.isEmpty(payInfo)) {
            ToastUtil.makeFromRes(R.string.combine_alipay_param_none).show();
            return;
        }
        Runnable payRunnable = () -> runPay(activity, payInfo);
        // Each call starts its own thread, and the result is delivered later through the handler.
        new Thread(payRunnable).start();
    }

    /**
     * 构造 AlipayHelper
     */
    public AlipayHelper(String orderInfo) {
        // Without a callback, outcomes only produce the toasts for "5000" and "6002" until
        // setCallback supplies one.
        this(orderInfo, null);
    }

    /**
     * 构造 AlipayHelper
     *
     * @param orderInfo 订单信息
     * @param callback  支付结果回调
     */
    public AlipayHelper(String orderInfo, PayCallback callback) {
        this.orderInfo = orderInfo;
        this.callback = callback;
    }

    /**
     * 支付结果回调接口
     */
    public interface PayCallback {

        /**
         * 当支付取消时回调该方法
         */
        void onCancel(String code);

        /**
         * 当支付失败时回调该方法
         */
        void onFailure(String code);

        /**
         * 当支付成功时回调该方法
         */
        void onSuccess(String code);

        /**
         * 当支付处理中时回调该方法
         */
        void onProcessing(String code);
    }
}
