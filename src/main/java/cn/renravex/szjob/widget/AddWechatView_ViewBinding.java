package cn.renravex.szjob.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;

import app.annotations.g1_2;
import app.annotations.i_2;

import r3.c_2;
import r3.f_2;

/**
 * Binds the hint text field and the copy click. unbind clears both.
 */
public class AddWechatView_ViewBinding implements Unbinder {
    public AddWechatView target;

    public View viewCopy;

    @g1_2
    public AddWechatView_ViewBinding(AddWechatView target) {
        // The view itself is the source that ids are looked up in.
        this(target, target);
    }

    @g1_2
    public AddWechatView_ViewBinding(final AddWechatView target, View source) {
        this.target = target;

        View view;
        target.mTvHint1 = f_2.f(source, R.id.tv_add_wechat_hint1, "field 'mTvHint1'", TextView.class);
        view = f_2.e(source, R.id.tv_add_wechat_copy, "method 'onCopyClick'");
        viewCopy = view;
        view.setOnClickListener(new c_2() {
            @Override
            public void b(View v) {
                target.onCopyClick();
            }
        });
    }

    @Override
    @i_2
    public void unbind() {
        AddWechatView target = this.target;
        // Calling unbind a second time throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTvHint1 = null;

        // The click listener is removed so the view no longer calls back into the target.
        viewCopy.setOnClickListener(null);
        viewCopy = null;
    }
}
