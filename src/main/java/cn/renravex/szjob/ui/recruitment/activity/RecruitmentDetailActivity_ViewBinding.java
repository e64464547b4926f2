/*
 * ButterKnife binder for the detail screen: the constructors look up five required views and store
 * them into the activity's fields, and unbind clears them. The one-argument constructor searches
 * the window's decor view, so it needs the content view to be set first.
 */
package cn.renravex.szjob.ui.recruitment.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.BackTopView;
import cn.renravex.szjob.widget.DetailFuncView;
import cn.renravex.szjob.widget.HomeSignInLayout;

public class RecruitmentDetailActivity_ViewBinding implements Unbinder {
    private RecruitmentDetailActivity target;

    @UiThread
    public RecruitmentDetailActivity_ViewBinding(RecruitmentDetailActivity target) {
        // Uses the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitmentDetailActivity_ViewBinding(RecruitmentDetailActivity target, View source) {
        this.target = target;

        // Each lookup fails immediately when the view is missing or has another type; the quoted
        // name appears in that error.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'mTitleView'", TitleView.class);
        target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
        target.mFuncView = Utils.findRequiredViewAsType(source, R.id.func_view, "field 'mFuncView'", DetailFuncView.class);
        target.mBackTopView = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mBackTopView'", BackTopView.class);
        target.mIvEarnPoint = Utils.findRequiredViewAsType(source, R.id.iv_earn_point, "field 'mIvEarnPoint'", HomeSignInLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitmentDetailActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Dropping the target first means the check above catches any repeat call.
        this.target = null;

        target.mTitleView = null;
        target.mRvRecommend = null;
        target.mFuncView = null;
        target.mBackTopView = null;
        target.mIvEarnPoint = null;
    }
}
