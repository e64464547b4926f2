/*
 * Maps ActionContract's generic callbacks onto share-specific names. A View only implements
 * addShareRecordSuccess and onError, and the default showActionSuccess and showActionError forward
 * to them; Presenter adds nothing to ActionContract.Presenter.
 */
package cn.renravex.szjob.dialog;

import app.mvp.contract.ActionContract;
import cn.renravex.lib_common.network.exception.HttpException;

/**
 * 分享面板：分享成功后提交分享记录（ActionContract 的操作），结果以分享的名字回给面板
 */
public interface ShareContract {

    interface View extends ActionContract.View {
        void addShareRecordSuccess();

        void onError(HttpException e);

        @Override
        default void showActionSuccess() {
            addShareRecordSuccess();
        }

        @Override
        default void showActionError(HttpException ex) {
            onError(ex);
        }
    }

    interface Presenter extends ActionContract.Presenter {
    }
}
