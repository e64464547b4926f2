/*
 * Turns each payment outcome into a toast whose text is a string resource read through the
 * application context; the message argument is ignored in every case.
 */
package wxpay;

import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.ToastUtil;

import com.share_pay.sdklib.R;

public class PayResultHandler implements WxPayManager.PayResultListener {
    @Override
    public void onPaySuccess(String message) {
        ToastUtil.makeFromText(AppUtils.getAppContext().getString(R.string.combine_pay_success)).show();
    }

    @Override
    public void onPayCancel(String message) {
        ToastUtil.makeFromText(AppUtils.getAppContext().getString(R.string.combine_pay_cancel)).show();
    }

    @Override
    public void onPayFailed(String message) {
        ToastUtil.makeFromText(AppUtils.getAppContext().getString(R.string.combine_pay_failed)).show();
    }

}
