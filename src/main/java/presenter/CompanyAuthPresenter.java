/*
 * Drives the company verification screen: it loads the existing verification data, uploads chosen
 * images and submits the form, each as one Rx request that runs off the main thread, delivers on
 * it and is bound to the view through autoDisposer. Every outcome, success or failure, first
 * reports onTaskFinished(false). The upload and submit calls also show loading when the
 * subscription starts and dismiss it on both outcomes, while the initial load shows none.
 */
package presenter;

import java.util.ArrayList;
import java.util.List;

import app.base.DisposableCanceller;
import app.remote.ApiRepository;
import contract.CompanyAuthContract;
import network.member.MemberRepository;

import cn.renravex.lib_common.bean.MediaUploadInfo;
import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.me.bean.Company;

/**
 * 企业认证：认证资料（/member/company/admissionInfo）、图片上传、提交认证（/member/company/admission）
 */
public class CompanyAuthPresenter extends DisposableCanceller implements CompanyAuthContract.Presenter {

    public CompanyAuthContract.CompanyAuthView view;
    /**
     * Both sources are public fields set at construction: the repository is created anew for each
     * presenter, and ApiRepository is its shared instance.
     */
    public MemberRepository repository = new MemberRepository();
    public ApiRepository api = ApiRepository.getInstance();

    public CompanyAuthPresenter(CompanyAuthContract.CompanyAuthView view) {
        this.view = view;
    }

    @Override
    public void loadCompanyAuth() {
        // There is no onStart override here, so nothing is shown while this loads.
        repository.fetchAdmissionInfo()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Company>() {
                    @Override
                    public void onSuccess(Company data) {
                        view.onTaskFinished(false);
                        view.onCompanyAuthLoaded(data);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.onTaskFinished(false);
                        view.onLoadError(e);
                    }
                });
    }

    @Override
    public void uploadImages(List<SzMedia> medias) {
        // One path per image, in the list's order; an empty list still makes the upload call, and
        // a null list throws.
        List<String> paths = new ArrayList<>();
        for (SzMedia media : medias) {
            paths.add(media.getPathPrecedenceCompress());
        }
        api.uploadPictures(paths)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<MediaUploadInfo>>() {
                    @Override
                    public void onSuccess(List<MediaUploadInfo> data) {
                        view.dismissLoading();
                        view.onTaskFinished(false);
                        // The upload infos are flattened to plain strings for the view.
                        view.onUploadResult(MediaUploadInfo.convert2Strs(data));
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onTaskFinished(false);
                        view.onRequestFailed(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Loading appears when the subscription starts, before the request runs.
                        view.showLoading();
                    }
                });
    }

    @Override
    public void submitAuth(ApiParams params) {
        // params are sent as given; this method adds nothing to them.
        repository.submitAdmission(params)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        view.onTaskFinished(false);
                        // The submit response string is not passed on; the view gets null.
                        view.onVerifySuccess(null);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onTaskFinished(false);
                        view.onSubmitError(e);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }
}
