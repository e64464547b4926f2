/*
 * Gives typed access to the paging refresh container and the list of the
 * galvirex_stat_team_list_fragment layout. inflate loads the tree and hands its root to bind,
 * which resolves the two child views and builds the binding only when both are present.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.szjob.R;

import com.drake.brv.PageRefreshLayout;

/**
 * Binds the galvirex_stat_team_list_fragment layout, whose root must be a FrameLayout holding a
 * PageRefreshLayout and a RecyclerView.
 */
public final class GalvirexStatTeamListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  public GalvirexStatTeamListBinding(@NonNull FrameLayout rootView,
      @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalvirexStatTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalvirexStatTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null; otherwise it only supplies layout
    // params for the inflated root.
    View root = inflater.inflate(R.layout.galvirex_stat_team_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalvirexStatTeamListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // refreshLayout is resolved against the app's R class and rv against lib_common's R class,
      // so the layout must use these ids. If both are missing, refreshLayout is reported because
      // it is checked first.
      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // This cast is where the FrameLayout root is enforced: any other root type throws a
      // ClassCastException here.
      return new GalvirexStatTeamListBinding((FrameLayout) rootView, refreshLayout, rv);
    }
    // The failing id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
