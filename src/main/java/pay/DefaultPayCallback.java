/*
 * Implements PayCallback by showing one toast per outcome from string resources and ignoring the
 * status code passed in. It can be handed to AlipayHelper to get standard payment messages.
 */
package pay;

import cn.renravex.lib_common.util.AppUtils;
import cn.renravex.lib_common.util.ToastUtil;

import com.share_pay.sdklib.R;

/**
 * 默认支付结果提示
 */
public class DefaultPayCallback implements AlipayHelper.PayCallback {
    @Override
    public void onCancel(String code) {
        ToastUtil.makeFromText(AppUtils.getAppContext().getString(R.string.combine_pay_cancel)).show();
    }

    @Override
    public void onFailure(String code) {
        ToastUtil.makeFromText(AppUtils.getAppContext().getString(R.string.combine_pay_failed)).show();
    }

    @Override
    public void onSuccess(String code) {
        ToastUtil.makeFromText(AppUtils.getAppContext().getString(R.string.combine_pay_success)).show();
    }

    @Override
    public void onProcessing(String code) {
        // Uses makeFromRes directly, while the other three resolve the text through the
        // application context first.
        ToastUtil.makeFromRes(R.string.combine_pay_is_being_processed).show();
    }
}
