/*
 * Drives a company admission screen with three independent requests: it submits admission params,
 * loads the saved company record and uploads a picture. Each method takes a request from a
 * repository and passes it through RxScheduler.flo_io_main() and view.autoDisposer(). A
 * NetSubscriber then shows loading in onStart, dismisses it, and calls the matching success or
 * error method on the view. The only state kept between calls is the three fields.
 */
package app.status;

import cn.renravex.lib_common.bean.MediaUploadInfo;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.me.bean.Company;

import app.base.DisposableCanceller;
import app.remote.ApiRepository;
import app.mvp.contract.CompanyContract;
import network.member.MemberRepository;

public class CompanyPresenter extends DisposableCanceller implements CompanyContract.Presenter {

    /**
     * Receives every loading, result and error callback. It is set once in the constructor and is
     * not null-checked before use.
     */
    public CompanyContract.View2 view;
    public MemberRepository repository;
    public ApiRepository api;

    public CompanyPresenter(CompanyContract.View2 view) {
        this.view = view;
        // Member requests go through a repository created for each presenter, while uploads use
        // the shared instance from ApiRepository.getInstance().
        this.repository = new MemberRepository();
        this.api = ApiRepository.getInstance();
    }

    @Override
    public void submitCompany(ApiParams params) {
        // Params are forwarded unchanged. The returned String is not passed on, so the view only
        // learns that the submit succeeded.
        repository.submitAdmission(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<String>() {

                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        view.onCompanySubmitted();
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        // Loading is dismissed on failure as well as on success, otherwise the
                        // indicator would stay up after an error.
                        view.dismissLoading();
                        view.onSubmitCompanyError(ex);
                    }

                    @Override
                    public void onStart() {
                        // super.onStart() runs first so that NetSubscriber's own start handling
                        // comes before the loading indicator appears.
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void loadCompany() {
        repository.fetchAdmissionInfo()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Company>() {

                    @Override
                    public void onSuccess(Company data) {
                        view.dismissLoading();
                        view.onCompanyLoaded(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onLoadCompanyError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void submitValue(String path, int type) {
        // path is the only input to the upload, and type plays no part in the request.
        api.uploadPicture(path)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<MediaUploadInfo>() {

                    @Override
                    public void onSuccess(MediaUploadInfo data) {
                        view.dismissLoading();
                        // Only the uploaded file's server path is handed on, paired with the
                        // caller's type so the view can tell which upload finished.
                        view.onValueSubmitted(data.getPath(), type);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.onSubmitValueError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
}
