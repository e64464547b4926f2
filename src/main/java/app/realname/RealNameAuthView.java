/*
 * Receives each of the presenter's three results as a show and error pair; hideLoading defaults to
 * dismissLoading from AutoDisposeProvider.
 */
package app.realname;

import app.base.AutoDisposeProvider;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.realnameauth.bean.FaceVerifyInfo;
import cn.renravex.szjob.ui.realnameauth.bean.RealNameAuthInfo;

/**
 * The real-name screen as its presenter reports to it.
 */
public interface RealNameAuthView extends AutoDisposeProvider {

    void showAuthInfo(RealNameAuthInfo info);

    void showAuthInfoError(HttpException e);

    void showFaceVerifyInfo(FaceVerifyInfo info);

    void showFaceVerifyError(HttpException e);

    /**
     * passed is a primitive, so a null result from the service's Boolean must be resolved before
     * this call.
     */
    void showLivenessResult(boolean passed);

    void showLivenessError(HttpException e);

    default void hideLoading() {
        dismissLoading();
    }
}
