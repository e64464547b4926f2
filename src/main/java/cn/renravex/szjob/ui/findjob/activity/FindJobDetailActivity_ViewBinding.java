/*
 * Binds the detail activity's five view fields to views found under a source view, and clears them
 * again in unbind. The constructor must run after the content view is set, since every lookup is
 * required.
 */
package cn.renravex.szjob.ui.findjob.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.BackTopView;
import cn.renravex.szjob.widget.DetailFuncView;
import cn.renravex.szjob.widget.HomeSignInLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class FindJobDetailActivity_ViewBinding implements Unbinder {
    public FindJobDetailActivity target;

    /**
     * Uses the window's decor view as the source, so the activity's layout must already be
     * inflated.
     */
    @UiThread
    public FindJobDetailActivity_ViewBinding(FindJobDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindJobDetailActivity_ViewBinding(FindJobDetailActivity target, View source) {
        this.target = target;

        // A view that is missing or of the wrong type throws here. The quoted field name appears
        // in the error message.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mFuncView = Utils.findRequiredViewAsType(source, R.id.func_view, "field 'mFuncView'", DetailFuncView.class);
        target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
        target.mBackTopView = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mBackTopView'", BackTopView.class);
        target.mIvEarnPoint = Utils.findRequiredViewAsType(source, R.id.iv_earn_point, "field 'mIvEarnPoint'", HomeSignInLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        FindJobDetailActivity target = this.target;
        // A second unbind throws. The target reference is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleView = null;
        target.mFuncView = null;
        target.mRvRecommend = null;
        target.mBackTopView = null;
        target.mIvEarnPoint = null;
    }
}
