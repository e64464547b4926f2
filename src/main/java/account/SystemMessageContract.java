/*
 * Pairs a system-message view with its presenter. loadSystemMessages takes ApiParams and a clear
 * flag, showSystemMessages receives a PageInfo page with a matching flag, and failures arrive
 * through onLoadError.
 */
package account;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.PageInfo;
import cn.renravex.szjob.ui.message.bean.SystemMessageItem;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

public interface SystemMessageContract {

    interface SystemMessageView extends AutoDisposeProvider {

        void showSystemMessages(PageInfo<SystemMessageItem> pageInfo, boolean clear);

        void onLoadError(HttpException e);
    }

    interface SystemMessagePresenter extends Cancellable {

        void loadSystemMessages(ApiParams params, boolean clear);
    }
}
