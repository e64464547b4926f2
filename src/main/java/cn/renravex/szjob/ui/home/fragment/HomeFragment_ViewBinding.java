/*
 * Binds HomeFragment's view fields to views from its layout and clears them again. The constructor
 * looks up each view by its resource id under the given root and writes it straight into the
 * fragment's fields, so the root must contain every listed id with a matching view type. unbind
 * then nulls the same fields. One binding instance serves a single bind and release cycle.
 */
package cn.renravex.szjob.ui.home.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.home.widget.QuickTypeView;
import cn.renravex.szjob.widget.AreaScopeTab;
import cn.renravex.szjob.widget.BackTopView;
import cn.renravex.szjob.widget.HomeFilterView;
import cn.renravex.szjob.widget.HomeSignInLayout;
import cn.renravex.szjob.widget.HomeTitleView;
import cn.renravex.szjob.widget.WechatView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; null marks a binding that has already been
     * released.
     */
    public HomeFragment target;

    @UiThread
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // Each lookup uses ButterKnife's findRequiredViewAsType, which throws an exception that
        // includes the quoted field text when the id is absent from source or the view has another
        // type, so one missing view stops the whole binding.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_view_home, "field 'mTitleView'", HomeTitleView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sz_refresh_layout_home, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRv = Utils.findRequiredViewAsType(source, R.id.sz_recycler_view_home, "field 'mRv'", RecyclerView.class);
        target.mBackTopView = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mBackTopView'", BackTopView.class);
        target.mActivityFloating = Utils.findRequiredViewAsType(source, R.id.activity_floating, "field 'mActivityFloating'", HomeSignInLayout.class);
        target.mRechargeFloating = Utils.findRequiredViewAsType(source, R.id.recharge_floating, "field 'mRechargeFloating'", HomeSignInLayout.class);

        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        target.mRecycleHomeCate = Utils.findRequiredViewAsType(source, R.id.recycle_home_cate, "field 'mRecycleHomeCate'", RecyclerView.class);
        target.mWechatView = Utils.findRequiredViewAsType(source, R.id.wechatView, "field 'mWechatView'", WechatView.class);
        target.mFilterView = Utils.findRequiredViewAsType(source, R.id.filterView, "field 'mFilterView'", HomeFilterView.class);
        target.mQuickTypeView = Utils.findRequiredViewAsType(source, R.id.quickTypeView, "field 'mQuickTypeView'", QuickTypeView.class);
        target.mAreaScopeTab = Utils.findRequiredViewAsType(source, R.id.areaScopeTab, "field 'mAreaScopeTab'", AreaScopeTab.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a second unbind call fails the check
        // above instead of running twice.
        this.target = null;
        // Every field set in the constructor is nulled here, so the fragment keeps no views from
        // the released layout; a newly bound field needs a matching line in both places.
        target.mTitleView = null;
        target.mRefreshLayout = null;
        target.mRv = null;
        target.mBackTopView = null;
        target.mActivityFloating = null;
        target.mRechargeFloating = null;

        target.mAppBarLayout = null;
        target.mBanner = null;
        target.mRecycleHomeCate = null;
        target.mWechatView = null;
        target.mFilterView = null;
        target.mQuickTypeView = null;
        target.mAreaScopeTab = null;
    }
}
