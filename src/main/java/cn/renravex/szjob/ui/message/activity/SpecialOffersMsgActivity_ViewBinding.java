/*
 * Binds SpecialOffersMsgActivity to its layout. It fills mTitleView and attaches a debounced click
 * listener to btn_click_ad that calls onWatchAdClick; unbind undoes both, and a second unbind
 * throws.
 */
package cn.renravex.szjob.ui.message.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

public class SpecialOffersMsgActivity_ViewBinding implements Unbinder {
    public SpecialOffersMsgActivity target;

    public View btnClickAdView;

    @UiThread
    public SpecialOffersMsgActivity_ViewBinding(SpecialOffersMsgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialOffersMsgActivity_ViewBinding(final SpecialOffersMsgActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        // The button is not stored in the activity. Only btnClickAdView keeps it, so that unbind
        // can detach its listener.
        view = Utils.findRequiredView(source, R.id.btn_click_ad, "method 'onWatchAdClick'");
        btnClickAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is dropped because onWatchAdClick takes no argument.
                target.onWatchAdClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialOffersMsgActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a repeat unbind hits the exception above.
        this.target = null;

        target.mTitleView = null;

        btnClickAdView.setOnClickListener(null);
        btnClickAdView = null;

    }
}
