/*
 * Connects FindjobPublishMoreInfoActivity to its layout with ButterKnife. Each required view is
 * looked up in the source view, cast to the field's type and assigned, and the clickable ones get
 * debounced listeners that call the activity's handlers. Every view given a listener is also kept
 * in a field here, so unbind can detach exactly those listeners. A missing id makes the required
 * lookups fail, so the layout must contain every bound view.
 */
package cn.renravex.szjob.ui.findjob.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.MultiLineEditText;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FindjobPublishMoreInfoActivity_ViewBinding implements Unbinder {
    public FindjobPublishMoreInfoActivity target;

    /**
     * Views that carry a listener, kept only so unbind can remove it; the text watcher is stored
     * too, because removal needs the same instance.
     */
    public View view2131296507;
    public View view2131298670;
    public TextWatcher view2131298930TextWatcher;
    public View view2131298930;
    public View view2131298518;
    public View view2131298520;
    public View view2131296538;

    @UiThread
    public FindjobPublishMoreInfoActivity_ViewBinding(FindjobPublishMoreInfoActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindjobPublishMoreInfoActivity_ViewBinding(final FindjobPublishMoreInfoActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mTvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'mTvDescTitle'", TextView.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", MultiLineEditText.class);
        // One lookup serves both the field and the click handler; castView then checks the view's
        // type.
        View view = Utils.findRequiredView(source, R.id.tv_hometown, "field 'mTvHometown' and method 'onHometownClick'");
        target.mTvHometown = Utils.castView(view, R.id.tv_hometown, "field 'mTvHometown'", TextView.class);
        view2131298670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onHometownClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_work_age, "field 'mEtWorkAge' and method 'onWorkAgeChanged'");
        target.mEtWorkAge = Utils.castView(view, R.id.tv_work_age, "field 'mEtWorkAge'", EditText.class);
        view2131298930 = view;
        // Forwards only onTextChanged; the before and after hooks do nothing.
        view2131298930TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                target.onWorkAgeChanged(s, start, count, after);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(view2131298930TextWatcher);
        view = Utils.findRequiredView(source, R.id.tv_addr1, "field 'mTvAddr1' and method 'onAddrClick'");
        target.mTvAddr1 = Utils.castView(view, R.id.tv_addr1, "field 'mTvAddr1'", TextView.class);
        view2131298518 = view;
        // Both address views call onAddrClick, which tells them apart by the clicked view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddrClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_addr2, "field 'mTvAddr2' and method 'onAddrClick'");
        target.mTvAddr2 = Utils.castView(view, R.id.tv_addr2, "field 'mTvAddr2'", TextView.class);
        view2131298520 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddrClick(view);
            }
        });
        // The back and publish buttons bind methods only, so the activity has no field for them.
        view2131296507 = Utils.findRequiredView(source, R.id.btn_back, "method 'onBackClick'");
        view2131296507.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBackClick();
            }
        });
        view2131296538 = Utils.findRequiredView(source, R.id.btn_publish, "method 'onPublishClick'");
        view2131296538.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPublishClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindjobPublishMoreInfoActivity target = this.target;
        // The target is cleared first, so a repeated unbind fails here instead of touching fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mTitleView = null;
        target.mTvDescTitle = null;
        target.mEtDesc = null;
        target.mTvHometown = null;
        target.mEtWorkAge = null;
        target.mTvAddr1 = null;
        target.mTvAddr2 = null;

        // Listeners are detached before the references are dropped, so the views can no longer
        // call into the activity.
        view2131298670.setOnClickListener(null);
        view2131298670 = null;
        ((TextView) view2131298930).removeTextChangedListener(view2131298930TextWatcher);
        view2131298930TextWatcher = null;
        view2131298930 = null;
        view2131298518.setOnClickListener(null);
        view2131298518 = null;
        view2131298520.setOnClickListener(null);
        view2131298520 = null;
        view2131296507.setOnClickListener(null);
        view2131296507 = null;
        view2131296538.setOnClickListener(null);
        view2131296538 = null;
    }
}
