/*
 * MVP contract for one points action. The presenter posts the request params through execute, and
 * the view hears back through showActionSuccess or showActionError.
 */
package app.mvp.contract;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;

/**
 * 积分类操作（如分享记录）的提交与结果
 */
public interface ActionContract {

    interface View extends AutoDisposeProvider {
        void showActionSuccess();

        void showActionError(HttpException ex);
    }

    interface Presenter extends Cancellable {
        void execute(ApiParams params);
    }
}
