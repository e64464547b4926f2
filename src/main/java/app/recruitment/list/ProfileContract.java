/*
 * Pairs the profile-editing view with its presenter. The view receives card info, pictures by int
 * mode, nationalities, work types, a privacy phone setting, a Boolean result, and a default id
 * with a maintain flag. Most of these have their own HttpException callback, and the view also has
 * hideLoading, onSave and onDone hooks. The presenter mixes ApiParams submissions for the profile,
 * phone, experience and info with parameterless actions such as verify, clearAll, save and
 * selectAvatar, plus a name setter and a media upload.
 */
package app.recruitment.list;

import cn.renravex.lib_common.bean.SzMedia;
import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.NationalityBean;
import cn.renravex.szjob.ui.common.bean.QuickWorkType;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting3;

import app.base.AutoDisposeProvider;
import app.base.Cancellable;

import java.util.List;

public interface ProfileContract {

    interface ProfileView extends AutoDisposeProvider {

        void onError(HttpException e);
        void hideLoading();

        void showCardInfo(FindJobCard findJobCard);
        void onCardError(HttpException e);

        void showPictures(int mode, List<PictureInfoBean> pictures);
        void onMediaError(HttpException e);

        void showNationalities(List<NationalityBean> nationalities);

        void showWorkTypes(List<QuickWorkType> workTypes);
        void onWorkTypeError(HttpException e);

        void showPhoneSetting(PrivacyPhoneSetting3 setting);
        void onPhoneError(HttpException e);

        void onSave();
        void onSaveError(HttpException e);

        void showResult(Boolean result);
        void onRequestError(HttpException e);
        void onDone();

        void showDefault(long id, boolean maintain);
        void onLoadError(HttpException e);

        void onUpdateError(HttpException e);

        void onUploadError(HttpException e);
    }

    interface ProfilePresenter extends Cancellable {

        void updateProfile(ApiParams params, boolean complete);

        void cancel2();

        void submitPhone(ApiParams params);

        void submitExperience(ApiParams params);

        void submitInfo(ApiParams params);

        void verify();

        void clearAll();

        void save();

        void selectAvatar();

        void setName(String name);

        /**
         * Takes a type and an SzMedia list but, unlike MediaContract's uploadImages, no mode or
         * id.
         */
        void uploadMedia(int type, List<SzMedia> medias);
    }
}
