/*
 * Binds a list screen's title view, filter bar and paging refresh layout, which wraps a recycler
 * view, and exposes each as a final field. inflate builds the quality_worker_list_activity layout
 * and passes its root to bind. bind looks up the four children in a fixed order and throws with
 * the name of the first absent id. On success it returns an immutable holder whose getRoot is the
 * ConstraintLayout to show.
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

import cn.renravex.lib_common.widget.TitleView;
import cn.renravex.szjob.R;
import cn.renravex.szjob.widget.FilterBar;

import com.drake.brv.PageRefreshLayout;

public final class LanmeTiaListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FilterBar filterBar;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleView titleView;

  public LanmeTiaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterBar filterBar, @NonNull PageRefreshLayout refreshLayout,
      @NonNull RecyclerView rv, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.filterBar = filterBar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanmeTiaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanmeTiaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent without attaching lets the root take layout params that fit that parent. A
    // null parent is allowed only when attachToParent is false, since addView is then never
    // called.
    View root = inflater.inflate(R.layout.quality_worker_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanmeTiaListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The lookup order fixes which id is reported: if both filterBar and titleView are absent,
      // the message names filterBar.
      id = R.id.filterBar;
      FilterBar filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // This id comes from the common library's resource class, not this app's, so the layout's
      // recycler view must carry that shared id for the lookup to find it.
      id = cn.renravex.lib_common.R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // All four children were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new LanmeTiaListBinding((ConstraintLayout) rootView, filterBar, refreshLayout, rv,
          titleView);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
