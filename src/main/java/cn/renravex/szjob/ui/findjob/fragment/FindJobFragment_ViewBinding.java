/*
 * Binds the find-job fragment's views to its fields and wires one click handler, then undoes both
 * on unbind. The constructor looks up each view id under the given root and assigns the typed view
 * to a field on the fragment. The invite view is also kept here so its listener can be removed
 * later. unbind may run only once: it clears the fragment's view fields and detaches the invite
 * listener, and a second call throws.
 */
package cn.renravex.szjob.ui.findjob.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.home.widget.QuickTypeView;
import cn.renravex.szjob.widget.AreaScopeTab;
import cn.renravex.szjob.widget.BackTopView;
import cn.renravex.szjob.widget.BusinessTopSearchView;
import cn.renravex.szjob.widget.FilterBar;
import cn.renravex.szjob.widget.HomeSignInLayout;
import cn.renravex.szjob.widget.WechatView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FindJobFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public FindJobFragment target;

  /**
   * Kept only so unbind can detach the click listener installed on the invite view.
   */
  public View inviteView;

  @UiThread
  public FindJobFragment_ViewBinding(final FindJobFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view has another type, and the quoted text
    // names the field in the message, so a layout without these ids fails at bind time rather than
    // later.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", BusinessTopSearchView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout_findjob, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.recycler_view_findjob, "field 'mRv'", RecyclerView.class);
    target.mFilterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'mFilterBar'", FilterBar.class);
    target.mBackTopView = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mBackTopView'", BackTopView.class);
    target.mWechatView = Utils.findRequiredViewAsType(source, R.id.wechatView, "field 'mWechatView'", WechatView.class);
    target.mAreaScopeTab = Utils.findRequiredViewAsType(source, R.id.areaScopeTab, "field 'mAreaScopeTab'", AreaScopeTab.class);
    target.mQuickTypeView = Utils.findRequiredViewAsType(source, R.id.quickTypeView, "field 'mQuickTypeView'", QuickTypeView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    View view;
    // Looked up once as a plain View so the same instance is both cast into the field and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_invite, "field 'mIvInvite' and method 'onInviteClick'");
    target.mIvInvite = Utils.castView(view, R.id.iv_invite, "field 'mIvInvite'", HomeSignInLayout.class);
    inviteView = view;
    // DebouncingOnClickListener routes clicks through doClick. Each click calls target.onInviteClick
    // on the fragment captured at bind time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
      target.onInviteClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindJobFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before anything else makes any later unbind hit the check above.
    this.target = null;

    target.mSearchView = null;
    target.mRefreshLayout = null;
    target.mRv = null;
    target.mFilterBar = null;
    target.mBackTopView = null;
    target.mWechatView = null;
    target.mAreaScopeTab = null;
    target.mQuickTypeView = null;
    target.mAppBarLayout = null;
    target.mIvInvite = null;

    // Removing the listener drops the anonymous listener that captures the fragment, so the view
    // no longer refers to it.
    inviteView.setOnClickListener(null);
    inviteView = null;
  }
}
