/*
 * Pairs a wallet view with its presenter for two flows. Recharge records come from submitRecharge
 * with ApiParams and a clear flag, and reach the view as a PageInfo page or onRecordError. Payment
 * comes from requestPay with an order id, and reaches the view as a PaySign with a type or
 * onPayError.
 */
package account;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.points.bean.RechargeRecordItem;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface WalletContract {

    interface WalletView extends AutoDisposeProvider {
        void showRecords(PageInfo<RechargeRecordItem> pageInfo, boolean clear);
        void onRecordError(HttpException e);

        void startPay(PaySign paySign, int type);
        void onPayError(HttpException e);
    }

    interface WalletPresenter extends Cancellable {
        void submitRecharge(ApiParams params, boolean clear);
        void requestPay(long orderId, int pay);
    }
}
