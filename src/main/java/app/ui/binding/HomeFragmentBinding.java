/*
 * Holds typed references to the root ConstraintLayout of the home_fragment layout and 13 of its
 * descendants, several of them custom view classes from this program. Both inflate overloads end
 * in bind, which looks up all 13 ids in a fixed order. It builds the object only when every id
 * resolves and otherwise throws with the resource name of the first one missing. A view tree that
 * already exists can also be passed to bind directly, and getRoot returns its top.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

public final class HomeFragmentBinding implements ViewBinding {
  /**
   * Root of the tree; bind fills it by casting the view it was given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HomeSignInLayout activityFloating;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AreaScopeTab areaScopeTab;

  @NonNull
  public final Banner banner;

  @NonNull
  public final HomeFilterView filterView;

  @NonNull
  public final BackTopView ivBackTop;

  @NonNull
  public final QuickTypeView quickTypeView;

  @NonNull
  public final HomeSignInLayout rechargeFloating;

  @NonNull
  public final RecyclerView recycleHomeCate;

  @NonNull
  public final RecyclerView szRecyclerViewHome;

  @NonNull
  public final SmartRefreshLayout szRefreshLayoutHome;

  @NonNull
  public final HomeTitleView titleViewHome;

  @NonNull
  public final WechatView wechatView;

  /**
   * Assigns the fields with no checks. Two parameters are HomeSignInLayout and two are
   * RecyclerView, so swapping activityFloating with rechargeFloating, or recycleHomeCate with
   * szRecyclerViewHome, would still compile and bind the wrong view.
   */
  public HomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeSignInLayout activityFloating, @NonNull AppBarLayout appBarLayout,
      @NonNull AreaScopeTab areaScopeTab, @NonNull Banner banner,
      @NonNull HomeFilterView filterView, @NonNull BackTopView ivBackTop,
      @NonNull QuickTypeView quickTypeView, @NonNull HomeSignInLayout rechargeFloating,
      @NonNull RecyclerView recycleHomeCate, @NonNull RecyclerView szRecyclerViewHome,
      @NonNull SmartRefreshLayout szRefreshLayoutHome, @NonNull HomeTitleView titleViewHome,
      @NonNull WechatView wechatView) {
    this.rootView = rootView;
    this.activityFloating = activityFloating;
    this.appBarLayout = appBarLayout;
    this.areaScopeTab = areaScopeTab;
    this.banner = banner;
    this.filterView = filterView;
    this.ivBackTop = ivBackTop;
    this.quickTypeView = quickTypeView;
    this.rechargeFloating = rechargeFloating;
    this.recycleHomeCate = recycleHomeCate;
    this.szRecyclerViewHome = szRecyclerViewHome;
    this.szRefreshLayoutHome = szRefreshLayoutHome;
    this.titleViewHome = titleViewHome;
    this.wechatView = wechatView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root that was already attached stays inside parent.
    return bind(root);
  }

  /**
   * A child with the expected id but another class fails with ClassCastException at its
   * assignment, because findChildViewById is generic and performs no type check of its own.
   */
  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Any break leaves id at the failed lookup and skips the return, falling through to the throw.
    missingId: {
      // Lookups run in this fixed order; if both activity_floating and wechatView are missing,
      // only activity_floating is named.
      id = R.id.activity_floating;
      HomeSignInLayout activityFloating = ViewBindings.findChildViewById(rootView, id);
      if (activityFloating == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.areaScopeTab;
      AreaScopeTab areaScopeTab = ViewBindings.findChildViewById(rootView, id);
      if (areaScopeTab == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.filterView;
      HomeFilterView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.iv_back_top;
      BackTopView ivBackTop = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTop == null) {
        break missingId;
      }

      id = R.id.quickTypeView;
      QuickTypeView quickTypeView = ViewBindings.findChildViewById(rootView, id);
      if (quickTypeView == null) {
        break missingId;
      }

      id = R.id.recharge_floating;
      HomeSignInLayout rechargeFloating = ViewBindings.findChildViewById(rootView, id);
      if (rechargeFloating == null) {
        break missingId;
      }

      id = R.id.recycle_home_cate;
      RecyclerView recycleHomeCate = ViewBindings.findChildViewById(rootView, id);
      if (recycleHomeCate == null) {
        break missingId;
      }

      id = R.id.sz_recycler_view_home;
      RecyclerView szRecyclerViewHome = ViewBindings.findChildViewById(rootView, id);
      if (szRecyclerViewHome == null) {
        break missingId;
      }

      id = R.id.sz_refresh_layout_home;
      SmartRefreshLayout szRefreshLayoutHome = ViewBindings.findChildViewById(rootView, id);
      if (szRefreshLayoutHome == null) {
        break missingId;
      }

      id = R.id.title_view_home;
      HomeTitleView titleViewHome = ViewBindings.findChildViewById(rootView, id);
      if (titleViewHome == null) {
        break missingId;
      }

      id = R.id.wechatView;
      WechatView wechatView = ViewBindings.findChildViewById(rootView, id);
      if (wechatView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a tree with another root class fails with
      // ClassCastException even when all 13 children were found.
      return new HomeFragmentBinding((ConstraintLayout) rootView, activityFloating, appBarLayout,
          areaScopeTab, banner, filterView, ivBackTop, quickTypeView, rechargeFloating,
          recycleHomeCate, szRecyclerViewHome, szRefreshLayoutHome, titleViewHome, wechatView);
    }
    // id names the first child not found; its resource name becomes the message of the
    // NullPointerException, so no binding with a null field is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
