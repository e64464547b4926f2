/*
 * Defines the MVP contract for company authentication between a Presenter and CompanyAuthView. The
 * Presenter loads any earlier submission, uploads the license or power-of-attorney images the user
 * chose, and submits the form built into ApiParams. The view receives each step's outcome through
 * its own callback, with separate error callbacks for loading, requests, verification and
 * submission. It also gets onTaskFinished after every request, so loading indicators can be closed
 * in one place.
 */
package contract;

import java.util.List;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.realnameauth.bean.CompanyAuth;
import cn.renravex.szjob.ui.realnameauth.bean.FaceVerifyInfo;

/**
 * 企业认证：加载已提交的认证资料，上传营业执照或委托书图片，提交认证
 */
public interface CompanyAuthContract {

    interface Presenter extends Cancellable {
        void loadCompanyAuth();

        /**
         * Success arrives in onUploadResult with paths in the order the medias were given, which
         * the view can then put into the params for submitAuth.
         */
        void uploadImages(List<SzMedia> medias);

        void submitAuth(ApiParams params);
    }

    interface CompanyAuthView extends AutoDisposeProvider {
        /**
         * Called with the submitted record, or null when nothing was submitted yet.
         */
        void onCompanyAuthLoaded(CompanyAuth companyAuth);

        void onLoadError(HttpException e);

        /**
         * The uploaded images' paths, in the order they were picked.
         */
        void onUploadResult(List<String> urlList);

        void onRequestFailed(HttpException e);

        /**
         * The submission was accepted; the admission answers no face-verify order, so result is null.
         */
        void onVerifySuccess(FaceVerifyInfo result);

        void onVerifyError(HttpException e);

        void onSubmitError(HttpException e);

        /**
         * Called when a request ends, either way; isLoading is then false.
         */
        void onTaskFinished(boolean isLoading);
    }
}
