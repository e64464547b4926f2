/*
 * Full-screen transparent dialog with three publish entry points: recruitment, job seeking and
 * project information. Each click first records which entry was chosen in pendingType; if the user
 * is not logged in it opens the login screen, and otherwise it opens the matching publish
 * activity. A login_success event observed on the event bus replays the recorded choice, so
 * publishing resumes after login. Publish activities are started from the host activity with fixed
 * request codes, and the dialog then closes itself with state loss allowed.
 */
package cn.renravex.szjob.dialog;

import app.member.verify.MemberVerifyCallback;
import event.LoginSuccessEvent;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.dialog.BaseDialogFragment;
import app.glide.LoginChecker;
import app.glide.MemberPublishChecker;
import realnameauth.RealNameAuthLauncher;

import cn.renravex.lib_common.bean.MemberInfo;
import cn.renravex.lib_common.util.MemberManager;
import cn.renravex.lib_common.util.ToastUtil;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.common.bean.MemberPublishVerify;
import cn.renravex.szjob.ui.findjob.activity.FindJobPublishActivity2;
import cn.renravex.szjob.ui.me.activity.LoginEntryActivity;
import cn.renravex.szjob.ui.projectinfo.activity.ProjectInfoPublishActivity;
import cn.renravex.szjob.ui.recruitment.activity.RecruitmentPublishActivity;

import com.jeremyliao.liveeventbus.LiveEventBus;

public class PublishDialog extends BaseDialogFragment {

    /**
     * Request codes go to the host activity's startActivityForResult, so results come back in the
     * activity rather than in this fragment.
     */
    public static final int RECRUITMENT_REQUEST_CODE = 101;
    public static final int FIND_JOB_REQUEST_CODE = 102;
    public static final int PROJECT_REQUEST_CODE = 103;

    /**
     * Values stored in pendingType and matched in onLoginSuccess.
     */
    public static final int TYPE_FIND_JOB = 1;
    public static final int TYPE_RECRUITMENT = 2;
    public static final int TYPE_PROJECT = 3;

    /**
     * Lifecycle owner handed to MemberPublishChecker in openRecruitmentPublish.
     */
    public final LifecycleOwner owner;

    public PublishDialog() {
        // Used when the framework recreates the dialog; the dialog itself serves as owner.
        this.owner = this;
    }

    public PublishDialog(LifecycleOwner owner) {
        this.owner = owner;
    }

    public Unbinder unbinder2;

    // 登录前操作类型
    public int pendingType;

    @Override
    public void setupView(@NonNull View view, @NonNull Window window, @Nullable Bundle savedInstanceState) {
        unbinder2 = ButterKnife.bind(this, view);
        // The observer is bound to this dialog's lifecycle, so login events are delivered only
        // while the dialog is active.
        LiveEventBus.get("login_success", LoginSuccessEvent.class)
                .observe(this, this::onLoginSuccess);
    }

    @OnClick(R.id.iv_close_publish)
    public void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.iv_recruitment_publish)
    public void onRecruitmentPublishClick(View v) {
        // The choice is saved before the login check so onLoginSuccess can resume it after the
        // user logs in.
        pendingType = TYPE_RECRUITMENT;
        if (redirectIfNotLoggedIn()) {
            return;
        }
        openRecruitmentPublish();
    }

    @OnClick(R.id.iv_findjob_publish)
    public void onFindJobPublishClick(View v) {
        pendingType = TYPE_FIND_JOB;
        if (redirectIfNotLoggedIn()) {
            return;
        }
        openFindJobPublish();
    }

    @OnClick(R.id.iv_projectinfo_publish)
    public void onProjectInfoPublishClick(View v) {
        pendingType = TYPE_PROJECT;
        if (redirectIfNotLoggedIn()) {
            return;
        }
        openProjectInfoPublish();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayoutResId(R.layout.publish_dialog);
        // Covers the whole screen with no dim and a transparent background, so the layout draws
        // its own backdrop.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setDimAmount(0f);
        setBackground(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbinder2 stays null if setupView never ran, so it is checked before unbinding.
        if (unbinder2 != null) {
            unbinder2.unbind();
        }
    }

    public final boolean redirectIfNotLoggedIn() {
        // Returns true after starting login so the caller stops; the dialog stays open to receive
        // the login event.
        if (MemberManager.isNotLoggedIn()) {
            startActivity(new Intent(getContext(), LoginEntryActivity.class));
            return true;
        }
        return false;
    }

    public final void openFindJobPublish() {
        // A failed LoginChecker check returns without dismissing, leaving the dialog on screen.
        if (!LoginChecker.check(requireContext())) return;
        MemberInfo memberInfo = MemberManager.getMemberInfo();
        // When member info is null the account counts as valid and publishing goes ahead.
        boolean isInvalid = memberInfo != null && memberInfo.isFindJobInvalid();
        if (isInvalid) {
            ToastUtil.makeFromRes(R.string.the_account_is_abnormal_contact_service).show();
            return;
        }
        // The dialog is dismissed even when it has no activity and nothing was started.
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), FindJobPublishActivity2.class);
            getActivity().startActivityForResult(intent, FIND_JOB_REQUEST_CODE);
        }
        dismissAllowingStateLoss();
    }

    public final void openProjectInfoPublish() {
        if (!LoginChecker.check(requireContext())) return;
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), ProjectInfoPublishActivity.class);
            getActivity().startActivityForResult(intent, PROJECT_REQUEST_CODE);
        }
        dismissAllowingStateLoss();
    }

    public final void openRecruitmentPublish() {
        if (!LoginChecker.check(requireContext())) return;

        // The recruitment screen opens only from onVerifyResult, so the dialog stays open until
        // the checker reports back.
        MemberPublishChecker checker = new MemberPublishChecker(requireContext(), owner);
        checker.setListener(new MemberVerifyCallback() {
            @Override
            public void onVerifyResult(MemberPublishVerify memberPublishVerify) {
                super.onVerifyResult(memberPublishVerify);
                if (getActivity() != null) {
                    Intent intent = new Intent(getContext(), RecruitmentPublishActivity.class);
                    getActivity().startActivityForResult(intent, RECRUITMENT_REQUEST_CODE);
                }
                dismissAllowingStateLoss();
            }

            @Override
            public void onWarningDialog(@NonNull RealnameAuthWarningDialog dialog) {
                // On the real-name warning the publish screen is not opened; the warning closes
                // and the real-name verification flow starts instead.
                dialog.dismiss();
                RealNameAuthLauncher.launchRealNameAuth(requireContext());
            }
        });
        checker.verifyPublish(1);
    }

    private void onLoginSuccess(@SuppressWarnings("unused") LoginSuccessEvent event) {
        // pendingType is not reset after a replay, so a later login event repeats the same choice.
        switch (pendingType) {
            case TYPE_RECRUITMENT:
                openRecruitmentPublish();
                break;
            case TYPE_FIND_JOB:
                openFindJobPublish();
                break;
            case TYPE_PROJECT:
                openProjectInfoPublish();
                break;
        }
    }
}
