/*
 * Pairs a view and a presenter for creating and editing a recruitment. The presenter loads an
 * existing post or draft, checks publish permission, uploads video, cover and pictures, and
 * submits a draft, a publish or an edit. The view gets one success callback per kind of result and
 * one HttpException callback per operation, so it can tell which step failed. The view extends
 * AutoDisposeProvider and the presenter extends Cancellable.
 */
package app.recruitment.contract;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.MemberPublishVerify;
import cn.renravex.szjob.ui.common.bean.QuickWorkType;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;
import cn.renravex.szjob.ui.recruitment.bean.DescAnalysis;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentEditDetail;
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting3;

import java.util.List;

import app.base.Cancellable;
import app.base.AutoDisposeProvider;

public interface RecruitmentEditContract {

    interface View2 extends AutoDisposeProvider {
        void showEditDetail(RecruitmentEditDetail detail);
        void showDetailLoadError(HttpException httpException);
        void showSubmitError(HttpException httpException);
        void showDraftSaved();
        void showDraftError(HttpException httpException);
        void showPublishVerify(MemberPublishVerify verify);
        void showWorkTypes(List<QuickWorkType> workTypes);
        void showPhoneSetting(PrivacyPhoneSetting3 setting);
        void showPublishSuccess();
        void showTags(long id, List<String> ids);
        /**
         * Pictures arrive with an int type, the same kind of value uploadPictures takes, and the
         * view gets both.
         */
        void showPictures(int type, List<PictureInfoBean> pictures);
        void showUploadError(HttpException httpException);
        /**
         * The argument is a boxed Boolean, so implementations should allow for null.
         */
        void showVideoState(Boolean aBoolean);
        void showCoverError(HttpException httpException);
        void showVideoError(HttpException httpException);
        void showPublishError(HttpException httpException);
        void showDeleteError(HttpException httpException);
        void showTagError(HttpException httpException);
        void showEditError(HttpException httpException);
        void showDescAnalysis(DescAnalysis analysis);

    }

    interface Presenter extends Cancellable {
        void requestEditDetail(long recruitId);
        void requestDraft();
        void requestPublishVerify();
        void requestDelete(long recruitId, boolean isDraft);
        void uploadVideo(String path);
        void uploadCover(String path);
        void uploadPictures(int type, List<SzMedia> pictures);
        void submitDraft(ApiParams params);
        void submitPublish(ApiParams params);
        /**
         * Unlike submitDraft and submitPublish, an edit carries the picture list alongside the
         * request params.
         */
        void submitEdit(ApiParams params, List<SzMedia> pictures);

    }
}
