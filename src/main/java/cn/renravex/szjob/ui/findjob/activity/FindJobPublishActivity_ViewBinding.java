/*
 * Connects the views in the FindJobPublishActivity layout to that activity's fields and sends taps
 * on the publish button, with debouncing, to onPublishClick(). The constructor fails if a required
 * view is missing or has the wrong type. unbind() clears the fields and the listener, and throws
 * if called a second time.
 */
package cn.renravex.szjob.ui.findjob.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.MultiLineEditText;

public class FindJobPublishActivity_ViewBinding implements Unbinder {

    public FindJobPublishActivity target;

    public View publishView;

    @UiThread
    public FindJobPublishActivity_ViewBinding(FindJobPublishActivity target) {
        // Looks up every view from the window's decor view, which needs the content to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindJobPublishActivity_ViewBinding(final FindJobPublishActivity target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_findjob_publish_info_status, "field 'mTvProgress'", TextView.class);
        target.mTvDescTitle = Utils.findRequiredViewAsType(source, R.id.tv_desc_title, "field 'mTvDescTitle'", TextView.class);
        target.mEtDesc = Utils.findRequiredViewAsType(source, R.id.et_desc, "field 'mEtDesc'", MultiLineEditText.class);
        // Kept only so unbind() can remove its click listener; the button has no field in the
        // activity.
        View view = Utils.findRequiredView(source, R.id.btn_publish, "method 'onPublishClick'");
        publishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPublishClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields are nulled, so calling unbind() again throws
        // instead of failing halfway.
        FindJobPublishActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleView = null;
        target.mTvProgress = null;
        target.mTvDescTitle = null;
        target.mEtDesc = null;
        publishView.setOnClickListener(null);
        publishView = null;
    }
}
