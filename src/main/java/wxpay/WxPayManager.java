/*
 * Starts a WeChat Pay request from a PaySign and reports the outcome to a single
 * PayResultListener. payWithListener stores the listener and appId, checks each signing field, and
 * sends a PayReq through the IWXAPI. The outcome arrives later when onResp is called with the SDK
 * response, and handleResult maps it onto notifyResult. The listener is shared state, so a later
 * payment replaces the listener of an earlier one.
 */
package wxpay;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.renravex.szjob.bean.PaySign;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Locale;

public class WxPayManager {
    public static WxPayManager instance; //单例
    public IWXAPI wxApi; //微信api
    public PayResultListener listener;
    public String appId;

    /**
     * Creates the instance lazily; the second null check inside the class lock keeps two racing
     * threads from each creating one.
     */
    public static WxPayManager getInstance() {
        if (instance == null) {
            synchronized (WxPayManager.class) {
                if (instance == null) {
                    instance = new WxPayManager();
                }
            }
        }
        return instance;
    }

    public String getAppId() {
        return appId;
    }

    /**
     * Null responses and responses of any other type are ignored.
     */
    public void onResp(BaseResp resp) {
        if (resp != null) {
            // 5 为微信支付的响应类型
            if (resp.getType() == 5) {
                handleResult(resp);
            }
        }
    }

    public final void handleResult(BaseResp resp) {
        // 0 reports success. -1, -2 and any other code report failure, -2 with cancellation text,
        // so this class never calls onPayCancel. An unlisted code such as -3 is embedded in the
        // message as "其它错误(-3)".
        switch (resp.errCode) {
            case -2:
                notifyResult(false, "支付取消");
                break;
            case -1:
                notifyResult(false, "支付失败");
                break;
            case 0:
                notifyResult(true, "支付成功");
                break;
            default:
                notifyResult(false, String.format(Locale.getDefault(), "其它错误(%d)", resp.errCode));
                break;
        }
    }

    public final void notifyResult(boolean success, String message) {
        // With no listener set, the result is dropped without notice.
        if (listener != null) {
            if (success) {
                listener.onPaySuccess(message);
            } else {
                listener.onPayFailed(message);
            }
        }
    }

    public void setListener(PayResultListener listener) {
        this.listener = listener;
    }

    public void pay(Context context, @NonNull PaySign paySign) {
        // Uses whichever listener was stored last, by setListener or by an earlier payment.
        payWithListener(context, paySign, listener);
    }

    public void payWithListener(Context context, @NonNull PaySign paySign,
                                PayResultListener listener) {
        String appId = paySign.getAppid();
        String partnerId = paySign.getPartnerid();
        String prepayId = paySign.getPrepayid();
        String nonceStr = paySign.getNoncestr();
        String timeStamp = paySign.getTimestamp();
        String packageValue = paySign.getPackageX();
        String sign = paySign.getSign();
        this.appId = appId;
        // the listener hears this payment's result (pay() passes the stored one)
        this.listener = listener;

        // The listener is already replaced, so every failed check below reaches it. Checks stop at
        // the first empty field, and no request is sent in that case.
        if (TextUtils.isEmpty(appId)) {
            notifyResult(false, "微信支付(app_id)不可为空");
            return;
        }

        // The IWXAPI is created once, with the application context and the appId of the first
        // payment; later payments reuse it and only call registerApp with their own appId.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), appId);
        }
        wxApi.registerApp(appId);

        if (!wxApi.isWXAppInstalled()) {
            notifyResult(false, "没有安装微信");
            return;
        }

        if (TextUtils.isEmpty(partnerId)) {
            notifyResult(false, "商户号(partner_id)不可为空");
            return;
        }

        if (TextUtils.isEmpty(prepayId)) {
            notifyResult(false, "预付款交易号(prepay_id)不可为空");
            return;
        }

        if (TextUtils.isEmpty(nonceStr)) {
            notifyResult(false, "随即字符串(nonce_str)不可为空");
            return;
        }

        if (TextUtils.isEmpty(timeStamp)) {
            notifyResult(false, "时间戳(time_stamp)不可为空");
            return;
        }

        if (TextUtils.isEmpty(packageValue)) {
            notifyResult(false, "预留字段(package_value)不可为空");
            return;
        }

        if (TextUtils.isEmpty(sign)) {
            notifyResult(false, "签名(sign)不可为空");
            return;
        }

        this.listener = listener;
        // All seven fields come unchanged from PaySign; packageValue comes from getPackageX.
        PayReq payRequest = new PayReq();
        payRequest.appId = appId;
        payRequest.partnerId = partnerId;
        payRequest.prepayId = prepayId;
        payRequest.nonceStr = nonceStr;
        payRequest.timeStamp = timeStamp;
        payRequest.sign = sign;
        payRequest.packageValue = packageValue;
        // No result is returned here; it arrives later through onResp.
        wxApi.sendReq(payRequest);
    }

    public interface PayResultListener {
        void onPaySuccess(String message);

        void onPayCancel(String message);

        void onPayFailed(String message);
    }
}
