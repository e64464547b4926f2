/*
 * Wires the views of a RecruitmentFragment's layout into the fragment's fields and routes two
 * tappable views to its handlers, then undoes all of it in unbind. The constructor looks up each
 * view by id inside the source view. It keeps the two clickable views in its own fields so that
 * unbind can detach their listeners. unbind works once after construction, and a second call
 * throws.
 */
package cn.renravex.szjob.ui.recruitment.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.renravex.szjob.R;
import cn.renravex.szjob.ui.home.widget.QuickTypeView;
import cn.renravex.szjob.widget.AreaScopeTab;
import cn.renravex.szjob.widget.BackTopView;
import cn.renravex.szjob.widget.BusinessTopSearchView;
import cn.renravex.szjob.widget.FilterBar;
import cn.renravex.szjob.widget.HomeSignInLayout;
import cn.renravex.szjob.widget.WechatView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RecruitmentFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind runs; once it is null, the binding counts as cleared.
   */
  public RecruitmentFragment target;

  /**
   * The iv_invite view, kept so that unbind can remove its click listener.
   */
  public View inviteView;

  public View wantTopView;

  @UiThread
  public RecruitmentFragment_ViewBinding(final RecruitmentFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", BusinessTopSearchView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_recruitment, "field 'mRv'", RecyclerView.class);
    target.mFilterBar = Utils.findRequiredViewAsType(source, R.id.filter_bar, "field 'mFilterBar'", FilterBar.class);
    target.mBackTopView = Utils.findRequiredViewAsType(source, R.id.iv_back_top, "field 'mBackTopView'", BackTopView.class);
    target.mWechatView = Utils.findRequiredViewAsType(source, R.id.wechatView, "field 'mWechatView'", WechatView.class);
    target.mQuickTypeView = Utils.findRequiredViewAsType(source, R.id.quickTypeView, "field 'mQuickTypeView'", QuickTypeView.class);
    target.mAreaScopeTab = Utils.findRequiredViewAsType(source, R.id.areaScopeTab, "field 'mAreaScopeTab'", AreaScopeTab.class);
    // iv_invite fills mIvInvite, cast to HomeSignInLayout, and also gets a click handler, so it is
    // found once as a plain View and cast separately.
    View view = Utils.findRequiredView(source, R.id.iv_invite, "field 'mIvInvite' and method 'onInviteClick'");
    target.mIvInvite = Utils.castView(view, R.id.iv_invite, "field 'mIvInvite'", HomeSignInLayout.class);
    inviteView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onInviteClick is not fired twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInviteClick();
      }
    });
    // iv_want_top has no field on the fragment, so only its listener is set.
    view = Utils.findRequiredView(source, R.id.iv_want_top, "method 'onWantTopClick'");
    wantTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWantTopClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecruitmentFragment target = this.target;
    // A second unbind fails here instead of writing through a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mRefreshLayout = null;
    target.mRv = null;
    target.mFilterBar = null;
    target.mBackTopView = null;
    target.mWechatView = null;
    target.mQuickTypeView = null;
    target.mAreaScopeTab = null;
    target.mIvInvite = null;

    // Removing the listeners drops the anonymous listeners' hold on target, so these views no
    // longer keep the fragment reachable.
    inviteView.setOnClickListener(null);
    inviteView = null;
    wantTopView.setOnClickListener(null);
    wantTopView = null;
  }
}
