/*
 * Connects AddWechatView to its inflated views. The constructor looks up the hint TextView and the
 * copy view in source, assigns the TextView to mTvHint1 and routes clicks on the copy view to
 * onCopyClick. unbind reverses this by clearing the field and the click listener, and it may run
 * only once per binding.
 */
package cn.renravex.szjob.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddWechatView_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; null marks a cleared binding.
     */
    public AddWechatView target;

    /**
     * Kept so unbind can remove its click listener.
     */
    public View viewCopy;

    @UiThread
    public AddWechatView_ViewBinding(AddWechatView target) {
        // Uses the target itself as the view tree to search.
        this(target, target);
    }

    @UiThread
    public AddWechatView_ViewBinding(final AddWechatView target, View source) {
        this.target = target;

        View view;
        // Throws when the id is absent or is not a TextView, so a layout without these ids fails
        // at bind time.
        target.mTvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_add_wechat_hint1, "field 'mTvHint1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_wechat_copy, "method 'onCopyClick'");
        viewCopy = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCopyClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddWechatView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvHint1 = null;

        viewCopy.setOnClickListener(null);
        viewCopy = null;
    }
}
