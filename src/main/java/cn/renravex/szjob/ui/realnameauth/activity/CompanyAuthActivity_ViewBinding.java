/*
 * Wires CompanyAuthActivity's views: it looks up each required view in a source view, casts it and
 * stores it in the activity's fields. For the submit button, industry label, address row and
 * commission download link, it keeps the view and installs a debouncing click listener that calls
 * the matching activity method. The address row and download link have no field and are found only
 * to carry their listeners. unbind nulls the fields, removes the listeners and drops the activity
 * in one pass.
 */
package cn.renravex.szjob.ui.realnameauth.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.ChildClickableLinearLayout;
import cn.renravex.szjob.widget.TopMessageView;

import androidx.annotation.Keep;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CompanyAuthActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    public CompanyAuthActivity target;

    /**
     * Views kept only so unbind can remove their click listeners.
     */
    public View submitButton;
    public View industryView;
    public View chooseAddressView;
    public View commissionDownloadView;

    @Keep
    public CompanyAuthActivity_ViewBinding(CompanyAuthActivity target) {
        // With the activity alone, the window's decor view is the search root, so every id must be
        // in the activity's inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @Keep
    public CompanyAuthActivity_ViewBinding(final CompanyAuthActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted text names the field in that error.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mTopMessageView = Utils.findRequiredViewAsType(source, R.id.top_msg_view, "field 'mTopMessageView'", TopMessageView.class);
        target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", ChildClickableLinearLayout.class);
        target.mTvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'mTvNameLabel'", TextView.class);
        target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
        target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
        target.mIvLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'mIvLicense'", ImageView.class);
        target.mIvCommission = Utils.findRequiredViewAsType(source, R.id.iv_commission, "field 'mIvCommission'", ImageView.class);
        // A view that carries both a field and a click handler is found once, cast into the field
        // and then given the listener, so both use the same instance.
        View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onSubmitVerify'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        submitButton = view;
        // DebouncingOnClickListener drops rapid repeat taps, so one tap submits the form once.
        submitButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmitVerify();
            }
        });
        target.mRtCommission = Utils.findRequiredViewAsType(source, R.id.rl_mandator_commission, "field 'mRtCommission'", RelativeLayout.class);
        target.mRbLegalPerson = Utils.findRequiredViewAsType(source, R.id.rb_legal_person, "field 'mRbLegalPerson'", RadioButton.class);
        target.mRbMandator = Utils.findRequiredViewAsType(source, R.id.rb_mandator, "field 'mRbMandator'", RadioButton.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        // view is reused for each clickable lookup; each result is copied into its own field
        // before the next lookup replaces it.
        view = Utils.findRequiredView(source, R.id.tv_industry_name, "field 'mTvIndustryName' and method 'onIndustryClick'");
        target.mTvIndustryName = Utils.castView(view, R.id.tv_industry_name, "field 'mTvIndustryName'", TextView.class);
        industryView = view;
        industryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIndustryClick();
            }
        });
        // Only the click handler needs this view, so nothing is stored in the activity.
        view = Utils.findRequiredView(source, R.id.rl_choose_address, "method 'onChooseAddressClick'");
        chooseAddressView = view;
        chooseAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChooseAddressClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_commission_download, "method 'onCommissionShareClick'");
        commissionDownloadView = view;
        commissionDownloadView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommissionShareClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompanyAuthActivity target = this.target;
        // A second unbind throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleView = null;
        target.mTopMessageView = null;
        target.mLlContainer = null;
        target.mTvNameLabel = null;
        target.mEtCompanyName = null;
        target.mEtName = null;
        target.mIvLicense = null;
        target.mIvCommission = null;
        target.mBtnSubmit = null;
        target.mRtCommission = null;
        target.mRbLegalPerson = null;
        target.mRbMandator = null;
        target.mTvAddress = null;
        target.mTvIndustryName = null;

        // Removing each listener drops the reference to the activity that the anonymous listener
        // captured as target.
        submitButton.setOnClickListener(null);
        submitButton = null;
        industryView.setOnClickListener(null);
        industryView = null;
        chooseAddressView.setOnClickListener(null);
        chooseAddressView = null;
        commissionDownloadView.setOnClickListener(null);
        commissionDownloadView = null;
    }
}
