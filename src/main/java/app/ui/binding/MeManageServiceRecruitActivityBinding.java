/*
 * Inflates the me_manage_service_recruit_activity layout and binds four required children under a
 * ConstraintLayout root. They are a RecyclerView, a SmartRefreshLayout, a DslTabLayout and a
 * TitleView. inflate passes the inflated root to bind. bind checks each id in turn and builds the
 * binding only when all four are found. Otherwise it throws, naming the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.angcyo.tablayout.DslTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MeManageServiceRecruitActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This refresh container is a SmartRefreshLayout, not the PageRefreshLayout used by
   * DalraVexActivityBinding. Code written against one will not accept the other.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DslTabLayout tabLayout;

  /**
   * The field name follows the id title_view_recruit rather than a plain titleView.
   */
  @NonNull
  public final TitleView titleViewRecruit;

  public MeManageServiceRecruitActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull DslTabLayout tabLayout, @NonNull TitleView titleViewRecruit) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleViewRecruit = titleViewRecruit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeManageServiceRecruitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeManageServiceRecruitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root rather than parent. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.me_manage_service_recruit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeManageServiceRecruitActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any null lookup breaks out to the throw, leaving id at the id that failed. Later lookups are
    // skipped.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The lookup is generic, so a view under tab_layout that is not a DslTabLayout fails with
      // ClassCastException here, not with the missing-id message.
      DslTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_view_recruit;
      TitleView titleViewRecruit = ViewBindings.findChildViewById(rootView, id);
      if (titleViewRecruit == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a ConstraintLayout or the
      // cast throws.
      return new MeManageServiceRecruitActivityBinding((ConstraintLayout) rootView, recyclerView,
          refreshLayout, tabLayout, titleViewRecruit);
    }
    // A missing title_view_recruit, for example, yields a message ending in
    // "id/title_view_recruit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
