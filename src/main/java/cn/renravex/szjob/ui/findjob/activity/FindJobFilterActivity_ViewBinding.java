/*
 * Connects FindJobFilterActivity to its layout. The constructor finds six views by id in a source
 * view and stores them in the activity's fields. It also attaches debounced click listeners to the
 * confirm and clear views, which call onConfirmClick and onClearClick. unbind undoes all of this
 * by nulling the fields and detaching both listeners, and it may run only once per binding.
 */
package cn.renravex.szjob.ui.findjob.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

public class FindJobFilterActivity_ViewBinding implements Unbinder {
    public FindJobFilterActivity target;

    public View confirmView, clearView;

    @UiThread
    public FindJobFilterActivity_ViewBinding(FindJobFilterActivity target) {
        // Uses the window's decor view as the source, so the whole activity layout is searched;
        // the content view must already be set, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindJobFilterActivity_ViewBinding(final FindJobFilterActivity target, View source) {
        this.target = target;

        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mRvNations = Utils.findRequiredViewAsType(source, R.id.recycler_view_nations, "field 'mRvNations'", RecyclerView.class);
        target.mLlBtnResult = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtnResult'", LinearLayout.class);
        target.mLlIdentityLevel = Utils.findRequiredViewAsType(source, R.id.ll_identity_level, "field 'mLlIdentityLevel'", LinearLayout.class);
        target.mRvIdentity = Utils.findRequiredViewAsType(source, R.id.rv_identity, "field 'mRvIdentity'", RecyclerView.class);
        target.mRvIdentityLevel = Utils.findRequiredViewAsType(source, R.id.rv_identity_level, "field 'mRvIdentityLevel'", RecyclerView.class);
        // The description string names the handler method and appears in the exception thrown when
        // tv_confirm is missing from the layout.
        confirmView = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onConfirmClick'");
        // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so
        // onConfirmClick runs once for a burst of clicks.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onConfirmClick();
            }
        });
        clearView = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClearClick'");
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClearClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FindJobFilterActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of nulling
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mRvNations = null;
        target.mLlBtnResult = null;
        target.mLlIdentityLevel = null;
        target.mRvIdentity = null;
        target.mRvIdentityLevel = null;

        // Detaching the anonymous listeners stops the views from keeping the activity reachable
        // through them after unbinding.
        confirmView.setOnClickListener(null);
        confirmView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
