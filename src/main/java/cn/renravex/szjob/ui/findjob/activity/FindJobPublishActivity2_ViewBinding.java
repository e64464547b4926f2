/*
 * Connects the views in the layout of FindJobPublishActivity2 to that activity's fields and click
 * or check handlers, and can later undo this. The constructor looks up each view by id, assigns it
 * to the matching field, and attaches listeners that call methods on the activity. Every view that
 * has a listener is also kept in a field of this class, so that unbind() can remove that listener.
 * A missing view, or a view of the wrong type, makes the constructor fail. The binding holds the
 * activity until unbind() is called, and it can be unbound only once.
 */
package cn.renravex.szjob.ui.findjob.activity;

import android.view.View;
import android.widget.CompoundButton;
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
import cn.renravex.lib_common.widget.WorkTypeStashView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.findjob.widget.SelectIdentityView;
import cn.renravex.szjob.ui.findjob.widget.WorkStateSwitch;
import cn.renravex.szjob.widget.ChooseMediaView;
import cn.renravex.szjob.widget.InterceptedCheckBox;
import cn.renravex.szjob.widget.InterceptedRadioButton;
import cn.renravex.szjob.widget.MultiLineEditText;
import cn.renravex.szjob.widget.PrivacyPhoneSettingLayout3;
import cn.renravex.szjob.widget.SendVcodeTextView;

public class FindJobPublishActivity2_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind(); a null value here means the bindings are gone.
     */
    public FindJobPublishActivity2 target;

    /**
     * The views from here on are kept only so unbind() can remove the listeners attached to them.
     * Some have no matching field in the activity.
     */
    public View rbMale;
    public View rbFemale;
    public View tvAddressView;
    public View chooseWorkTypeView;
    public View workTypeMoreView;
    public View birthdayView;
    public View nationView;
    public View birthdayClearView;
    public View nationClearView;
    public View descClearView;
    public View asrView;
    public View publishView;
    public View deleteView;
    public View saveDraftView;

    @UiThread
    public FindJobPublishActivity2_ViewBinding(FindJobPublishActivity2 target) {
        // Uses the window's decor view as the root for every lookup, so the activity's content
        // must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindJobPublishActivity2_ViewBinding(final FindJobPublishActivity2 target, View source) {
        this.target = target;
        // Fails with a message naming the field if the id is absent or the view has another type.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", MultiLineEditText.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        // The description names both the field and the handler, so a failure message tells which
        // binding broke.
        View view = Utils.findRequiredView(source, R.id.rb_male, "field 'mRbMale' and method 'onGenderChanged'");
        target.mRbMale = Utils.castView(view, R.id.rb_male, "field 'mRbMale'", InterceptedRadioButton.class);
        rbMale = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onGenderChanged(p0, p1);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_female, "field 'mRbFemale' and method 'onGenderChanged'");
        target.mRbFemale = Utils.castView(view, R.id.rb_female, "field 'mRbFemale'", InterceptedRadioButton.class);
        rbFemale = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onGenderChanged(p0, p1);
            }
        });
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'mTvBirthday'", TextView.class);
        target.mTvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'mTvNation'", TextView.class);
        target.mQuickCategoryView = Utils.findRequiredViewAsType(source, R.id.quick_category, "field 'mQuickCategoryView'", QuickCategoryView2.class);
        target.mWorkTypeStashView = Utils.findRequiredViewAsType(source, R.id.wt_stash_view, "field 'mWorkTypeStashView'", WorkTypeStashView.class);
        view = Utils.findRequiredView(source, R.id.tv_addr, "field 'mTvAddress' and method 'onChooseCityClick'");
        target.mTvAddress = Utils.castView(view, R.id.tv_addr, "field 'mTvAddress'", TextView.class);
        tvAddressView = view;
        // The debouncing listener drops repeat clicks that arrive before its posted re-enable
        // runs, so a fast double tap opens the city picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseCityClick();
            }
        });
        target.mRlVcode = Utils.findRequiredViewAsType(source, R.id.rl_vcode, "field 'mRlVcode'", RelativeLayout.class);
        target.mTvPhoneExplain = Utils.findRequiredViewAsType(source, R.id.tvPhoneExplain, "field 'mTvPhoneExplain'", TextView.class);
        target.mEtVcode = Utils.findRequiredViewAsType(source, R.id.et_vcode, "field 'mEtVcode'", EditText.class);
        target.mTvSendVcode = Utils.findRequiredViewAsType(source, R.id.tv_send_vcode, "field 'mTvSendVcode'", SendVcodeTextView.class);
        target.mPrivacyPhoneLayout = Utils.findRequiredViewAsType(source, R.id.privacyPhoneSettingLayout, "field 'mPrivacyPhoneLayout'", PrivacyPhoneSettingLayout3.class);
        target.mTvCardVisibleLabel = Utils.findRequiredViewAsType(source, R.id.tvCardVisibleLabel, "field 'mTvCardVisibleLabel'", TextView.class);
        target.mCbCardVisible = Utils.findRequiredViewAsType(source, R.id.cbCardVisible, "field 'mCbCardVisible'", InterceptedCheckBox.class);
        target.mWorkStateSwitch = Utils.findRequiredViewAsType(source, R.id.workStateSwitch, "field 'mWorkStateSwitch'", WorkStateSwitch.class);
        target.mSelectIdentityView = Utils.findRequiredViewAsType(source, R.id.selectIdentityView, "field 'mSelectIdentityView'", SelectIdentityView.class);
        target.mMediaView = Utils.findRequiredViewAsType(source, R.id.mediaView, "field 'mMediaView'", ChooseMediaView.class);
        // Bound only for its click handler, so the activity gets no field for this view.
        view = Utils.findRequiredView(source, R.id.cl_choose_work_type, "method 'onWorkTypeClick'");
        chooseWorkTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkTypeClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_work_type_more, "method 'onWorkTypeMoreClick'");
        workTypeMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkTypeMoreClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_birthday, "method 'onBirthdayClick'");
        birthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBirthdayClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_nation, "method 'onNationClick'");
        nationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNationClick();
            }
        });
        // The handler name is used exactly as the activity declares it.
        view = Utils.findRequiredView(source, R.id.tv_birthday_clear, "method 'onnBirthdayClearClick'");
        birthdayClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onnBirthdayClearClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_nation_clear, "method 'onNationClearClick'");
        nationClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNationClearClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_desc_clear, "method 'onDescClearClick'");
        descClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDescClearClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_asr, "method 'onAsrClick'");
        asrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the earlier click handlers, the ones from here on receive the clicked
                // view.
                target.onAsrClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onPublishClick'");
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Debouncing also keeps a fast double tap on publish from sending two publish
                // calls.
                target.onPublishClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onDeleteClick'");
        deleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeleteClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSaveDraft, "method 'onSaveDraftClick'");
        saveDraftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSaveDraftClick(p0);
            }
        });
    }

    /**
     * The target is cleared first, so a second call fails with "Bindings already cleared." instead
     * of acting on null views.
     */
    @Override
    @CallSuper
    public void unbind() {
        FindJobPublishActivity2 target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the activity's view fields stops them from holding views after unbinding.
        target.mTitleView = null;
        target.mEtDesc = null;
        target.mEtName = null;
        target.mEtPhone = null;
        target.mRbMale = null;
        target.mRbFemale = null;
        target.mTvBirthday = null;
        target.mTvNation = null;
        target.mQuickCategoryView = null;
        target.mWorkTypeStashView = null;
        target.mTvAddress = null;
        target.mRlVcode = null;
        target.mTvPhoneExplain = null;
        target.mEtVcode = null;
        target.mTvSendVcode = null;
        target.mPrivacyPhoneLayout = null;
        target.mTvCardVisibleLabel = null;
        target.mCbCardVisible = null;
        target.mWorkStateSwitch = null;
        target.mSelectIdentityView = null;
        target.mMediaView = null;
        ((CompoundButton) rbMale).setOnCheckedChangeListener(null);
        rbMale = null;
        ((CompoundButton) rbFemale).setOnCheckedChangeListener(null);
        rbFemale = null;
        // Each listener is removed before its reference is dropped, so no view keeps calling the
        // activity once it is unbound.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        chooseWorkTypeView.setOnClickListener(null);
        chooseWorkTypeView = null;
        workTypeMoreView.setOnClickListener(null);
        workTypeMoreView = null;
        birthdayView.setOnClickListener(null);
        birthdayView = null;
        nationView.setOnClickListener(null);
        nationView = null;
        birthdayClearView.setOnClickListener(null);
        birthdayClearView = null;
        nationClearView.setOnClickListener(null);
        nationClearView = null;
        descClearView.setOnClickListener(null);
        descClearView = null;
        asrView.setOnClickListener(null);
        asrView = null;
        publishView.setOnClickListener(null);
        publishView = null;
        deleteView.setOnClickListener(null);
        deleteView = null;
        saveDraftView.setOnClickListener(null);
        saveDraftView = null;
    }
}
