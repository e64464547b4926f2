/*
 * Presenter for creating and editing a recruitment post. It loads the edit detail, verification
 * and privacy settings, analyses a description, saves drafts, uploads pictures or videos, and
 * publishes. Publishing with media is a chain: uploadMediaThenSubmit uploads only what
 * MediaPathCollector reports, builds URLs through buildUrls, stores them under "url", then calls
 * submitRecruitment. Most requests show loading in onStart and dismiss it in both outcomes.
 * requestPublishVerify and submitPublish show none, and requestDelete does so only when asked.
 */
package recruitment.presenter;

import cn.renravex.lib_common.bean.MediaUploadInfo;
import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.NetSubscriber;
import cn.renravex.lib_common.network.RxScheduler;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.MemberPublishVerify;
import cn.renravex.szjob.ui.common.bean.QuickWorkType;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;
import cn.renravex.szjob.ui.recruitment.bean.DescAnalysis;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentEditDetail;
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting3;

import java.util.ArrayList;
import java.util.List;

import app.base.DisposableCanceller;

import app.recruitment.contract.RecruitmentEditContract;

import app.recruitment.remote.CollectApi;

import app.remote.ApiRepository;
import app.remote.WorkApiClient;

import app.glide.MediaPathCollector;

public class RecruitmentPublishPresenter extends DisposableCanceller implements RecruitmentEditContract.Presenter {
    public final ApiRepository userRepository;
    public final RecruitmentEditContract.View2 view;
    public final CollectApi recruitmentRepository;
    /**
     * Not set in the constructor. submitPublish creates it on first use and reuses it afterwards,
     * so it stays null until then.
     */
    public WorkApiClient workApiClient;

    /**
     * userRepository comes from ApiRepository.getInstance(), while recruitmentRepository is a new
     * CollectApi for each presenter.
     */
    public RecruitmentPublishPresenter(RecruitmentEditContract.View2 view) {
        this.userRepository = ApiRepository.getInstance();
        this.view = view;
        recruitmentRepository = new CollectApi();
    }

    @Override
    public void requestDraft() {
        userRepository.getRealPhoneAuthUpdate()
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Boolean>() {
                    @Override
                    public void onSuccess(Boolean data) {
                        view.dismissLoading();
                        view.showVideoState(data);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showDetailLoadError(ex);
                    }
                });
    }

    @Override
    public void requestEditDetail(long id) {
        recruitmentRepository.getRecruitmentEditDetail(id)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<RecruitmentEditDetail>() {
                    @Override
                    public void onSuccess(RecruitmentEditDetail data) {
                        view.dismissLoading();
                        view.showEditDetail(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showDraftError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    /**
     * The last step of each path in this class that publishes. completeUrls is not sent; it is
     * only handed back to showTags, so pParams must already hold any "url" entry. A null id in the
     * response becomes 0 before reaching showTags.
     */
    public final void submitRecruitment(ApiParams pParams, List<String> completeUrls) {
        recruitmentRepository.publishRecruitment(pParams)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<Long>() {
                    @Override
                    public void onSuccess(Long data) {
                        view.dismissLoading();
                        view.showTags(data == null ? 0 : data, completeUrls);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showDeleteError(ex);
                    }
                });
    }

    /**
     * For example, if the collector reports one of three media as needing upload, only that item's
     * getPathPrecedenceCompress() path is uploaded. Its returned path goes to buildUrls, whose
     * list is stored as "url" and published. With nothing to upload, buildUrls(null) is used and
     * no upload request is made.
     */
    public final void uploadMediaThenSubmit(ApiParams mediaParam, List<SzMedia> mediaList) {
        MediaPathCollector collector = new MediaPathCollector(mediaList);
        List<SzMedia> uploads = collector.getMediaToUpload();

        List<String> uploadPaths = new ArrayList<>();
        // Checking for an empty upload list first skips an upload request with no paths and still
        // publishes the URLs buildUrls produces.
        if (uploads.size() == 0) {
            List<String> completeUrls = collector.buildUrls(null);
            mediaParam.put("url", completeUrls);
            submitRecruitment(mediaParam, completeUrls);
            return;
        }
        for (SzMedia originalMedia : uploads) {
            uploadPaths.add(originalMedia.getPathPrecedenceCompress());
        }
        // The upload starts the loading indicator, but onSuccess does not dismiss it;
        // submitRecruitment's callbacks dismiss it once publishing ends. An upload failure
        // dismisses it and goes to showDeleteError.
        userRepository.uploadPictures(uploadPaths)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<MediaUploadInfo>>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showDeleteError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(List<MediaUploadInfo> data) {
                        // If the upload response is null, "url" is not set and submitRecruitment
                        // receives null URLs. Otherwise each returned path is taken in order
                        // before buildUrls.
                        List<String> completeUrls = null;
                        if (data != null) {
                            List<String> strings = new ArrayList<>();
                            for (int i = 0; i < data.size(); i++) {
                                strings.add(data.get(i).getPath());
                            }
                            completeUrls = collector.buildUrls(strings);
                            mediaParam.put("url", completeUrls);
                        }

                        submitRecruitment(mediaParam, completeUrls);
                    }
                });
    }

    @Override
    public void requestPublishVerify() {
        userRepository.queryPrivacyConfigV3(6)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<PrivacyPhoneSetting3>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.showTagError(ex);
                    }

                    @Override
                    public void onSuccess(PrivacyPhoneSetting3 data) {
                        view.showPhoneSetting(data);
                    }
                });
    }

    @Override
    public void requestDelete(long id, boolean withLoading) {
        userRepository.getReleaseVerify(id)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<MemberPublishVerify>() {
                    @Override
                    public void onSuccess(MemberPublishVerify data) {
                        if (withLoading) {
                            view.dismissLoading();
                        }
                        view.showPublishVerify(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        if (withLoading) {
                            view.dismissLoading();
                        }
                        view.showSubmitError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (withLoading) {
                            view.showLoading();
                        }
                    }
                });
    }

    @Override
    public void uploadVideo(String desc) {
        ApiParams param = new ApiParams()
                .fluentPut("content", desc);
        recruitmentRepository.analyzeDescription(param)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<DescAnalysis>() {


                    @Override
                    public void onSuccess(DescAnalysis data) {
                        view.dismissLoading();
                        view.showDescAnalysis(data);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }


    @Override
    public void submitEdit(ApiParams param, List<SzMedia> mediaList) {
        if (mediaList == null || mediaList.size() == 0) {
            submitRecruitment(param, null);
            return;
        }
        uploadMediaThenSubmit(param, mediaList);
    }

    @Override
    public void uploadCover(String phone) {
        userRepository.getVerificationCode(phone)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        view.showDraftSaved();
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showUploadError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void submitDraft(ApiParams param) {
        recruitmentRepository.saveDraft(param)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<String>() {
                    @Override
                    public void onSuccess(String data) {
                        view.dismissLoading();
                        view.showPublishSuccess();
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showPublishError(ex);
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }
                });
    }

    @Override
    public void submitPublish(ApiParams param) {
        if (workApiClient == null) {
            workApiClient = new WorkApiClient();
        }
        workApiClient.fetchHotKeysForRelease(param)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<QuickWorkType>>() {
                    @Override
                    public void onFailure(HttpException ex) {
                        view.showEditError(ex);
                    }

                    @Override
                    public void onSuccess(List<QuickWorkType> data) {
                        view.showWorkTypes(data);
                    }
                });
    }

    @Override
    public void uploadPictures(int requestCode, List<SzMedia> mediaList) {
        if (mediaList == null || mediaList.isEmpty()) {
            return;
        }
        boolean isVideo = mediaList.get(0).isVideo();
        List<String> uploadPaths = new ArrayList<>();
        for (SzMedia originalMedia : mediaList) {
            uploadPaths.add(originalMedia.getRealPath());
        }
        userRepository.uploadPictures(uploadPaths)
                .compose(RxScheduler.flo_io_main())
                .to(view.autoDisposer())
                .subscribe(new NetSubscriber<List<MediaUploadInfo>>() {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.showLoading();
                    }

                    @Override
                    public void onSuccess(List<MediaUploadInfo> data) {
                        view.dismissLoading();
                        // Each converted URL becomes one PictureInfoBean, in the order
                        // convert2Strs returns them.
                        List<String> result = MediaUploadInfo.convert2Strs(data);
                        List<PictureInfoBean> beans = new ArrayList<>();
                        for (String item : result) {
                            PictureInfoBean infoBean = new PictureInfoBean();
                            // isVideo is read from the first item and applies to the whole batch,
                            // so every URL in a mixed list is labelled by that first item.
                            if (isVideo) {
                                infoBean.setVideoUrl(item);
                            } else {
                                infoBean.setUrl(item);
                            }
                            beans.add(infoBean);
                        }
                        view.showPictures(requestCode, beans);
                    }

                    @Override
                    public void onFailure(HttpException ex) {
                        view.dismissLoading();
                        view.showCoverError(ex);
                    }
                });
    }
}
