/*
 * Saves and loads a person's base info and uploads an avatar image, passing each result to a
 * PersonBaseInfoContract View2. Saving and loading go through PersonApiClient, while the avatar
 * upload goes through the ApiRepository instance. All three requests show a loading view when they
 * start and dismiss it on success or failure. A successful upload hands the view the path returned
 * in the upload result, not the local file path that was sent.
 */
package app.status;

import app.base.DisposableCanceller;
import app.galvivia.api.PersonApiClient;
import app.remote.ApiRepository;
import cn.renravex.lib_common.bean.MediaUploadInfo;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.findjob.bean.PersonBaseInfoBean;

import cn.renravex.lib_common.util.StringUtils;

/**
 * 人员基本信息
 */
public class PersonInfoPresenter extends DisposableCanceller implements PersonBaseInfoContract.Presenter {
    /**
     * Handles both the member save and the member query, despite its field name.
     */
    public PersonApiClient uploadService;
    public PersonBaseInfoContract.View2 view;
    /**
     * Obtained from ApiRepository.getInstance() and used only for the avatar upload.
     */
    public ApiRepository personService;

    public PersonInfoPresenter(PersonBaseInfoContract.View2 view) {
        this.view = view;
        this.uploadService = new PersonApiClient();
        this.personService = ApiRepository.getInstance();
    }


    /**
     * 人员信息保存
     *
     * @param params 请求参数
     */
    @Override
    public void submitPersonInfo(ApiParams params) {
        // params goes to saveMember as given. On success the view is only told the save worked,
        // and no returned data is passed on.
        uploadService.saveMember(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        view.dismissLoading();
                        view.onSubmitSuccess();
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showSubmitError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }


    /**
     * 上传头像
     */
    @Override
    public void uploadAvatar(String filePath) {
        // An empty path, as judged by StringUtils.isEmpty, ends the call before any request. No
        // loading view is shown, and the view receives neither success nor error.
        if (StringUtils.isEmpty(filePath)) {
            return;
        }
        personService.uploadPicture(filePath)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<MediaUploadInfo>() {
                    @Override
                    public void onSuccess(MediaUploadInfo data) {
                        view.dismissLoading();
                        // The view gets the path from the upload response, so it shows the
                        // returned location rather than filePath.
                        view.showAvatar(data.getPath());
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        // Like the other failure handlers here, this one dismisses the
                        // loading view shown in onStart.
                        view.dismissLoading();
                        view.showUploadAvatarError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void loadPersonInfo() {
        // The query takes no arguments, and the returned PersonBaseInfoBean is handed to the view
        // as is.
        uploadService.queryMember()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PersonBaseInfoBean>() {
                    @Override
                    public void onSuccess(PersonBaseInfoBean data) {
                        view.dismissLoading();
                        view.showPersonInfo(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showPersonInfoError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
}
