/*
 * Binds me_recycle_bin_findjob_activity: a RelativeLayout root holding a RecyclerView, a
 * SmartRefreshLayout and a TitleView from the common library module. The inflate overloads build
 * the tree and pass it to bind. bind looks up the three ids in order and either builds the binding
 * or throws naming the first absent id. The three-argument inflate lets a parent supply layout
 * params. The one-argument form inflates detached.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MeRecycleBinFindjobActivityBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerViewFindjob;

  /**
   * Comes from the SmartRefreshLayout library. The binding only holds the reference and sets no
   * listeners or refresh state on it.
   */
  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayoutFindjob;

  @androidx.annotation.NonNull
  public final TitleView titleViewFindjob;

  public MeRecycleBinFindjobActivityBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull RecyclerView recyclerViewFindjob,
      @androidx.annotation.NonNull SmartRefreshLayout refreshLayoutFindjob,
      @androidx.annotation.NonNull TitleView titleViewFindjob) {
    this.rootView = rootView;
    this.recyclerViewFindjob = recyclerViewFindjob;
    this.refreshLayoutFindjob = refreshLayoutFindjob;
    this.titleViewFindjob = titleViewFindjob;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static MeRecycleBinFindjobActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Passes a null parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static MeRecycleBinFindjobActivityBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used for layout params only, since attachToRoot is false. The explicit addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.me_recycle_bin_findjob_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static MeRecycleBinFindjobActivityBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out with the id of the first missing view so it can be reported.
    int id;
    missingId: {
      id = R.id.recycler_view_findjob;
      RecyclerView recyclerViewFindjob = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFindjob == null) {
        break missingId;
      }

      id = R.id.refresh_layout_findjob;
      SmartRefreshLayout refreshLayoutFindjob = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayoutFindjob == null) {
        break missingId;
      }

      id = R.id.title_view_findjob;
      TitleView titleViewFindjob = ViewBindings.findChildViewById(rootView, id);
      if (titleViewFindjob == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here.
      return new MeRecycleBinFindjobActivityBinding((RelativeLayout) rootView, recyclerViewFindjob,
          refreshLayoutFindjob, titleViewFindjob);
    }
    // Example: if recycler_view_findjob resolves but refresh_layout_findjob does not, the title
    // view is never looked up and the message names refresh_layout_findjob.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
