/*
 * Pairs each Presenter request with a success and an error callback on View2. submitPersonInfo
 * ends in onSubmitSuccess or showSubmitError, uploadAvatar in showAvatar or showUploadAvatarError,
 * and loadPersonInfo in showPersonInfo or showPersonInfoError. Errors arrive as the network
 * layer's HttpException.
 */
package app.status;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.PersonBaseInfoBean;

/**
 * 个人资料（PersonInfoPresenter）：查询、上传头像、保存。
 * <p>
 * app.mvp.contract.PersonBaseInfoContract 是同名的另一套接口（文本提交 / 基本信息），与这个 presenter 的方法对不上。
 */
public interface PersonBaseInfoContract {

    interface Presenter extends Cancellable {
        void submitPersonInfo(ApiParams params);

        void uploadAvatar(String filePath);

        void loadPersonInfo();
    }

    interface View2 extends AutoDisposeProvider {
        void onSubmitSuccess();

        void showSubmitError(HttpException e);

        /**
         * @param path 上传后头像的地址
         */
        void showAvatar(String path);

        void showUploadAvatarError(HttpException e);

        void showPersonInfo(PersonBaseInfoBean info);

        void showPersonInfoError(HttpException e);
    }
}
