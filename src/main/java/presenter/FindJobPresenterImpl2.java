/*
 * Each public method starts one request through one of three repositories, passes it through
 * RxScheduler.flo_io_main, binds it to the view's lifecycleProvider, and reports success and
 * failure through ProfileView callbacks. Requests that change or load the card, upload media or
 * ask for a verification code call showLoading in onStart and dismissLoading in both outcomes. The
 * lookups in save, verify and submitExperience show no loading indicator. Apart from the lazily
 * created quickWorkApi, the presenter keeps no state between calls, and submitInfo reuses
 * updateProfile with isDefault set to true.
 */
package presenter;

import app.base.DisposableCanceller;
import app.recruitment.list.ProfileContract;
import app.galvivia.api.GalviViaApiClient;
import app.galvivia.api.GalviViaSaveClient;
import app.remote.ApiRepository;
import app.remote.WorkApiClient;

import cn.renravex.lib_common.bean.MediaUploadInfo;
import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.NationalityBean;
import cn.renravex.szjob.ui.common.bean.QuickWorkType;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting3;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads, saves, drafts and deletes the job-seeker card, plus the lookups the card screen needs.
 */
public class FindJobPresenterImpl2 extends DisposableCanceller implements ProfileContract.ProfilePresenter {

    /**
     * profileRepo reads, saves and drafts the card; accountRepo deletes it; apiService serves the
     * remaining lookups, uploads and verification codes.
     */
    public final GalviViaSaveClient profileRepo;
    public final GalviViaApiClient accountRepo;
    public final ApiRepository apiService;
    public final ProfileContract.ProfileView view;

    /**
     * Null until the first submitExperience call creates it; later calls reuse the same client.
     */
    public WorkApiClient quickWorkApi;

    public FindJobPresenterImpl2(ProfileContract.ProfileView view) {
        profileRepo = new GalviViaSaveClient();
        accountRepo = new GalviViaApiClient();
        apiService = new ApiRepository();
        this.view = view;
    }

    @Override
    public void selectAvatar() {
        // Fetches a Boolean from getRealPhoneAuthUpdate and passes it unchanged to showResult; a
        // failure goes to onUpdateError.
        apiService.getRealPhoneAuthUpdate()//
                .compose(RxScheduler.flo_io_main())//
                .to(view.lifecycleProvider())//
                .subscribe(new NetSubscriber<Boolean>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(Boolean isReal) {
                        view.dismissLoading();
                        view.showResult(isReal);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onUpdateError(e);
                    }

                });
    }

    @Override
    public void clearAll() {
        // Loads the job-hunting card from profileRepo and hands it to showCardInfo; a failure goes
        // to onCardError.
        profileRepo.getJobHuntingDetail()//
                .compose(RxScheduler.flo_io_main())//
                .to(view.lifecycleProvider())//
                .subscribe(new NetSubscriber<FindJobCard>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(FindJobCard findJobCard) {
                        view.dismissLoading();
                        view.showCardInfo(findJobCard);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onCardError(e);
                    }

                });
    }

    @Override
    public void save() {
        // Queries the privacy configuration with the fixed argument 7 and shows the result with
        // showPhoneSetting. There is no loading indicator, and a failure is reported through
        // onWorkTypeError.
        apiService.queryPrivacyConfigV3(7)//
                .compose(RxScheduler.flo_io_main())//
                .to(view.lifecycleProvider())//
                .subscribe(new NetSubscriber<PrivacyPhoneSetting3>() {
                    @Override
                    public void onSuccess(PrivacyPhoneSetting3 phoneSetting3) {
                        view.showPhoneSetting(phoneSetting3);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.onWorkTypeError(e);
                    }

                });
    }

    @Override
    public void updateProfile(ApiParams params, boolean isDefault) {
        // Saves the card through profileRepo. The String reply is then read as a long id and
        // passed to showDefault together with the caller's isDefault flag.
        profileRepo.saveJobHunting(params)//
                .compose(RxScheduler.flo_io_main())//
                .to(view.lifecycleProvider())//
                .subscribe(new NetSubscriber<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(String info) {
                        view.dismissLoading();
                        long id;
                        // Example: a reply of "42" gives id 42. A null or non-numeric reply such
                        // as "abc" throws NumberFormatException, prints the stack trace and falls
                        // back to id 0, so showDefault is still called.
                        try {
                            id = Long.parseLong(info);
                        } catch (NumberFormatException e) {
                            id = 0;
                            e.printStackTrace();
                        }
                        view.showDefault(id, isDefault);
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onRequestError(e);
                    }

                });
    }

    @Override
    public void submitInfo(ApiParams info) {
        // Same request as updateProfile with isDefault fixed at true, so on success the view
        // receives showDefault(id, true).
        updateProfile(info, true);
    }

    @Override
    public void submitPhone(ApiParams phoneInfo) {
        // Saves the params as a draft through saveJobHuntingDraft. The reply string is ignored,
        // and success only signals onSave.
        profileRepo.saveJobHuntingDraft(phoneInfo)//
                .compose(RxScheduler.flo_io_main())//
                .to(view.lifecycleProvider())//
                .subscribe(new NetSubscriber<String>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(String s) {
                        view.dismissLoading();
                        view.onSave();
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onLoadError(e);
                    }

                });
    }

    @Override
    public void verify() {
        // Loads the nationality list with empty params and passes it to showNationalities. There
        // is no loading indicator, and failures go to onSaveError.
        apiService.queryNationalityList(new ApiParams())//
                .compose(RxScheduler.flo_io_main())//
                .to(view.lifecycleProvider())//
                .subscribe(new NetSubscriber<List<NationalityBean>>() {
                    @Override
                    public void onFailure(HttpException e) {
                        view.onSaveError(e);
                    }

                    @Override
                    public void onSuccess(List<NationalityBean> nationalityBeanList) {
                        view.showNationalities(nationalityBeanList);
                    }
                });
    }

    @Override
    public void setName(String phone) {
        // Requests a verification code for the given phone number. The returned string is not
        // used; success only triggers onDone, and failures go to onPhoneError.
        apiService.getVerificationCode(phone)//
                .compose(RxScheduler.flo_io_main())//
                .to(view.lifecycleProvider())//
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        view.onDone();
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onPhoneError(e);
                    }

                });
    }

    @Override
    public void submitExperience(ApiParams info) {
        // Only the first call constructs the client; later calls reuse the stored instance.
        if (quickWorkApi == null) {
            quickWorkApi = new WorkApiClient();
        }
        // Fetches quick work types for the given params and passes them to showWorkTypes. There is
        // no loading indicator, and failures are reported through onMediaError.
        quickWorkApi.fetchHotKeysForRelease(info)//
                .compose(RxScheduler.flo_io_main())//
                .to(view.lifecycleProvider())//
                .subscribe(new NetSubscriber<List<QuickWorkType>>() {
                    @Override
                    public void onFailure(HttpException e) {
                        view.onMediaError(e);
                    }

                    @Override
                    public void onSuccess(List<QuickWorkType> quickWorkTypes) {
                        view.showWorkTypes(quickWorkTypes);
                    }
                });
    }

    @Override
    public void cancel2() {
        // Deletes the job-hunting card through accountRepo. On success the view gets
        // dismissLoading followed by hideLoading and the reply string is ignored; on failure it
        // gets dismissLoading and onError.
        accountRepo.deleteJobHunting()//
                .compose(RxScheduler.flo_io_main())//
                .to(view.lifecycleProvider())//
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        view.hideLoading();
                    }

                    @Override
                    public void onFailure(HttpException e) {
                        view.dismissLoading();
                        view.onError(e);
                    }

                });
    }

    @Override
    public void uploadMedia(int position, List<SzMedia> medias) {
        // A null or empty list returns at once, with no request and no view callback.
        if ((medias != null) && (!medias.isEmpty())) {
            // The first item sets the type for the whole batch: when it is a video, every returned
            // URL is stored with setVideoUrl, otherwise with setUrl.
            boolean isVideo = medias.get(0).isVideo();
            List<String> list = new ArrayList<>();
            for (SzMedia m : medias) {
                // Only the real paths of the media are collected for upload, one entry per item in
                // list order.
                list.add(m.getRealPath());
            }

            apiService.uploadPictures(list)//
                    .compose(RxScheduler.flo_io_main())//
                    .to(view.lifecycleProvider())//
                    .subscribe(new NetSubscriber<List<MediaUploadInfo>>() {
                        @Override
                        public void onStart() {
                            super.onStart();
                            view.showLoading();
                        }

                        @Override
                        public void onSuccess(List<MediaUploadInfo> mediaUploadInfos) {
                            view.dismissLoading();
                            // Each returned URL becomes one PictureInfoBean. Example: two pictures
                            // yielding URLs a and b give two beans with setUrl(a) and setUrl(b),
                            // passed to showPictures along with the unchanged position argument.
                            List<String> urlList = MediaUploadInfo.convert2Strs(mediaUploadInfos);
                            List<PictureInfoBean> infos = new ArrayList<>();
                            for (String url : urlList) {
                                PictureInfoBean bean = new PictureInfoBean();
                                if (isVideo) {
                                    bean.setVideoUrl(url);
                                } else {
                                    bean.setUrl(url);
                                }
                                infos.add(bean);
                            }
                            view.showPictures(position, infos);
                        }

                        @Override
                        public void onFailure(HttpException e) {
                            // An upload failure only dismisses the indicator and reports
                            // onUploadError; no beans are passed to the view.
                            view.dismissLoading();
                            view.onUploadError(e);
                        }

                    });
        }
    }


}
