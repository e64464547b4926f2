/*
 * ButterKnife binder for the publish screen. The constructors look up thirteen required views and
 * store them into the activity's fields, then attach debounced click listeners to five more views
 * that call the activity's handlers. Those five views are kept in this binder's own fields so that
 * unbind can detach their listeners. unbind may run only once: it clears the target, nulls every
 * bound field and removes each listener, so the views no longer refer back to the activity.
 */
package cn.renravex.szjob.ui.recruitment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.QuickCategoryView2;
import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.CategoryStashView;
import cn.renravex.szjob.widget.ChooseMediaView;
import cn.renravex.szjob.widget.MultiLineEditText;
import cn.renravex.szjob.widget.PrivacyPhoneSettingLayout3;
import cn.renravex.szjob.widget.SendVcodeTextView;

/**
 * {@link RecruitmentPublishActivity} 的 {@link Unbinder} 实现。
 */
public class RecruitmentPublishActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private RecruitmentPublishActivity target;

    /**
     * Click-only views: the activity has no fields for them, so these references exist only so
     * that unbind can remove their listeners.
     */
    private View asrButton;
    private View typeOfWorkView;
    private View moreWorkTypeView;
    private View locationView;
    private View publishButton;

    /**
     * Searches the window's decor view, so the activity's content view must already be set.
     */
    @UiThread
    public RecruitmentPublishActivity_ViewBinding(RecruitmentPublishActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitmentPublishActivity_ViewBinding(final RecruitmentPublishActivity target, View source) {
        this.target = target;

        // Each required lookup fails at once if the view is missing or is of another type, with
        // the quoted field name in the error. The thirteen assignments are independent, so their
        // order does not matter.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mEtContactName = Utils.findRequiredViewAsType(source, R.id.et_contact_name, "field 'mEtContactName'", EditText.class);
        target.mEtContactPhone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'mEtContactPhone'", EditText.class);
        target.mEtRequire = Utils.findRequiredViewAsType(source, R.id.multi_line_recruitment_require, "field 'mEtRequire'", MultiLineEditText.class);
        target.mTvProjectLocation = Utils.findRequiredViewAsType(source, R.id.tv_project_location, "field 'mTvProjectLocation'", TextView.class);
        target.mQuickCategoryView = Utils.findRequiredViewAsType(source, R.id.quick_category, "field 'mQuickCategoryView'", QuickCategoryView2.class);
        target.mStashView = Utils.findRequiredViewAsType(source, R.id.stash_view, "field 'mStashView'", CategoryStashView.class);
        target.mRlVcode = Utils.findRequiredViewAsType(source, R.id.rl_vcode, "field 'mRlVcode'", RelativeLayout.class);
        target.mTvPhoneExplain = Utils.findRequiredViewAsType(source, R.id.tvPhoneExplain, "field 'mTvPhoneExplain'", TextView.class);
        target.mEtVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'mEtVcode'", EditText.class);
        target.mTvSendVcode = Utils.findRequiredViewAsType(source, R.id.tv_send_vcode, "field 'mTvSendVcode'", SendVcodeTextView.class);
        target.mPrivacyPhoneLayout = Utils.findRequiredViewAsType(source, R.id.privacyPhoneSettingLayout, "field 'mPrivacyPhoneLayout'", PrivacyPhoneSettingLayout3.class);
        target.mMediaView = Utils.findRequiredViewAsType(source, R.id.mediaView, "field 'mMediaView'", ChooseMediaView.class);

        // Each click handler goes through DebouncingOnClickListener, so rapid repeat taps do not run
        // the action twice.
        this.asrButton = Utils.findRequiredView(source, R.id.btn_asr, "method 'onAsrClick'");
        this.asrButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAsrClick();
            }
        });
        this.typeOfWorkView = Utils.findRequiredView(source, R.id.rl_type_of_work, "method 'onChooseTypeOfWorkClick'");
        this.typeOfWorkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChooseTypeOfWorkClick();
            }
        });
        this.moreWorkTypeView = Utils.findRequiredView(source, R.id.tv_work_type_more, "method 'onWorkTypeMoreClick'");
        this.moreWorkTypeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onWorkTypeMoreClick();
            }
        });
        this.locationView = Utils.findRequiredView(source, R.id.rl_project_location, "method 'onChooseLocationClick'");
        this.locationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChooseLocationClick();
            }
        });
        this.publishButton = Utils.findRequiredView(source, R.id.btn_publish, "method 'onPublishClick'");
        this.publishButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The publish handler is the only one of the five that receives the clicked view;
                // the others take no arguments.
                target.onPublishClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitmentPublishActivity target = this.target;
        // Calling unbind twice throws rather than nulling fields a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mTitleView = null;
        target.mEtContactName = null;
        target.mEtContactPhone = null;
        target.mEtRequire = null;
        target.mTvProjectLocation = null;
        target.mQuickCategoryView = null;
        target.mStashView = null;
        target.mRlVcode = null;
        target.mTvPhoneExplain = null;
        target.mEtVcode = null;
        target.mTvSendVcode = null;
        target.mPrivacyPhoneLayout = null;
        target.mMediaView = null;

        // Removing each listener before dropping the reference breaks the link from the view back
        // to the activity, so the views no longer keep it reachable.
        this.asrButton.setOnClickListener(null);
        this.asrButton = null;
        this.typeOfWorkView.setOnClickListener(null);
        this.typeOfWorkView = null;
        this.moreWorkTypeView.setOnClickListener(null);
        this.moreWorkTypeView = null;
        this.locationView.setOnClickListener(null);
        this.locationView = null;
        this.publishButton.setOnClickListener(null);
        this.publishButton = null;
    }
}
