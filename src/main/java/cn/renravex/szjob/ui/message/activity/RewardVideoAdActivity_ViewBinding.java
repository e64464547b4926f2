/*
 * Connects RewardVideoAdActivity to its layout. The constructor looks up three views, stores them
 * in the activity's fields and sends clicks on the open button to onClickEvent. unbind reverses
 * all of this and may run only once per binding.
 */
package cn.renravex.szjob.ui.message.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

public class RewardVideoAdActivity_ViewBinding implements Unbinder {
    public RewardVideoAdActivity target;

    public View btnOpenView;

    @UiThread
    public RewardVideoAdActivity_ViewBinding(RewardVideoAdActivity target) {
        // With no explicit root, views are searched under the window's decor view, so the
        // activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RewardVideoAdActivity_ViewBinding(final RewardVideoAdActivity target, View source) {
        this.target = target;

        View view;
        target.mTitleViewTop = Utils.findRequiredViewAsType(source, R.id.title_view_top, "field 'mTitleViewTop'", TitleView.class);
        // A missing view makes the lookup throw, and the quoted text names the field and method in
        // the error message.
        view = Utils.findRequiredView(source, R.id.ll_btn_open, "field 'mLlBtnOpen' and method 'onClickEvent'");
        target.mLlBtnOpen = Utils.castView(view, R.id.ll_btn_open, "field 'mLlBtnOpen'", LinearLayout.class);
        btnOpenView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so a double
        // tap does not start two ad loads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
        target.mTvAdDesc = Utils.findRequiredViewAsType(source, R.id.tv_ad_desc, "field 'mTvAdDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardVideoAdActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTitleViewTop = null;
        target.mLlBtnOpen = null;
        target.mTvAdDesc = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        btnOpenView.setOnClickListener(null);
        btnOpenView = null;

    }
}
