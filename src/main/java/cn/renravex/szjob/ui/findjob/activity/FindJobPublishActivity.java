/*
 * Activity screen where the user fills in and publishes a job-seeking card, built from two
 * fragments in the layout plus a description box. Both fragments and a presenter report back to
 * this activity through listener and view callbacks. On first resume the presenter is cleared and
 * one request is sent. Publishing or previewing checks the basic-info fragment, then the intent
 * fragment, adds the description, and sends everything through the presenter. A success callback
 * broadcasts an update event and, for publish only, closes the screen. A progress label shows the
 * sum of per-section percentages, capped at 100.
 */
package cn.renravex.szjob.ui.findjob.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.base.AutoDisposeActivity;

import butterknife.BindView;
import butterknife.OnClick;

import cn.renravex.lib_common.network.ApiParams;
import cn.renravex.lib_common.network.exception.HttpException;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.event.UpdateFindjobEvent;
import cn.renravex.szjob.ui.common.bean.NationalityBean;
import cn.renravex.szjob.ui.common.bean.QuickWorkType;
import cn.renravex.szjob.ui.findjob.bean.FindJobCard;
import cn.renravex.szjob.ui.findjob.bean.PictureInfoBean;
import cn.renravex.szjob.ui.findjob.fragment.FindjobBasicInfoFragment;
import cn.renravex.szjob.ui.findjob.fragment.FindjobIntentInfoFragment;
import cn.renravex.szjob.widget.MultiLineEditText;
import cn.renravex.szjob.widget.bean.PrivacyPhoneSetting3;

import com.jeremyliao.liveeventbus.LiveEventBus;

import app.recruitment.list.ProfileContract;

import com.mylhyl.circledialog.CircleDialog;

import presenter.FindJobPresenterImpl2;

import cn.renravex.lib_common.util.StringUtils;

import app.glide.SimpleTextWatcher;

import java.util.List;

/**
 * 发布求职卡片
 */
@Deprecated
public class FindJobPublishActivity extends AutoDisposeActivity implements ProfileContract.ProfileView, FindJobPublishView {

    @BindView(R.id.title_view) public TitleView mTitleView;

    @BindView(R.id.tv_findjob_publish_info_status) public TextView mTvProgress;

    @BindView(R.id.tv_desc_title) public TextView mTvDescTitle;
    @BindView(R.id.et_desc) public MultiLineEditText mEtDesc;

    public FindjobBasicInfoFragment basicInfoFragment;
    public FindjobIntentInfoFragment intentInfoFragment;

    /**
     * Maps a section index to its current percentage; only index 3 (description, worth 20) is set
     * in this class. The label shows the sum of all values, e.g. entries 50 and 20 give "70%".
     */
    public SparseIntArray progressByIndex = new SparseIntArray();

    /**
     * Created when the field is initialised, with this activity as its view, so presenter results
     * arrive through the ProfileView methods below.
     */
    public ProfileContract.ProfilePresenter presenter = new FindJobPresenterImpl2(this);

    @Override
    public int getLayoutId() {
        return R.layout.findjob_publish_activity;
    }

    @Override
    public void initData2(@Nullable Bundle savedInstanceState) {
        mTitleView.setTitle(R.string.findjob_publish_title);
        mTitleView.setOnBackBtnClickListener(this::onBackClick);

        mTitleView.setRightTextColorRes(R.color.sz_primary_light);
        mTitleView.setRightButton(R.string.findjob_publish_preview, this::onPreviewClick);

        // Either fragment may be missing from the layout; submit() does nothing while either is
        // null.
        basicInfoFragment = (FindjobBasicInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_basic_info);
        if (basicInfoFragment != null) {
            basicInfoFragment.setStepListener(this);
        }
        intentInfoFragment = (FindjobIntentInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_intent_info);
        if (intentInfoFragment != null) {
            intentInfoFragment.setBottomBarListener(this);
            // Keeps the description title and hint matched to the identity picked in the intent
            // fragment.
            intentInfoFragment.setIdentityListener(identityListener);
        }

        mEtDesc.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 描述为第 3 项，填写后计 20% 进度
                int progress = 0;
                // Text made only of whitespace counts as empty and gives 0.
                if (StringUtils.isNotEmpty(s.toString().trim())) {
                    progress = 20;
                }
                // The new value replaces the previous one for index 3, so repeated edits never add
                // up beyond 20.
                updateProgress(3, progress);
            }
        });
    }

    @Override
    public void onFirstResume() {
        // The presenter is cleared before the request is sent, so any earlier presenter state is
        // dropped first.
        presenter.clearAll();

        ApiParams params = new ApiParams().fluentPut("businessType", 2);
        presenter.submitExperience(params);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onPreviewClick(View view) {
        // Preview uses finish=false, so showDefault() keeps the screen open after a successful
        // save.
        submit(false);
    }

    @OnClick(R.id.btn_publish)
    public void onPublishClick() {
        submit(true);
    }

    /**
     * Returns without feedback from here if a fragment is missing or buildParams() fails. The
     * description key is added only when the trimmed text is non-blank, so a blank description
     * leaves the key out.
     */
    public final void submit(boolean finish) {
        if (basicInfoFragment == null || intentInfoFragment == null) {
            return;
        }
        ApiParams params = buildParams();
        if (params == null) {
            return;
        }
        String desc = mEtDesc.getText().trim();
        if (StringUtils.isNotEmpty(desc)) {
            params.put("description", desc);
        }
        presenter.updateProfile(params, finish);
    }

    /**
     * Callers must ensure both fragments are non-null. The intent fragment is only checked after
     * the basic one passes and has written its fields into params. The first failed check returns
     * null, which stops the submit.
     */
    public final ApiParams buildParams() {
        ApiParams params = new ApiParams();

        if (!basicInfoFragment.validateInput(true)) {
            return null;
        }
        basicInfoFragment.fillParams(params);
        if (!intentInfoFragment.isInputValid(true)) {
            return null;
        }
        intentInfoFragment.putPublishParams(params);
        return params;
    }

    @Override
    public void updateProgress(int index, int progress) {
        // The sum is recomputed from every entry after each update, so it is always correct for
        // the current values.
        progressByIndex.put(index, progress);
        int sum = 0;
        for (int i = 0; i < progressByIndex.size(); i++) {
            sum += progressByIndex.valueAt(i);
        }
        showProgress(sum);
    }

    @SuppressLint("SetTextI18n")
    public final void showProgress(int progress) {
        // Totals above 100 show as "100%"; there is no lower bound.
        mTvProgress.setText(Math.min(progress, 100) + "%");
    }

    @Override
    public void showCardInfo(FindJobCard data) {
        fillCard(data);
    }

    /**
     * A null card is ignored. The description hint is set from the card's identity before the
     * description text is filled in.
     */
    public final void fillCard(FindJobCard card) {
        if (card == null) {
            return;
        }
        basicInfoFragment.fillData(card);
        intentInfoFragment.bindCard(card);
        updateDescHint(card.getWorkIdentity());
        mEtDesc.setText(card.getDescription());
    }

    @Override
    public void onBackPressed() {
        // Back, whether the title bar button or the system key, only opens a confirmation dialog;
        // cancel leaves the screen as it is.
        new CircleDialog.Builder().setTitle(getString(R.string.findjob_publish_close_title_notice))
            .setText(getString(R.string.findjob_publish_close_msg_notice))
            .setPositive(getString(R.string.act_ok), this::onCloseConfirmed)
            .setNegative(getString(R.string.act_cancle), null)
            .create().show(getSupportFragmentManager());
    }

    private boolean onCloseConfirmed(View v) {
        // Calls the superclass directly, because the overridden onBackPressed() would only open
        // the dialog again.
        super.onBackPressed();
        return true;
    }

    @Override
    public void onSave() {

    }

    @Override
    public void onDone() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showDefault(long result, boolean finish) {
        // Posted after every successful update, preview included, so other screens can refresh.
        LiveEventBus.get("update_member_basic_info_success").post(new UpdateFindjobEvent());
        // Only a publish gives a toast and closes the screen; a preview stays open.
        if (finish) {
            ToastUtil.makeFromRes(R.string.publish_success).show();
            finish();
        }
    }

    @Override
    public void onRequestError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onError(HttpException e) {

    }

    @Override
    public void onLoadError(HttpException e) {

    }

    @Override
    public void onUpdateError(HttpException e) {

    }

    @Override
    public void onSaveError(HttpException e) {

    }

    @Override
    public void onPhoneError(HttpException e) {

    }

    @Override
    public void onCardError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onMediaError(HttpException e) {
        ToastUtil.makeFromText(e.getDisplayMessage()).show();
    }

    @Override
    public void onWorkTypeError(HttpException e) {

    }

    @Override
    public void onUploadError(HttpException e) {

    }

    @Override
    public void showPhoneSetting(PrivacyPhoneSetting3 setting) {

    }

    @Override
    public void showResult(Boolean isOpen) {

    }

    @Override
    public void showNationalities(List<NationalityBean> list) {

    }

    @Override
    public void showWorkTypes(List<QuickWorkType> list) {
        // Assumes the intent fragment was found in initData2().
        intentInfoFragment.setQuickWorkTypeLabels(list);
    }

    @Override
    public void showPictures(int startPos, List<PictureInfoBean> medias) {

    }

    /**
     * Called by the intent fragment whenever the selected identity changes.
     */
    public FindjobIntentInfoFragment.WorkIdentityListener identityListener = identity -> updateDescHint(identity);

    public final void updateDescHint(int identity) {
        // Only identities 3 and 4 change the title and hint; any other value leaves the current
        // text as it is.
        if (identity == 3) {
            mTvDescTitle.setText(R.string.findjob_publish_person_desc);
            mEtDesc.setHint(R.string.findjob_publish_person_desc_hint);
        } else if (identity == 4) {
            mTvDescTitle.setText(R.string.findjob_publish_team_desc);
            mEtDesc.setHint(R.string.findjob_publish_team_desc_hint);
        }
    }
}
