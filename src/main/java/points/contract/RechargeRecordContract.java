/*
 * Contract for the recharge-record list, which both pages records and re-pays an existing recharge
 * order. The refresh flag returns with records and load errors. The PaySign callback also carries
 * a pay type.
 */
package points.contract;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.bean.PaySign;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.points.bean.RechargeRecordItem;

import app.base.Cancellable;
import app.base.AutoDisposeProvider;

public interface RechargeRecordContract {
    interface View2 extends AutoDisposeProvider {
        void showRechargeRecords(PageInfo<RechargeRecordItem> result, boolean refresh);

        void showLoadError(HttpException ex, boolean refresh);

        void showPaySign(PaySign result, int payType);

        void showPayError(HttpException ex);
    }

    interface Presenter extends Cancellable {
        void loadRechargeRecords(ApiParams param, boolean refresh);
        void rechargeOrder(long rechargeId, int payType);
    }
}
