/*
 * Test doubles for presenter views. Unbound gives every stream an AutoDispose converter with no
 * lifecycle scope, so subscriptions run until they end by themselves. EditView implements the
 * recruitment edit view and keeps only a few callback arguments in public fields for tests to
 * read; every other callback does nothing.
 */
package cn.renravex.szjob;

import app.base.AutoDisposeProvider;
import app.recruitment.contract.RecruitmentEditContract;
import autodispose2.AutoDispose;
import autodispose2.AutoDisposeConverter;
import autodispose2.ScopeProvider;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.szjob.ui.common.bean.MemberPublishVerify;
import cn.renravex.szjob.ui.common.bean.QuickWorkType;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;
import cn.renravex.szjob.ui.recruitment.bean.DescAnalysis;
import cn.renravex.szjob.ui.recruitment.bean.RecruitmentEditDetail;
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting3;
import java.util.List;

/** Presenter views shared by the area tests: not bound to a lifecycle, recording what the presenter shows. */
public final class TestViews {

    /**
     * Holds only nested types, so it is never instantiated.
     */
    private TestViews() {
    }

    /**
     * Base class for test views: the presenter asks it for a converter, and the converter it
     * returns never disposes anything.
     */
    public abstract static class Unbound implements AutoDisposeProvider {
        @Override
        public <T> AutoDisposeConverter<T> autoDisposer() {
            // ScopeProvider.UNBOUND never signals an end, so converted streams are not cut off
            // when a test leaves an activity or fragment state.
            return AutoDispose.autoDisposable(ScopeProvider.UNBOUND);
        }
    }

    /**
     * Tests read results from public fields: the last detail shown, the id from the last showTags
     * call, and the last error from either showDraftError or showDeleteError.
     */
    public static class EditView extends Unbound implements RecruitmentEditContract.View2 {
        public long publishedId;
        /**
         * Both error callbacks write this one field, so it holds whichever ran last and does not
         * tell the two apart.
         */
        public HttpException error;
        public RecruitmentEditDetail editDetail;

        @Override
        public void showEditDetail(RecruitmentEditDetail detail) {
            editDetail = detail;
        }

        @Override
        public void showDetailLoadError(HttpException httpException) {
        }

        @Override
        public void showSubmitError(HttpException httpException) {
        }

        @Override
        public void showDraftSaved() {
        }

        @Override
        public void showDraftError(HttpException httpException) {
            error = httpException;
        }

        @Override
        public void showPublishVerify(MemberPublishVerify verify) {
        }

        @Override
        public void showWorkTypes(List<QuickWorkType> workTypes) {
        }

        @Override
        public void showPhoneSetting(PrivacyPhoneSetting3 setting) {
        }

        @Override
        public void showPublishSuccess() {
        }

        @Override
        public void showTags(long id, List<String> ids) {
            // Only the id is kept here; the list passed with it is dropped.
            publishedId = id;
        }

        @Override
        public void showPictures(int type, List<PictureInfoBean> pictures) {
        }

        @Override
        public void showUploadError(HttpException httpException) {
        }

        @Override
        public void showVideoState(Boolean aBoolean) {
        }

        @Override
        public void showCoverError(HttpException httpException) {
        }

        @Override
        public void showVideoError(HttpException httpException) {
        }

        @Override
        public void showPublishError(HttpException httpException) {
        }

        @Override
        public void showDeleteError(HttpException httpException) {
            error = httpException;
        }

        @Override
        public void showTagError(HttpException httpException) {
        }

        @Override
        public void showEditError(HttpException httpException) {
        }

        @Override
        public void showDescAnalysis(DescAnalysis analysis) {
        }
    }
}
